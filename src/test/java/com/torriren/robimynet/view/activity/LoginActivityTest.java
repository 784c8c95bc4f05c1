/*
 * Exercises the login screen: OTP login through the server's SMS log, refusal of a short number,
 * and direct login where the network supplies the number. It also covers the forced update dialog
 * for an old app version and switching the language. login builds a fresh, set-up screen for each
 * test, and next waits for the screen it starts.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.torriren.robimynet.AppTestBase;
import com.torriren.robimynet.R;
import com.torriren.robimynet.model.utility.UserInformation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** Jobs 2, 5, 6 and 7 on the login screen (job 1, the launcher opening it, is SplashActivityTest). */
public class LoginActivityTest extends AppTestBase {

    private LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * The one-element array lets the lambda store the intent it finds, since a lambda can only
     * read effectively final locals. The wait ends on the first started intent.
     */
    private Intent next(LoginActivity activity) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Job 2: number → OTP from the server's SMS log → session stored → walkthrough on first login. */
    @Test
    public void otpLoginStoresSessionAndOpensWalkthrough() {
        LoginActivity activity = login();
        // Nine digits are typed, but the OTP screen's extra must carry NUMBER, not the digits as
        // typed.
        activity.loginBinding.mobileNumber.setText("812345678");
        activity.loginBinding.logInButton.performClick();
        Intent otpIntent = next(activity);
        assertEquals(LoginOTPActivity.class.getName(), otpIntent.getComponent().getClassName());
        assertEquals(NUMBER, otpIntent.getStringExtra("mobileNumber"));

        // Granted before the OTP screen is built, so the screen starts with the permission already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS);
        LoginOTPActivity otp = Robolectric.buildActivity(LoginOTPActivity.class, otpIntent).setup().get();
        ((TextView) otp.findViewById(R.id.otpNumber)).setText(server.lastOtp(NUMBER));
        otp.findViewById(R.id.logInButton).performClick();
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(otp).getNextStartedActivity()) != null);
        // A first login ends on the walkthrough. By then the number, a non-empty session and the
        // prepaid flag are stored, and the first-launch flag is cleared.
        assertEquals(AssistantActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(NUMBER, UserInformation.getInstance().getMobileNumber(app));
        assertTrue(UserInformation.getInstance().getSession(app).length() > 0);
        assertTrue(UserInformation.getInstance().isPrepaid(app));
        assertFalse(UserInformation.getInstance().getAppFirstLaunch(app));
    }

    @Test
    public void shortNumberIsRefusedWithoutRequest() {
        LoginActivity activity = login();
        // Eight digits, one fewer than above: the invalid toast shows at once. After 300 ms no OTP
        // exists for the number this would have formed, and no screen has started.
        activity.loginBinding.mobileNumber.setText("81234567");
        activity.loginBinding.logInButton.performClick();
        assertEquals(activity.getString(R.string.phoneNumberInvalid), ShadowToast.getTextOfLatestToast());
        idleFor(300);
        assertNull(server.lastOtp("880181234567"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Job 5: the network names the number, a session is opened for it and home opens. */
    @Test
    public void directLoginOpensHome() {
        server.setDirectLoginNumber(NUMBER);
        // Called before the screen opens; with it the login ends on home rather than the
        // walkthrough.
        UserInformation.getInstance().makeAppFirstLaunch(app);
        LoginActivity activity = login();
        activity.loginBinding.loginWith3g.performClick();
        assertEquals(HomePageActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals(NUMBER, UserInformation.getInstance().getMobileNumber(app));
        assertTrue(UserInformation.getInstance().getSession(app).length() > 0);
    }

    @Test
    public void directLoginWithoutKnownNumberShowsServerMessage() {
        // No direct-login number is set on the server here, so its message shows as a toast and no
        // session is stored.
        LoginActivity activity = login();
        activity.loginBinding.loginWith3g.performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your number could not be detected. Please log in with OTP.", ShadowToast.getTextOfLatestToast());
        assertNull(UserInformation.getInstance().getSession(app));
    }

    /** Job 6: an old app version gets the update dialog; "update now" opens the store page. */
    @Test
    public void oldVersionShowsUpdateDialog() {
        // A minimum version of 15 makes the installed app too old. The dialog cannot be cancelled,
        // and update now starts a view intent for the app's store page.
        server.setMinAppVersion(15);
        LoginActivity activity = login();
        activity.loginBinding.mobileNumber.setText("812345678");
        activity.loginBinding.logInButton.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.updateNow) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.updateNow).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.torriren.robimynet", store.getDataString());
    }

    /** Job 7: the radio buttons store the language and recreate the screen in it. */
    @Test
    public void languageButtonsSwitchBanglaAndBack() {
        // The controller is kept because the language switch recreates the screen, and reading
        // controller.get after idling gives the new instance.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        controller.get().loginBinding.languageBangla.performClick();
        idleFor(100);
        LoginActivity bangla = controller.get();
        assertEquals("bn", UserInformation.getInstance().getLang(app));
        assertEquals("bn", Locale.getDefault().getLanguage());
        // After recreation the login button carries the Bangla label and the Bangla radio button
        // stays checked.
        assertEquals("লগ ইন", bangla.loginBinding.logInButton.getText().toString());
        assertTrue(bangla.loginBinding.languageBangla.isChecked());

        // Switching back stores en and brings back the English label.
        bangla.loginBinding.languageEnglish.performClick();
        idleFor(100);
        assertEquals("en", UserInformation.getInstance().getLang(app));
        assertEquals("Log in", controller.get().loginBinding.logInButton.getText().toString());
    }
}
