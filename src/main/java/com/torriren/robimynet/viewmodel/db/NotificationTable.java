/*
 * Realm model for one received push notification, written by FcmMessagingService and read back by
 * NotificationRelatedInfo. The payload is kept as a Gson JSON string of the notification model.
 * Alongside it are the numeric type, the mobile number the row belongs to and whether it has been
 * shown.
 */
package com.torriren.robimynet.viewmodel.db;

import io.realm.RealmObject;

public class NotificationTable extends RealmObject{
    /**
     * Set to the current row count plus one when a message arrives. With no rows stored the first
     * message gets 1, and after clearAllData the numbering starts again at 1.
     */
    private int id;
    private String jsonValue;
    private boolean isShown;
    private int type;
    private String mobileNumber;

    /**
     * Realm needs this no-argument constructor to create managed instances.
     */
    public NotificationTable() {
    }

    public NotificationTable(int id, String jsonValue, int type, String mobileNumber,boolean shown) {
        this.id = id;
        this.jsonValue = jsonValue;
        this.type = type;
        this.mobileNumber = mobileNumber;
        this.isShown = shown;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJsonValue() {
        return jsonValue;
    }

    public void setJsonValue(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    public boolean isShown() {
        return isShown;
    }

    public void setShown(boolean shown) {
        isShown = shown;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
