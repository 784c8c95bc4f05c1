/*
 * Tests the recharge screen from each place that opens it: the home button, the drawer, a plain
 * intent, an offer short of balance and the login page. open waits for the bank list to show. pay
 * picks the first option and taps pay to get the bank page. leave ends that bank page and feeds
 * its result back, after which the status dialog is read. pay must run before leave, because leave
 * reuses the bankIntent that pay stores. Whether the server marks the session paid decides between
 * the success and fail titles.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.torriren.robimynet.AppTestBase;
import com.torriren.robimynet.R;
import com.torriren.robimynet.model.utility.ShareInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 23: recharge through the payment gateway stand-in, from each place that opens it. */
public class RechargeBalanceActivityTest extends AppTestBase {

    /**
     * Set by pay and read by leave, so it always holds the intent of the latest bank page. JUnit
     * makes a new instance per test, so each test starts with it null.
     */
    private Intent bankIntent;

    @Test
    public void paidRechargeFromHomeShowsSuccessAndGoesHome() throws Exception {
        signIn(NUMBER);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.findViewById(R.id.rechargeBalance).performClick();
        RechargeBalanceActivity recharge = open(shadowOf(home).getNextStartedActivity());
        RecyclerView grid = recharge.findViewById(R.id.bankListShow);
        // cards first; then each tab shows its group of the gateway's options
        assertEquals(4, grid.getAdapter().getItemCount());
        int[] tabs = {R.id.mobileTab, R.id.netBankingTab, R.id.allTab, R.id.cardTab};
        // These counts line up by index with tabs: mobile 2, net banking 2, all 8, card 4. The all
        // tab equals the other three summed.
        int[] counts = {2, 2, 8, 4};
        for (int i = 0; i < tabs.length; i++) {
            recharge.findViewById(tabs[i]).performClick();
            // Copied to a local so the lambda captures an effectively final value instead of the
            // loop index.
            int count = counts[i];
            // Both the adapter count and the laid-out children must match, so the new group is
            // bound as well as set.
            idleUntil(() -> grid.getAdapter().getItemCount() == count && grid.getChildCount() == count);
        }
        recharge.findViewById(R.id.balance100).performClick();
        assertEquals("100", text(recharge, R.id.amount));

        SSLCommerzBankPageActivity bank = pay(recharge);
        // Marking the latest session paid before the bank page finishes is what makes this a
        // success; the drawer test leaves this out and gets fail.
        server.markPaid(server.lastPaymentSession());
        leave(bank, recharge, false);
        assertEquals(recharge.getString(R.string.success), dialogTitle());
        ShadowDialog.getLatestDialog().findViewById(R.id.statusButton).performClick();
        assertEquals(HomePageActivity.class.getName(),
                shadowOf(recharge).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unpaidRechargeFromDrawerShowsFailure() throws Exception {
        signIn(NUMBER);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        NavigationView drawer = home.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.recharge_balance, 0);
        RechargeBalanceActivity recharge = open(shadowOf(home).getNextStartedActivity());
        recharge.findViewById(R.id.balance50).performClick();
        // There is no markPaid here, so the same finishing path ends in failure.
        leave(pay(recharge), recharge, false);
        assertEquals(recharge.getString(R.string.fail), dialogTitle());
    }

    /** Opened with a plain intent, as balance details opens it. */
    @Test
    public void backingOutOfBankPageShowsFailure() throws Exception {
        signIn(NUMBER);
        RechargeBalanceActivity recharge = open(new Intent(app, RechargeBalanceActivity.class));
        recharge.findViewById(R.id.balance500).performClick();
        // Pressing back instead of loading the final page also ends in fail.
        leave(pay(recharge), recharge, true);
        assertEquals(recharge.getString(R.string.fail), dialogTitle());
    }

    /** An offer short of balance asks for the difference (rounded up) and goes back when paid. */
    @Test
    public void shortOfBalancePaysDifferenceAndGoesBack() throws Exception {
        signIn(NUMBER);
        Intent intent = new Intent(app, RechargeBalanceActivity.class);
        intent.putExtra("payingData", "23.5");
        intent.putExtra("goBackToPreviousPage", true);
        RechargeBalanceActivity recharge = open(intent);
        // 23.5 rounds up to 24, so the amount asked covers the whole shortfall.
        assertEquals("24", text(recharge, R.id.amount));
        SSLCommerzBankPageActivity bank = pay(recharge);
        server.markPaid(server.lastPaymentSession());
        leave(bank, recharge, false);
        assertEquals(recharge.getString(R.string.success), dialogTitle());
        ShadowDialog.getLatestDialog().findViewById(R.id.statusButton).performClick();
        // With goBackToPreviousPage set, the success button finishes this screen instead of
        // starting home.
        assertTrue(recharge.isFinishing());
    }

    /** From the login page: own look, input checks, and the pre-login session creates the recharge. */
    @Test
    public void fromLoginPageChecksInputAndUsesPreLoginSession() {
        // There is no sign-in here; the recharge is created with the session the login page holds
        // before sign-in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.rechargeBalance).performClick();
        RechargeBalanceActivity recharge = open(shadowOf(login).getNextStartedActivity());
        assertEquals(View.GONE, recharge.findViewById(R.id.toolbarLayout).getVisibility());
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.mainLogo).getVisibility());
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.cancelAndBack).getVisibility());
        EditText number = recharge.findViewById(R.id.userPhoneNumber);
        EditText amount = recharge.findViewById(R.id.amount);
        View pay = recharge.findViewById(R.id.payNow);

        pay.performClick();
        // Checks run in order, number then amount then bank, and each stops the payment, as each
        // later click shows the next error.
        assertEquals(recharge.getString(R.string.type_mobile_number), String.valueOf(number.getError()));
        number.setText("712345678");
        pay.performClick();
        assertEquals(recharge.getString(R.string.amount_invalid), String.valueOf(amount.getError()));
        assertEquals(recharge.getString(R.string.amount_invalid), ShadowToast.getTextOfLatestToast());
        amount.setText("0");
        // Clearing toasts first makes the amount_invalid seen next come from the zero amount, not
        // from the earlier empty one.
        ShadowToast.reset();
        pay.performClick();
        assertEquals(recharge.getString(R.string.amount_invalid), ShadowToast.getTextOfLatestToast());
        amount.setText("50");
        pay.performClick();
        assertEquals(recharge.getString(R.string.bank_name_not_selected), ShadowToast.getTextOfLatestToast());

        ((RecyclerView) recharge.findViewById(R.id.bankListShow)).getChildAt(0).performClick();
        pay.performClick();
        idleUntil(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        assertEquals(SSLCommerzBankPageActivity.class.getName(),
                shadowOf(recharge).getNextStartedActivity().getComponent().getClassName());
    }

    private RechargeBalanceActivity open(Intent intent) {
        RechargeBalanceActivity recharge = Robolectric.buildActivity(RechargeBalanceActivity.class, intent).setup().get();
        RecyclerView grid = recharge.findViewById(R.id.bankListShow);
        // Waits until the adapter is set and rows are laid out, because pay clicks the first child
        // directly.
        idleUntil(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        return recharge;
    }

    /** Picks the first option and pays; the bank page opens on the gateway session. */
    private SSLCommerzBankPageActivity pay(RechargeBalanceActivity recharge) {
        ((RecyclerView) recharge.findViewById(R.id.bankListShow)).getChildAt(0).performClick();
        recharge.findViewById(R.id.payNow).performClick();
        idleUntil(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        bankIntent = shadowOf(recharge).getNextStartedActivity();
        // The bank intent must carry the session the server created last and the first option's
        // name, "visacard".
        assertEquals(server.lastPaymentSession(), bankIntent.getStringExtra("sessionKey"));
        assertEquals("visacard", bankIntent.getStringExtra("bankName"));
        return Robolectric.buildActivity(SSLCommerzBankPageActivity.class, bankIntent).setup().get();
    }

    /** The bank page ends (back pressed, or the WebView, the host's part, loads the final page). */
    private void leave(SSLCommerzBankPageActivity bank, RechargeBalanceActivity recharge, boolean backOut) {
        if (backOut) {
            bank.onBackPressed();
        } else {
            WebView page = bank.findViewById(R.id.bankPage);
            // Calls the WebView client's onPageFinished with the final success URL, as the
            // gateway's last page load would.
            shadowOf(page).getWebViewClient().onPageFinished(page, ShareInfo.getInstance().getFinalSuccessUrl());
            // The bank page finishes itself after the final page; waiting for this makes sure its
            // result code is set before it is read.
            idleUntil(bank::isFinishing);
        }
        // Passes the bank page's result code and data to the recharge screen under the stored
        // bankIntent, and that result decides the status dialog.
        shadowOf(recharge).receiveResult(bankIntent, shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String dialogTitle() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.statusTitle)).getText().toString();
    }
}
