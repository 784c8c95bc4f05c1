/*
 * Handles incoming Firebase data messages. Each payload becomes a NotificationModel, may be shown
 * as a system notification, and is stored as a NotificationTable row; the full stored list is then
 * posted on the default EventBus. In the display path the payload's type string picks the activity
 * opened on tap and is reused as the channel id, PendingIntent request code, badge number and
 * notification id. getManager caches the NotificationManager used by createChannel and
 * showNotification. getActivity is a standalone helper that finds a resumed activity through
 * reflection.
 */
package com.torriren.robimynet.viewmodel.fcm;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.torriren.robimynet.R;
import com.torriren.robimynet.model.response.NotificationInfoModel;
import com.torriren.robimynet.model.response.NotificationModel;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.view.activity.CustomPackActivityOld;
import com.torriren.robimynet.view.activity.NotificationDetailsActivity;
import com.torriren.robimynet.view.activity.OfferDetailsActivity;
import com.torriren.robimynet.viewmodel.db.NotificationTable;
import com.torriren.robimynet.viewmodel.db.RealmConfig;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FcmMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    private String TAG="FcmMessagingService";
    /**
     * Filled lazily by getManager and not assigned anywhere else.
     */
    private NotificationManager mManager;

    // Looks up the currently resumed activity through ActivityThread internals
    public static Activity getActivity() {
        Class activityThreadClass = null;
        try {
            activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            // The values of this internal map are records whose paused and activity fields are
            // read below.
            Map activities = (Map) activitiesField.get(activityThread);
            if (activities == null)
                return null;
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                // The first record found that is not paused is returned. If every activity is
                // paused, or any lookup above fails, the method returns null.
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    return activity;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.i(TAG, "onMessageReceived: test message"+new Gson().toJson(message.getData()));
        Log.i(TAG, "onMessageReceived: test message"+ message.getData().get("image"));
        Log.i(TAG, "onMessageReceived: test message"+message.getData().get("type"));

        NotificationModel model=new NotificationModel();
        model.setTitle(message.getData().get("title"));
        model.setType(message.getData().get("type"));
        model.setImage(message.getData().get("image"));
        model.setDesc(message.getData().get("desc"));
        model.setValidity(message.getData().get("validity"));
        // The info key holds a JSON object string. Gson yields null for a missing key, so info
        // stays null in that case.
        model.setInfo(new Gson().fromJson(message.getData().get("info"),NotificationInfoModel.class));
        model.setShowInBar(message.getData().get("isShowInBar"));

        // A payload with no isShowInBar key is stored without a status-bar notification.
        if (model.getShowInBar() != null && model.getShowInBar().toLowerCase().equals("show")) {
            showNotification(model);
        }
        Realm realm= RealmConfig.getConfig(this);
        RealmResults<NotificationTable> data=realm.where(NotificationTable.class).findAll();
        // The id comes from the current row count: with 4 rows stored, the new row gets id 5. The
        // type string must parse as an int, or parseInt throws and nothing is stored. The mobile
        // number is stored as returned, without the empty-string substitution used when reading.
        NotificationTable dModel=new NotificationTable(data.size()+1, new Gson().toJson(model), Integer.parseInt(model.getType()), UserInformation.getInstance().getMobileNumber(FcmMessagingService.this),false);

        // The row is written inside a transaction with isShown false, so it counts as not yet
        // seen.
        realm.beginTransaction();
        realm.insertOrUpdate(dModel);
        realm.commitTransaction();
        // Queried again after the commit so the posted list includes the row just added.
        data=realm.where(NotificationTable.class).findAll();
        NotificationTable model2;
        // Unmanaged copies are built because subscribers read the list after the Realm is closed
        // below, when managed results can no longer be read.
        ArrayList<NotificationTable> arrayList=new ArrayList<>();
        for (NotificationTable dt:data) {
            // Every copy keeps the row's stored type but takes the current mobile number, not the
            // one stored in the row.
            model2 =new NotificationTable(dt.getId(), dt.getJsonValue(), dt.getType(),UserInformation.getInstance().getMobileNumber(FcmMessagingService.this), dt.isShown());
            arrayList.add(model2);
        }

        realm.close();
        Collections.reverse(arrayList);
        // Subscribers get the list reversed from the query order, which is the same order
        // NotificationRelatedInfo returns.
        EventBus.getDefault().post(arrayList);
    }
    private void sendNotification(NotificationModel model) {
        Intent intent;
        // Type 1 opens offer details with the info object, and type 5 opens the custom pack screen
        // with it. Any other type opens the details screen with the whole model.
        if(model.getType().equals("1")) {
            intent = new Intent(FcmMessagingService.this, OfferDetailsActivity.class);
            intent.putExtra("custom_offer",model.getInfo());
        }else if(model.getType().equals("5")){
            intent=new Intent(FcmMessagingService.this, CustomPackActivityOld.class);
            intent.putExtra("custom_pack",model.getInfo());
        }
        else{
            intent=new Intent(FcmMessagingService.this, NotificationDetailsActivity.class);
            intent.putExtra("notificationModel",model);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With FLAG_ONE_SHOT, this PendingIntent can be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.notificaiton_icon)
                        .setContentTitle(model.getTitle())
                        .setContentText(model.getDesc())
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // The id is fixed at 0, so each call replaces the notification this method posted before.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }


    public void showNotification(NotificationModel model) {
        // Runs before the builder is made, so on Android 8 and later the channel exists when the
        // notification is posted.
        createChannel(model.getType(), model.getTitle());



        Intent intent ;

        // Same choice of screen by type as in sendNotification.
        if(model.getType().equals("1"))
        {
            intent=new Intent(FcmMessagingService.this, OfferDetailsActivity.class);
            intent.putExtra("custom_offer",model.getInfo());
        }
        else if(model.getType().equals("5"))
        {
            intent=new Intent(FcmMessagingService.this, CustomPackActivityOld.class);
            intent.putExtra("custom_pack",model.getInfo());
        }
        else{
            intent =new Intent(FcmMessagingService.this, NotificationDetailsActivity.class);
            intent.putExtra("notificationModel",model);
        }

        // The request code is the notification id (the type), so each shown notification keeps
        // its own PendingIntent; FLAG_UPDATE_CURRENT gives it the newest extras of its type.
        PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), Integer.parseInt(model.getType()), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Bitmap image = null;
        try {
            URL url;
            // The picture is downloaded on the calling thread, and onMessageReceived runs off the
            // main thread, where network access is allowed. A missing or malformed URL, an I/O
            // error, or data that cannot be decoded leaves image null.
            url = new URL(model.getImage());
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            image = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        NotificationCompat.Builder mBuilder;

        // On Android 8 and later the notification is tied to the channel whose id is the type,
        // created above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder = new NotificationCompat.Builder(getApplicationContext(), model.getType());
        } else {
            mBuilder = new NotificationCompat.Builder(getApplicationContext());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setColor(Color.parseColor("#d9d9d9"));
        }

        mBuilder.setContentIntent(pIntent);
        // This is replaced by the BigPictureStyle set further down when a picture was downloaded.
        mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(model.getDesc()));
        mBuilder.setContentTitle(model.getTitle());
        // The badge number shown is the type value, not a count of messages.
        mBuilder.setNumber(Integer.parseInt(model.getType()));
        mBuilder.setSmallIcon(R.drawable.notificaiton_icon);
        // The pattern alternates wait and vibrate times in milliseconds: wait 1 s, vibrate 1 s,
        // wait 1 s. On Android 8 and later the channel's own pattern applies instead.
        mBuilder.setVibrate(new long[]{1000L, 1000L, 1000L});
        mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // A null image leaves the notification without a large icon.
        mBuilder.setLargeIcon(image);
        if (image != null) {
            // bigLargeIcon(null) hides the large icon while the notification is expanded, so the
            // picture is not shown twice.
            mBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image).bigLargeIcon(null));
        }

        mBuilder.setAutoCancel(true);

        // The notification id is also the type. A second type 3 message replaces the first, while
        // type 1 and type 3 notifications appear side by side.
        getManager().notify(Integer.parseInt(model.getType()), mBuilder.build());
    }

    /**
     * Fetches the system service on first use and reuses it afterwards.
     */
    public NotificationManager getManager() {
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public void createChannel(String channelId, String name) {

        // Channels exist only from Android 8. Earlier versions skip this, and the builder's own
        // settings apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan1 = new NotificationChannel(channelId,
                    name, NotificationManager.IMPORTANCE_HIGH);
            chan1.enableLights(true);
            chan1.enableVibration(true);
            chan1.setLightColor(Color.GREEN);
            // No delay, then 300 ms of vibration.
            chan1.setVibrationPattern(new long[]{0, 300});

            // Private visibility hides the notification's content on a secure lock screen.
            chan1.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            getManager().createNotificationChannel(chan1);
        }
    }
}
