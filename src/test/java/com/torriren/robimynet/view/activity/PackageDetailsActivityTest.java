/*
 * Checks the usage screen, which reads the activated packs cached on the device. open signs in,
 * caches the status response as the home page's status tab would, builds the activity and waits
 * for its animated boxes. opened clicks a button and reports which activity started and with which
 * type extra. One test reads the internet, minute and SMS totals, the validity date and four
 * buttons. The other uses a second number whose minute and SMS boxes start nothing.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torriren.robimynet.AppTestBase;
import com.torriren.robimynet.R;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 19: the cached usage packs, their history and the buy buttons. */
public class PackageDetailsActivityTest extends AppTestBase {

    private PackageDetailsActivity open(String number) throws Exception {
        // The status call needs the session from this sign-in, so sign-in must come first.
        signIn(number);
        // the usage the home page's status tab caches
        UserInformation.getInstance().insertUserActivatedPack(app, new Gson().toJson(ApiClient.callRetrofit(app)
                .getStatusInfo(UserInformation.getInstance().getSession(app), number, "en").execute().body()));
        // The cache is written before the activity is built, so the screen finds the usage when it
        // sets up.
        PackageDetailsActivity details = Robolectric.buildActivity(PackageDetailsActivity.class).setup().get();
        // the boxes zoom in from threads that post back after 200 and 400 ms: let them land here
        idleUntil(() -> details.findViewById(R.id.smsDetails).getVisibility() == View.VISIBLE);
        return details;
    }

    private String opened(PackageDetailsActivity details, int button) {
        details.findViewById(button).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        // Returns null when nothing started; otherwise the short class name plus the type extra,
        // for example ".view.activity.TransactionHistoryActivity data". A missing extra prints as
        // "null".
        return next == null ? null : next.getComponent().getShortClassName() + " " + next.getStringExtra("type");
    }

    @Test
    public void showsUsageAndOpensHistoryAndBuy() throws Exception {
        PackageDetailsActivity details = open(NUMBER);
        assertEquals("1536 MB", ((TextView) details.findViewById(R.id.availableInternet)).getText().toString());
        assertEquals("80 Min", ((TextView) details.findViewById(R.id.availableTalktime)).getText().toString());
        assertEquals("45 SMS", ((TextView) details.findViewById(R.id.availavleSms)).getText().toString());
        // The validity label shows only the date part, meaning the text before the first space of
        // the first pack's expiry.
        String expiry = server.subscriber(NUMBER).packs.get(0).expireDate.split(" ")[0];
        assertEquals(expiry, ((TextView) details.findViewById(R.id.internetValidity)).getText().toString());

        assertEquals(".view.activity.TransactionHistoryActivity data", opened(details, R.id.internetActivatedPack));
        assertEquals(".view.activity.TransactionHistoryActivity min", opened(details, R.id.talkTimeActivatedPack));
        assertEquals(".view.activity.TransactionHistoryActivity sms", opened(details, R.id.smsActivatedPack));
        assertEquals(".view.activity.CustomPackActivityOld null", opened(details, R.id.buyData));
    }

    @Test
    public void postpaidMinutesAndSmsOpenNoHistory() throws Exception {
        // A number other than NUMBER, which the test name marks as postpaid; its minute and SMS
        // boxes start no activity.
        PackageDetailsActivity details = open("8801899000000");
        assertNull(opened(details, R.id.talkTimeActivatedPack));
        assertNull(opened(details, R.id.smsActivatedPack));
    }
}
