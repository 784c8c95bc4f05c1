/*
 * Receives Firebase token refreshes. The new token is paired with the current time in
 * milliseconds, as a string, in an FCMTokenModel and posted on the default EventBus for whichever
 * subscriber stores or sends it.
 */
package com.torriren.robimynet.viewmodel.fcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.torriren.robimynet.model.basic.FCMTokenModel;

import org.greenrobot.eventbus.EventBus;

public class FcmInstance extends FirebaseInstanceIdService {
    public static String TAG = "BlehBleh";

    @Override
    public void onTokenRefresh() {
        Log.i(TAG, "onTokenRefresh: ......................");
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        FCMTokenModel fcmTokenModel =new FCMTokenModel(refreshedToken, String.valueOf(System.currentTimeMillis()));
        EventBus.getDefault().post(fcmTokenModel);

    }
}
