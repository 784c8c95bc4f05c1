/*
 * Tests how pushed data messages are stored, posted to the status bar, counted on the home badge
 * and listed by the bell dialog, and how a token refresh is announced. push hands a data map
 * straight to a newly built FcmMessagingService, and barIntent reads back the intent saved in the
 * content PendingIntent of the notification posted under an id; the tests pass the push's type as
 * that id. The NotificationRelatedInfo store is emptied before each test, so stored counts reflect
 * only that test's pushes. EventBus listeners are registered around single calls to capture what
 * those calls post.
 */
package com.torriren.robimynet.viewmodel.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.torriren.robimynet.AppTestBase;
import com.torriren.robimynet.R;
import com.torriren.robimynet.model.basic.FCMTokenModel;
import com.torriren.robimynet.model.response.NotificationInfoModel;
import com.torriren.robimynet.model.response.NotificationModel;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.view.activity.CustomPackActivityOld;
import com.torriren.robimynet.view.activity.HomePageActivity;
import com.torriren.robimynet.view.activity.NotificationDetailsActivity;
import com.torriren.robimynet.view.activity.OfferDetailsActivity;
import com.torriren.robimynet.view.activity.SplashActivity;
import com.torriren.robimynet.view.adapter.recycler.NotificationAdapter;
import com.torriren.robimynet.viewmodel.db.NotificationRelatedInfo;
import com.torriren.robimynet.viewmodel.db.NotificationTable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Jobs 31 and 33: pushes stored, shown in the status bar, counted, listed by the bell; token refresh. */
public class PushNotificationTest extends AppTestBase {

    /**
     * The title here is what the offer details screen is expected to show when opened from this
     * push's notification.
     */
    static final String OFFER = "{\"id\":\"1\",\"category\":\"Today Offer\",\"title\":\"1 GB for 3 days\","
            + "\"details\":\"1 GB internet.\",\"priceExcluding\":\"38.43\",\"priceIncluding\":\"49\","
            + "\"validity\":\"3\",\"is_point_pack\":\"0\"}";

