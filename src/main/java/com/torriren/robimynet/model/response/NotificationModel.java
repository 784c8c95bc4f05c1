/*
 * Gson fills these fields from the notification JSON, and every field also has a setter, so code
 * can build or edit a notification before storing or showing it. info holds a nested
 * NotificationInfoModel parsed from the same payload. type and showInBar stay strings, so their
 * codes must be compared as text.
 */
package com.torriren.robimynet.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A pushed notification as stored and shown. type "1" carries an offer in info, "5" a custom
 * pack, "2" to "4" only text and image; showInBar "show" puts it in the status bar.
 */
public class NotificationModel implements Serializable {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("validity")
    @Expose
    private String validity;
    /**
     * Null when the payload has no info key.
     */
    @SerializedName("info")
    @Expose
    private NotificationInfoModel info;
    @SerializedName("isShowInBar")
    @Expose
    private String showInBar;

    public String getTitle() {
        return title;
    }

    /**
     * The setters replace values in place, and Serializable carries the edited object to wherever
     * it is passed.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public NotificationInfoModel getInfo() {
        return info;
    }

    public void setInfo(NotificationInfoModel info) {
        this.info = info;
    }

    public String getShowInBar() {
        return showInBar;
    }

    public void setShowInBar(String showInBar) {
        this.showInBar = showInBar;
    }
}
