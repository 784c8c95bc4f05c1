/*
 * Tests the screen that a status-bar notification opens. Each test posts a push through the shared
 * push helper and then builds the activity from the matching bar intent. Each test signs in first,
 * and the type passed to open decides the outcome. Type 2 shows a title, a description, an image
 * and a go-back button. Type 4's button starts the home screen on a cleared task. Type 7 finishes
 * at once.
 */
package com.torriren.robimynet.view.activity;

import static com.torriren.robimynet.viewmodel.fcm.PushNotificationTest.barIntent;
import static com.torriren.robimynet.viewmodel.fcm.PushNotificationTest.push;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.torriren.robimynet.AppTestBase;
import com.torriren.robimynet.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 32: a notification's details screen, opened from its status-bar notification. */
public class NotificationDetailsActivityTest extends AppTestBase {

    @Before
    public void signInFirst() throws Exception {
        signIn(NUMBER);
    }

    private NotificationDetailsActivity open(String type) {
        // The title and the info id both carry the type, so open("2") posts "Notice 2" with info
        // id "B2". The push goes out before the activity is built from the bar intent.
        push(type, "Notice " + type, "{\"id\":\"B" + type + "\"}", "show");
        // Integer.parseInt means the type must be numeric text, or open throws before the activity
        // exists.
        return Robolectric.buildActivity(NotificationDetailsActivity.class, barIntent(app, Integer.parseInt(type))).setup().get();
    }

    @Test
    public void showsTheNotificationAndGoesBack() {
        NotificationDetailsActivity details = open("2");
        assertEquals("Notice 2", ((TextView) details.findViewById(R.id.notificationTitle)).getText().toString());
        assertEquals("Notice 2 in full", ((TextView) details.findViewById(R.id.notificationDescription)).getText().toString());
        ImageView image = details.findViewById(R.id.notificationImage);
        // The image is only set after further looper work runs, so the test idles until a drawable
        // appears instead of checking it straight after setup.
        idleUntil(() -> image.getDrawable() != null);
        TextView button = details.findViewById(R.id.notificationActionButton);
        assertEquals(details.getString(R.string.go_back), button.getText().toString());
        button.performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void typeFourGoesHome() {
        NotificationDetailsActivity details = open("4");
        details.findViewById(R.id.notificationActionButton).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK is tested with a bitmask, so any other flags on the intent do not affect the
        // check.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void otherTypeClosesIt() {
        assertTrue(open("7").isFinishing());
    }
}
