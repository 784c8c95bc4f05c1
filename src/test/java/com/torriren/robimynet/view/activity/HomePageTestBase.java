package com.torriren.robimynet.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.torriren.robimynet.AppTestBase;
import com.torriren.robimynet.R;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Opens the signed-in user's screens and closes them after the test. */
abstract class HomePageTestBase extends AppTestBase {

    /**
     * Holds every controller built through open, so closeScreens can take each one down after the
     * test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The home page once a round of summary and tabs has shown its last update time. */
    protected HomePageActivity openHome() {
        HomePageActivity home = open(HomePageActivity.class, new Intent(app, HomePageActivity.class));
        // The last-update label appears only after the summary and tabs finish a round; reading
        // earlier would find unset views.
        idleUntil(() -> text(home, R.id.lastUpdateDate).startsWith(app.getString(R.string.last_update_date)));
        return home;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The dialog on screen whose view with this id shows this text, or null. */
    protected static Dialog showing(int id, String text) {
        // Shown dialogs stay in this list after they are dismissed, hence the isShowing check. The
        // view is null for a dialog with another layout.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView view = dialog.findViewById(id);
            if (dialog.isShowing() && view != null && view.getText().toString().equals(text)) {
                return dialog;
            }
        }
        return null;
    }

    @After
    public void closeScreens() {
        // Activities built without open are not in this list and stay alive.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }
}
