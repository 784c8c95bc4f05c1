/*
 * Tests the OTP screen on its own. Setup asks the server for an OTP directly, as the login screen
 * would, keeps that code, grants the SMS permission and opens the screen for NUMBER. The tests
 * then resend a code, enter a wrong one, and deliver the code through an incoming SMS broadcast.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Telephony;
import android.widget.TextView;

import com.torriren.robimynet.AppTestBase;
import com.torriren.robimynet.R;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.viewmodel.network.ApiClient;
import com.torriren.robimynet.viewmodel.sms.SMSReadReceiverTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3 and 4 and the wrong-OTP case on the OTP screen that LoginActivity opens. */
public class LoginOTPActivityTest extends AppTestBase {

    private String firstOtp;
    private LoginOTPActivity otp;

    @Before
    public void openOtpScreen() throws Exception {
        // what LoginActivity did before opening this screen: an OTP sent for the number
        ApiClient.callRetrofit(app).sendOTP(NUMBER, "login", 14, "en").execute();
        firstOtp = server.lastOtp(NUMBER);
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS);
        Intent intent = new Intent(app, LoginOTPActivity.class).putExtra("mobileNumber", NUMBER);
        otp = Robolectric.buildActivity(LoginOTPActivity.class, intent).setup().get();
    }

    /**
     * Waits for the first started screen and gives its class name.
     */
    private String nextScreen() {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(otp).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    /** Job 3, by a returning user: the resent code replaces the first and logs in to home. */
    @Test
    public void resendSendsNewWorkingOtp() {
        // Called first, as in the direct-login test, so a good code ends on home rather than the
        // walkthrough.
        UserInformation.getInstance().makeAppFirstLaunch(app);
        otp.findViewById(R.id.resendOtp).performClick();
        idleUntil(() -> otp.getString(R.string.otp_send_again).equals(ShadowToast.getTextOfLatestToast()));
        // The resent code must differ from the first one, and the new code is the one that logs
        // in.
        assertNotEquals(firstOtp, server.lastOtp(NUMBER));
        ((TextView) otp.findViewById(R.id.otpNumber)).setText(server.lastOtp(NUMBER));
        otp.findViewById(R.id.logInButton).performClick();
        assertEquals(HomePageActivity.class.getName(), nextScreen());
        assertEquals(NUMBER, UserInformation.getInstance().getMobileNumber(app));
    }

    @Test
    public void wrongOtpShowsServerMessageAndNoSession() {
        ((TextView) otp.findViewById(R.id.otpNumber)).setText("12345");
        otp.findViewById(R.id.logInButton).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The server's own message is shown. 200 ms later there is still no session and no started
        // screen.
        assertEquals("The OTP is not correct.", ShadowToast.getTextOfLatestToast());
        idleFor(200);
        assertNull(UserInformation.getInstance().getSession(app));
        assertNull(shadowOf(otp).getNextStartedActivity());
    }

    /** Job 4: the SMS reaches the manifest's receiver, which fills the field and logs in. */
    @Test
    public void otpSmsFillsFieldAndLogsIn() {
        // The broadcast carries one 3gpp PDU whose text contains the first code. The manifest's
        // receiver must read it, fill the field and log in, which ends on the walkthrough for this
        // first login.
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        sms.putExtra("pdus", new Object[]{SMSReadReceiverTest.deliverPdu("20787",
                "Your OTP is: " + firstOtp + ". Do not share it with anyone.")});
        sms.putExtra("format", "3gpp");
        app.sendBroadcast(sms);
        assertEquals(AssistantActivity.class.getName(), nextScreen());
        assertEquals(firstOtp, ((TextView) otp.findViewById(R.id.otpNumber)).getText().toString());
        assertEquals(NUMBER, UserInformation.getInstance().getMobileNumber(app));
    }
}
