/*
 * Checks the balance details screen reached by tapping the balance on home. A prepaid number shows
 * the balance with its validity and a recharge button. A postpaid number shows the next bill date,
 * credit limit and total outstanding instead. Both tests sign in, open home and follow the intent
 * that home starts.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.torriren.robimynet.R;

import org.junit.Test;

/** Job 14: the home balance opens its details, by connection type, with a recharge button. */
public class BalanceDetailsInformationActivityTest extends HomePageTestBase {

    /**
     * Signs in as number and taps the balance on home. It checks that the started intent targets
     * the details screen, then opens that screen from the same intent, so the extras home put
     * there reach it.
     */
    private BalanceDetailsInformationActivity details(String number) throws Exception {
        signIn(number);
        HomePageActivity home = openHome();
        home.findViewById(R.id.balanceInfo).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BalanceDetailsInformationActivity.class.getName(), intent.getComponent().getClassName());
        return open(BalanceDetailsInformationActivity.class, intent);
    }

    @Test
    public void prepaidShowsValidityAndRecharges() throws Exception {
        BalanceDetailsInformationActivity details = details(NUMBER);
        assertEquals("150", text(details, R.id.balanceAmount));
        assertEquals(app.getString(R.string.validity), text(details, R.id.balanceValidityTitle));
        // Only the text before the first space of the server's validity is shown.
        assertEquals(server.subscriber(NUMBER).validity.split(" ")[0], text(details, R.id.balanceValidity));
        assertEquals(View.GONE, details.findViewById(R.id.creditLimitLayout).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.totalOutstandingLayout).getVisibility());

        details.findViewById(R.id.rechargeBalance).performClick();
        assertEquals(RechargeBalanceActivity.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void postpaidShowsCreditAndNextBill() throws Exception {
        // A number other than NUMBER, for which the assertions below expect the postpaid layout.
        String number = "8801899000000";
        server.subscriber(number).balance = 400;
        BalanceDetailsInformationActivity details = details(number);
        assertEquals(app.getString(R.string.next_bill_date), text(details, R.id.balanceValidityTitle));
        assertEquals(server.subscriber(number).validity.split(" ")[0], text(details, R.id.balanceValidity));
        assertEquals("1500.00", text(details, R.id.creditLimit));
        // The expected outstanding of 1100.00 equals the 1500.00 limit minus the balance of 400
        // set above.
        assertEquals("1100.00", text(details, R.id.totalOutstanding));
        assertEquals(View.VISIBLE, details.findViewById(R.id.creditLimitLayout).getVisibility());
    }
}
