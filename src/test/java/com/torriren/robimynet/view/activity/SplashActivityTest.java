/*
 * Checks where the launcher activity sends the user. With no sign-in it starts the login activity
 * and finishes itself. After signIn(NUMBER) it starts the home page, which is then built from that
 * very intent and must show the stored number with a leading "+".
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.torriren.robimynet.AppTestBase;
import com.torriren.robimynet.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Job 1: the launcher opens the login page when logged out and the home page when logged in. */
public class SplashActivityTest extends AppTestBase {

    @Test
    public void loggedOutOpensLogin() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Finishing takes the splash off the back stack, so it does not stay under the login page.
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void loggedInOpensHome() throws Exception {
        signIn(NUMBER);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        // the home page itself starts on that intent and shows the stored number
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, next).setup().get();
        TextView number = home.findViewById(R.id.mobileNumber);
        // The test polls with idleUntil because the number text may be set after setup() returns.
        idleUntil(() -> number.getText().toString().equals("+" + NUMBER));
    }
}
