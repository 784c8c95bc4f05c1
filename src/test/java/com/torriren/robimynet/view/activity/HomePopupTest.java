/*
 * Runs the home summary's popup through each type in turn on one home screen. popup writes a popup
 * of the given type onto the subscriber, sets the first-time flag, opens or refreshes home and
 * checks which parts of the dialog are visible. press taps the dialog's button and checks which
 * screen starts. Because the subscriber and home fields carry state between calls, popup must come
 * before press. The last step leaves the flag unset and checks that no further popup appears.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torriren.robimynet.R;
import com.torriren.robimynet.model.response.BasicOfferModel;
import com.torriren.robimynet.model.response.LastCustomPackModel;
import com.torriren.robimynet.model.response.NotificationModel;
import com.torriren.robimynet.model.utility.UserInformation;

import org.junit.Test;

import stubserver.StubServer;

/** Job 13: the summary's popup, laid out by type, shown once; its button opens the matching screen. */
public class HomePopupTest extends HomePageTestBase {

    /**
     * Set at the start of the test, before popup writes to it; home stays null until the first
     * popup call opens it.
     */
    private StubServer.Subscriber subscriber;
    private HomePageActivity home;

    /** The popup of this type, with the layout its type gives: offer text, image, buttons. */
    private Dialog popup(String type, String extra, int offerText, int image, int buttons) {
        // The title is Popup followed by the type, and the dialog is found by that title. extra is
        // pasted before the closing brace, so it must begin with a comma or be empty.
        subscriber.popup = new JsonParser().parse("{\"id\":\"P" + type + "\",\"type\":\"" + type
                + "\",\"title\":\"Popup " + type + "\",\"desc\":\"Details " + type + "\",\"image\":\"popup-" + type + ".png\""
                + extra + "}").getAsJsonObject();
        UserInformation.getInstance().setFirstTimeBundle(app, "true");
        // The first call opens home; later calls reload the summary on the same screen through its
        // refresh button.
        if (home == null) {
            home = openHome();
        } else {
            home.findViewById(R.id.refreshBtn).performClick();
        }
        idleUntil(() -> showing(R.id.notificationTitle, "Popup " + type) != null);
        Dialog dialog = showing(R.id.notificationTitle, "Popup " + type);
        assertEquals(offerText, dialog.findViewById(R.id.notificationOfferLayout).getVisibility());
        assertEquals(image, dialog.findViewById(R.id.notificationOfferImage).getVisibility());
        assertEquals(buttons, dialog.findViewById(R.id.bottomButtonLayout).getVisibility());
        return dialog;
    }

    /** Its button: the read receipt reaches the server and the matching screen opens. */
    private Intent press(Dialog dialog, Class<?> screen) {
        dialog.findViewById(R.id.offerButton).performClick();
        // The subscriber's popup turns null once the read receipt reaches the stub server, so this
        // waits for that call before checking the dialog.
        idleUntil(() -> subscriber.popup == null);
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void eachTypeShowsOnceAndOpensItsScreen() throws Exception {
        subscriber = server.subscriber(NUMBER);
        subscriber.welcomeTaken = true;
        signIn(NUMBER);
        Dialog offer = popup("1", ",\"bundleOfferId\":\"4\"", View.VISIBLE, View.VISIBLE, View.VISIBLE);
        assertEquals("4", ((BasicOfferModel) press(offer, OfferDetailsActivity.class).getSerializableExtra("offerModel")).getId());

        for (String type : new String[]{"2", "3"}) {
            // Type 2 hides the offer text and shows the image, and type 3 does the reverse. Both
            // keep the buttons and open the notification details with the popup's description.
            Dialog details = popup(type, "", type.equals("2") ? View.GONE : View.VISIBLE,
                    type.equals("2") ? View.VISIBLE : View.GONE, View.VISIBLE);
            NotificationModel model = (NotificationModel) press(details, NotificationDetailsActivity.class).getSerializableExtra("notificationModel");
            assertEquals("Details " + type, model.getDesc());
        }

        // Type 4 shows only the image, and its cancel button just closes it.
        Dialog image = popup("4", "", View.GONE, View.VISIBLE, View.GONE);
        image.findViewById(R.id.cancelButton).performClick();
        assertFalse(image.isShowing());

        JsonObject plan = new JsonObject();
        plan.addProperty("data", "2048");
        plan.addProperty("validity", "30");
        // Type 5 embeds the plan as JSON with data 2048 and validity 30. Its button opens the
        // custom pack screen in createMyPlan mode carrying that data.
        Dialog custom = popup("5", ",\"custom_pack\":" + plan, View.VISIBLE, View.VISIBLE, View.VISIBLE);
        Intent intent = press(custom, CustomPackActivity.class);
        assertEquals("2048", ((LastCustomPackModel) intent.getSerializableExtra("data")).getData());
        assertEquals("createMyPlan", intent.getStringExtra("type"));

        // shown once: without the first-time flag a later summary's popup stays closed
        subscriber.popup = new JsonParser().parse("{\"id\":\"P6\",\"type\":\"3\",\"title\":\"Popup 6\",\"image\":\"popup-6.png\"}").getAsJsonObject();
        home.findViewById(R.id.refreshBtn).performClick();
        // The refresh animation clearing marks the reload as done. The extra second gives a late
        // dialog time to appear before its absence is asserted.
        idleUntil(() -> home.findViewById(R.id.refreshBtn).getAnimation() == null);
        idleFor(1000);
        assertNull(showing(R.id.notificationTitle, "Popup 6"));
    }
}