    /** Does the push service's part: delivers a data message to the app's service. */
    public static void push(String type, String title, String info, String showInBar) {
        // Only type, title, info and isShowInBar vary per call; HashMap keeps null values, so a
        // null info or showInBar reaches the service as a key mapped to null.
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("type", type);
        data.put("image", "http://api.operator.example/images/push.png");
        data.put("desc", title + " in full");
        data.put("validity", "2030-01-31");
        data.put("info", info);
        data.put("isShowInBar", showInBar);
        Robolectric.buildService(FcmMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    /** The intent of the status-bar notification posted under that id. */
    public static Intent barIntent(Context context, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(id);
        // Null means nothing was posted under that id, as for a push marked hide.
        return notification == null ? null : shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Before
    public void emptyStore() {
        new NotificationRelatedInfo(app).clearAllData();
    }

    @Test
    public void pushInBarOpensTheScreenOfItsType() throws Exception {
        signIn(NUMBER);
        push("1", "Offer", OFFER, "show");
        push("5", "Pack", "{\"id\":\"P5\",\"internet\":\"1024\",\"talktime\":\"100\",\"sms\":\"50\",\"duration\":\"7\"}", "show");
        // The capitalised "Show" still gets a bar notification and "hide" gets none, yet all four
        // pushes are stored.
        push("2", "News", "{\"id\":\"B2\"}", "Show");
        push("3", "Quiet", "{\"id\":\"B3\"}", "hide");

        assertEquals(CustomPackActivityOld.class.getName(), barIntent(app, 5).getComponent().getClassName());
        assertEquals(NotificationDetailsActivity.class.getName(), barIntent(app, 2).getComponent().getClassName());
        assertNull(barIntent(app, 3));
        assertEquals(4, new NotificationRelatedInfo(app).getAllAvailableNotification().size());
        // the offer notification opens the offer details screen on that offer
        OfferDetailsActivity offer = Robolectric.buildActivity(OfferDetailsActivity.class, barIntent(app, 1)).setup().get();
        assertEquals("1 GB for 3 days", ((TextView) offer.findViewById(R.id.offerTitle)).getText().toString());
    }

    @Test
    public void badgeCountsAndBellListsNewestFirst() throws Exception {
        signIn(NUMBER);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        View badge = home.findViewById(R.id.notificationCountLayout);
        // With an empty store the badge is hidden; the two hidden pushes that follow update the
        // open home screen's badge to 2 without any reload.
        assertEquals(View.GONE, badge.getVisibility());
        push("3", "Older", "{\"id\":\"B1\"}", "hide");
        push("2", "Newer", "{\"id\":\"B2\"}", "hide");
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", ((TextView) home.findViewById(R.id.notificationCount)).getText().toString());

        // Opening the bell lists newest first, hides the badge and leaves no notification unseen
        // in the store.
        home.findViewById(R.id.notificationIconLayout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.notificationList);
        idleUntil(() -> list.getChildCount() == 2);
        assertEquals("Newer", ((TextView) list.getChildAt(0).findViewById(R.id.notificationTitle)).getText().toString());
        assertEquals(View.GONE, badge.getVisibility());
        assertTrue(new NotificationRelatedInfo(app).getAllNotShowingNotification().isEmpty());

        // Tapping a row closes the dialog, starts the details screen with the row's
        // NotificationModel, and reports the id from the push's info, B2, as read to the server;
        // that report arrives later, hence the wait.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NotificationDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Newer", ((NotificationModel) next.getSerializableExtra("notificationModel")).getTitle());
        assertTrue(!dialog.isShowing());
        idleUntil(() -> server.subscriber(NUMBER).readNotifications.contains("B2"));
    }

    @Test
    public void textNotificationWithoutInfoOpensItsDetails() throws Exception {
        signIn(NUMBER);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // A null info still gives a listed row that opens the details screen.
        push("2", "News", null, "hide");
        home.findViewById(R.id.notificationIconLayout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.notificationList);
        idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        assertEquals(NotificationDetailsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void clearEmptiesTheListThenItShowsNoNotification() throws Exception {
        signIn(NUMBER);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        push("2", "News", "{\"id\":\"B2\"}", "hide");
        home.findViewById(R.id.notificationIconLayout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.clearData).performClick();
        assertTrue(!dialog.isShowing());
        assertTrue(new NotificationRelatedInfo(app).getAllAvailableNotification().isEmpty());

        // The earlier dialog variable is read again, so the bell reopens the same dialog, now with
        // the empty-list message in place of the list.
        home.findViewById(R.id.notificationIconLayout).performClick();
        TextView message = dialog.findViewById(R.id.notificationMessage);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(home.getString(R.string.notification_is_not_availavle), message.getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.notificationList).getVisibility());
    }

    @Test
    public void notificationTappedBeforeHomeOpensItsScreenOnce() throws Exception {
        signIn(NUMBER);
        // tapped while the app was closed: the launcher gets the push's data as extras
        Intent tap = new Intent(Intent.ACTION_MAIN).putExtra("type", "5").putExtra("title", "Pack")
                .putExtra("info", "{\"id\":\"P5\",\"internet\":\"1024\"}");
        // The splash screen is built first and the custom pack screen is expected from the home
        // screen that follows, so the tap's data must outlive the splash.
        Robolectric.buildActivity(SplashActivity.class, tap).setup();

        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CustomPackActivityOld.class.getName(), next.getComponent().getClassName());
        assertEquals("1024", ((NotificationInfoModel) next.getSerializableExtra("custom_pack")).getInternet());
        // handled once: the stored status is back to none
        assertEquals("0", ShareInfo.getInstance().getFCMStatus(app));
    }

    @Test
    public void pushWithoutShowInBarIsStoredOnly() throws Exception {
        signIn(NUMBER);
        // With no isShowInBar value the push is stored but not posted.
        push("2", "News", "{\"id\":\"B2\"}", null);
        assertNull(barIntent(app, 2));
        assertEquals(1, new NotificationRelatedInfo(app).getAllAvailableNotification().size());
    }

    /**
     * EventBus matches events by their runtime class, so onList receives any ArrayList posted
     * while registered, not only lists of NotificationTable.
     */
    public static class ListListener {
        ArrayList<NotificationTable> received;

        @Subscribe
        public void onList(ArrayList<NotificationTable> list) {
            received = list;
        }
    }

    @Test
    public void postedListKeepsEachStoredType() {
        push("3", "Older", "{\"id\":\"B1\"}", "hide");
        ListListener listener = new ListListener();
        // Registered around the second push only, so received is the list that push posts: the
        // whole store, newest first, types 2 then 3.
        EventBus.getDefault().register(listener);
        push("2", "Newer", "{\"id\":\"B2\"}", "hide");
        EventBus.getDefault().unregister(listener);
        assertEquals(2, listener.received.get(0).getType());
        assertEquals(3, listener.received.get(1).getType());
    }

    @Test
    public void olderBarNotificationOpensItsOwnDetails() {
        push("2", "News", "{\"id\":\"B2\"}", "show");
        push("3", "Tips", "{\"id\":\"B3\"}", "show");
        // The later push under id 3 must leave the extras of the earlier notification's intent as
        // they were.
        assertEquals("News", ((NotificationModel) barIntent(app, 2).getSerializableExtra("notificationModel")).getTitle());
    }

    @Test
    public void reusedRowShowsTheValidityOfItsNotification() {
        // Row 0 has no validity and row 1 has one; binding one holder to row 0 and then row 1
        // checks that the validity view is visible after the second bind, whatever the first set.
        ArrayList<NotificationTable> rows = new ArrayList<>();
        rows.add(new NotificationTable(1, "{\"title\":\"Old\",\"desc\":\"No end date\"}", 2, NUMBER, true));
        rows.add(new NotificationTable(2, "{\"title\":\"New\",\"desc\":\"Ends\",\"validity\":\"2030-01-31\"}", 2, NUMBER, true));
        // No click is made here, so the click hook is overridden to do nothing.
        NotificationAdapter adapter = new NotificationAdapter(app, rows) {
            @Override
            public void itemClickListener(NotificationModel notification) {
            }
        };
        NotificationAdapter.NotificationViewHolder row = adapter.createViewHolder(null, 0);
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.notificationValidity).getVisibility());
    }

    public static class TokenListener {
        FCMTokenModel received;

        @Subscribe
        public void onToken(FCMTokenModel model) {
            received = model;
        }
    }

    @Test
    public void tokenRefreshPostsTheToken() {
        TokenListener listener = new TokenListener();
        EventBus.getDefault().register(listener);
        // The refresh time is expected as a decimal string of epoch milliseconds taken during the
        // call, so it must fall between the two clock readings.
        long before = System.currentTimeMillis();
        Robolectric.buildService(FcmInstance.class).create().get().onTokenRefresh();
        EventBus.getDefault().unregister(listener);
        assertEquals(FirebaseInstanceId.getInstance().getToken(), listener.received.getFcmToken());
        long time = Long.parseLong(listener.received.getTokenRefreshTime());
        assertTrue(time >= before && time <= System.currentTimeMillis());
    }
}
