/*
 * Checks the welcome dialog that appears on the home screen after sign-in, and the profile prompt
 * that follows it whichever welcome button is pressed. Accepting activates the pack, seen in a
 * toast and in the server's subscriber record; skipping leaves the record untouched. The prompt's
 * button opens the profile editor and its cancel button closes it. The last test holds the
 * server's lock around startup so the tabs load before the profile and offer calls, then checks
 * that a cancelled welcome stays closed.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.torriren.robimynet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Job 12: the first summary's welcome dialog, the welcome pack and the profile prompt. */
public class WelcomePackTest extends HomePageTestBase {

    private Dialog welcome() throws Exception {
        signIn(NUMBER);
        openHome();
        Dialog welcome = welcomeShown();
        assertEquals("Welcome! Take 1 GB internet and 50 minutes free for 7 days.",
                ((TextView) welcome.findViewById(R.id.statusMessage)).getText().toString());
        return welcome;
    }

    private Dialog welcomeShown() {
        // Dialogs are told apart by their title text; the lookup is repeated after the wait
        // because the condition's result is not kept.
        idleUntil(() -> showing(R.id.statusTitle, app.getString(R.string.welcome)) != null);
        return showing(R.id.statusTitle, app.getString(R.string.welcome));
    }

    private Dialog profilePrompt() {
        idleUntil(() -> showing(R.id.statusTitle, app.getString(R.string.go_to_profile_title)) != null);
        return showing(R.id.statusTitle, app.getString(R.string.go_to_profile_title));
    }

    @Test
    public void activateThenUpdateProfile() throws Exception {
        StubServer.Subscriber subscriber = server.subscriber(NUMBER);
        Dialog welcome = welcome();
        welcome.findViewById(R.id.statusButton).performClick();
        Dialog prompt = profilePrompt();
        assertFalse(welcome.isShowing());
        assertEquals("Welcome pack is activated.", ShadowToast.getTextOfLatestToast());
        assertTrue(subscriber.welcomeTaken);
        // Against 3 packs after a skip in the next test, accepting leaves two more packs on the
        // subscriber.
        assertEquals(5, subscriber.packs.size());

        prompt.findViewById(R.id.statusButton).performClick();
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(editor.getBooleanExtra("isFirstTime", false));
    }

    @Test
    public void skipGoesToProfilePrompt() throws Exception {
        Dialog welcome = welcome();
        welcome.findViewById(R.id.cancelButton).performClick();
        Dialog prompt = profilePrompt();
        assertFalse(welcome.isShowing());
        prompt.findViewById(R.id.cancelButton).performClick();
        assertFalse(prompt.isShowing());
        assertFalse(server.subscriber(NUMBER).welcomeTaken);
        assertEquals(3, server.subscriber(NUMBER).packs.size());
    }

    @Test
    public void skippedWelcomeStaysClosedWhenTheTabsLoadBeforeTheRound() throws Exception {
        signIn(NUMBER);
        // Creating the activity while holding the server's lock, then holding it again while the
        // looper runs, sets the order in which the home screen's requests are answered.
        synchronized (server) {
            open(HomePageActivity.class, new Intent(app, HomePageActivity.class));
        }
        Thread.sleep(1000); // the summary and the tabs' own first loads have answered
        synchronized (server) { // the profile and offer calls, which start the round, wait
            idleFor(1000);
        }
        Dialog welcome = welcomeShown();
        welcome.findViewById(R.id.cancelButton).performClick();
        // Two idle seconds let the delayed round finish; if it re-showed the welcome, the dialog
        // would be showing again.
        idleFor(2000);
        assertFalse(welcome.isShowing());
    }
}
