/*
 * Reads and updates the locally stored notification rows for the screens that list them. Each
 * public method opens its own Realm through RealmConfig.getConfig, runs one query or one write
 * transaction, and closes that Realm before returning, so no Realm is shared between calls. The
 * read methods return copies built by getArrayList rather than the query results themselves,
 * because managed Realm objects can no longer be read once their Realm is closed.
 */
package com.torriren.robimynet.viewmodel.db;

import android.content.Context;

import com.torriren.robimynet.model.utility.UserInformation;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;

public class NotificationRelatedInfo {
    /**
     * Used both to open the Realm and to look up the current mobile number.
     */
    private Context context;

    public NotificationRelatedInfo(Context context) {
        this.context = context;
    }

    public ArrayList<NotificationTable> getAllAvailableNotification(){
        Realm realm= RealmConfig.getConfig(context);
        // Only rows whose stored mobileNumber equals the current number are returned. When no
        // number is known, the query matches the empty string instead of null.
        RealmResults<NotificationTable> data=realm.where(NotificationTable.class).equalTo("mobileNumber",(UserInformation.getInstance().getMobileNumber(context)==null?"":UserInformation.getInstance().getMobileNumber(context))).findAll();
        ArrayList<NotificationTable> arrayList=getArrayList(data);
        realm.close();
        return arrayList;
    }
    public ArrayList<NotificationTable> getAllNotShowingNotification(){
        Realm realm= RealmConfig.getConfig(context);
        // This filter ignores the mobile number, so unshown rows for every number are returned.
        RealmResults<NotificationTable> data=realm.where(NotificationTable.class).equalTo("isShown",false).findAll();
        ArrayList<NotificationTable> arrayList=getArrayList(data);
        realm.close();
        return arrayList;
    }

    public void makeAllVisible(){
        Realm realm= RealmConfig.getConfig(context);
        // Changing a field on a managed object must happen inside a transaction, or Realm throws.
        realm.beginTransaction();
        RealmResults<NotificationTable> data=realm.where(NotificationTable.class).findAll();
        for (NotificationTable dt:data) {
            dt.setShown(true);
            realm.insertOrUpdate(dt);
        }
        realm.commitTransaction();
        realm.close();
    }
    public void clearAllData(){
        Realm realm= RealmConfig.getConfig(context);
        realm.beginTransaction();
        // Deletes every notification row, whatever its mobile number.
        realm.where(NotificationTable.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    // Copies the results into unmanaged objects, newest first
    private ArrayList<NotificationTable>getArrayList(RealmResults<NotificationTable> data){
        ArrayList<NotificationTable> arrayList=new ArrayList<>();
        NotificationTable model;
        for (NotificationTable dt:data) {
            // Each copy gets type 1 and the current mobile number, not the row's stored values.
            // Only the id, the JSON and the shown flag come from the row.
            model=new NotificationTable(dt.getId(), dt.getJsonValue(), 1,(UserInformation.getInstance().getMobileNumber(context)==null?"":UserInformation.getInstance().getMobileNumber(context)), dt.isShown());
            arrayList.add(model);
        }
        Collections.reverse(arrayList);
        return arrayList;
    }
}
