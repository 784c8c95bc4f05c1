/*
 * Opens CustomPackActivityOld in two ways and reads its fields and summary as one space-separated
 * string. The first way is a push notification delivered through FcmMessagingService, whose info
 * JSON seeds the pack. The second is the buy data button of PackageDetailsActivity, which loads
 * the server's last custom pack. The test then edits fields and touches the validity arc, checking
 * prices, savings and the plan passed on at purchase.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.torriren.robimynet.AppTestBase;
import com.torriren.robimynet.R;
import com.torriren.robimynet.model.basic.MyNetModel;
import com.torriren.robimynet.model.response.LastCustomPackModel;
import com.torriren.robimynet.view.custom.CustomSeekArc;
import com.torriren.robimynet.viewmodel.fcm.FcmMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

/** Job 22: a custom pack from a notification or a buy button, priced on CustomPackActivityOld's arcs and tables. */
public class CustomPackActivityOldTest extends AppTestBase {

    /**
     * Shared with shown(), so each test must assign it before reading the screen.
     */
    private CustomPackActivityOld activity;

    /** Fields (internet/talk time/SMS/validity), then the summary with price and savings. */
    private String shown() {
        // Order matters: the four editable fields come first, then the summary. This lets tests
        // match prefixes such as 5120 50 1000 7, or the last 13 characters for price and savings.
        int[] ids = {R.id.internetPackValue, R.id.talkTimePackValue, R.id.smsPackValue, R.id.validityValue, R.id.internetValue,
                R.id.internetPackType, R.id.talktimeValue, R.id.smsValue, R.id.validationValue, R.id.totalPrice, R.id.savingsText};
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            s.append(s.length() > 0 ? " " : "").append(((TextView) activity.findViewById(id)).getText());
        }
        return s.toString();
    }

    @Test
    public void notificationPackIsPricedFromTheTablesAndPurchased() throws Exception {
        signIn(NUMBER);
        Map<String, String> push = new HashMap<>();
        push.put("title", "Your plan");
        push.put("desc", "A plan made for you");
        push.put("type", "5");
        push.put("image", "");
        push.put("isShowInBar", "show");
        // The pack asks for 5120 MB, 50 minutes and 1000 SMS for 1 day. It also sets a 20 percent
        // data bonus that must survive to the purchase intent.
        push.put("info", "{\"internet\":\"5120\",\"talktime\":\"50\",\"sms\":\"1000\",\"duration\":\"1\","
                + "\"data_bonus\":\"20\",\"data_bonus_method\":\"percentage\",\"minute_bonus_method\":\"\",\"sms_bonus_method\":\"\"}");
        // Calls onMessageReceived directly on a service set up by Robolectric, which posts the
        // notification read back below.
        Robolectric.setupService(FcmMessagingService.class).onMessageReceived(new RemoteMessage(push));
        Notification shownInBar = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        // Launches with the intent saved in the notification's content PendingIntent, the same one
        // a tap in the bar would send.
        activity = Robolectric.buildActivity(CustomPackActivityOld.class, shadowOf(shownInBar.contentIntent).getSavedIntent()).setup().get();

        // 5 GB and 1000 SMS have no price for 1 day (-1): the validity goes up to 7 days
        idleUntil(() -> shown().startsWith("5120 50 1000 7"));
        // The summary shows 5120 MB as 5 GB.
        assertEquals("5120 50 1000 7 5 GB 50 1000 7 268.62 57.86 %", shown());
        ((EditText) activity.findViewById(R.id.internetPackValue)).setText("40");
        assertEquals(3, ((CustomSeekArc) activity.findViewById(R.id.internetPackChange)).getProgress());
        // Typing 40 MB moves the internet arc to step 3, and 13 characters is the length of the
        // price and savings tail.
        assertEquals("72.18 45.85 %", shown().substring(shown().length() - 13));

        // 90 days: no talk time or SMS, and no internet of 75 MB or less (76 MB, priced as 100 MB)
        CustomSeekArc validity = activity.findViewById(R.id.validityChange);
        // Targets step 7 of 9 by taking 120 degrees plus 7/9 of 300, about 353.3 degrees. The
        // touch point is 40 px from the view's center at that angle.
        double angle = Math.toRadians(120 + 300.0 * 7 / 9);
        float x = validity.getWidth() / 2f + (float) (40 * Math.cos(angle)), y = validity.getHeight() / 2f + (float) (40 * Math.sin(angle));
        // A down and an up at the same point, 10 ms apart, after which the wait below expects
        // validity 90.
        validity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        validity.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idleUntil(() -> shown().startsWith("76 0 0 90"));
        assertEquals("76 0 0 90 76 MB 0 0 90 34.78 0 %", shown());

        activity.findViewById(R.id.purchaseBtn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyNetPackageDetailsActivity.class.getName(), next.getComponent().getClassName());
        MyNetModel plan = (MyNetModel) next.getSerializableExtra("data");
        assertEquals("76/0/0/90", plan.getInternetPack() + "/" + plan.getTalkTimePack() + "/" + plan.getSmsPack() + "/" + plan.getValidityPack());
        assertEquals("20 percentage", ((LastCustomPackModel) next.getSerializableExtra("lastCustomPackModel")).getDataBonus() + " "
                + ((LastCustomPackModel) next.getSerializableExtra("lastCustomPackModel")).getDataBonusMethod());
    }

    @Test
    public void buyButtonFillsTheLastCustomPack() throws Exception {
        signIn(NUMBER);
        PackageDetailsActivity details = Robolectric.buildActivity(PackageDetailsActivity.class).setup().get();
        details.findViewById(R.id.buyData).performClick();
        activity = Robolectric.buildActivity(CustomPackActivityOld.class, shadowOf(details).getNextStartedActivity()).setup().get();
        // the server's last custom pack: 1 GB, 100 minutes, 50 SMS, 7 days
        idleUntil(() -> shown().endsWith("172.85 16.42 %"));
        assertEquals("1024 100 50 7 1 GB 100 50 7 172.85 16.42 %", shown());

        // more digits than an int holds count as none
        ((EditText) activity.findViewById(R.id.internetPackValue)).setText("99999999999");
        ((EditText) activity.findViewById(R.id.talkTimePackValue)).setText("99999999999");
        ((EditText) activity.findViewById(R.id.smsPackValue)).setText("99999999999");
        assertEquals("0 0 0 7 0 MB 0 0 7 0 0 %", shown());
    }
}
