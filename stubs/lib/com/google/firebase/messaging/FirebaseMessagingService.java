// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a Service that receives push
// messages; a run or a test delivers one by calling onMessageReceived in the push service's place.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
