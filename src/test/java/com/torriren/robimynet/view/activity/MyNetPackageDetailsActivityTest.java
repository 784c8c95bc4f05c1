/*
 * Tests the summary screen of a custom plan. openSummary signs in, fills validity and data on the
 * create-my-plan fragment and presses purchase. It then builds the summary screen from the intent
 * that press started and waits until the loading area is gone. The tests check the price and
 * add-ons, a gift confirmed by OTP, topping up a short balance and a refused purchase, reading
 * balances and packs back from the stub server.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.torriren.robimynet.AppTestBase;
import com.torriren.robimynet.R;
import com.torriren.robimynet.view.fragment.CreateMyPlanFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Job 21: the custom plan's summary screen: add-ons, gift with OTP, recharge, purchase result. */
public class MyNetPackageDetailsActivityTest extends AppTestBase {

    private MyNetPackageDetailsActivity details;

    /** Builds a plan on the create-my-plan page and buys it there: the summary screen opens. */
    private void openSummary(String internet) throws Exception {
        signIn(NUMBER);
        CustomPackActivity plan = Robolectric.buildActivity(CustomPackActivity.class,
                new Intent(app, CustomPackActivity.class).putExtra("type", "createMyPlan")).setup().get();
        // Gives the fragments time to attach before their fields are looked up.
        idleFor(100);
        for (Fragment f : plan.getSupportFragmentManager().getFragments()) {
            // Only the create-my-plan fragment gets the values: validity is always 7 days, and
            // data is the argument in MB.
            if (f instanceof CreateMyPlanFragment) {
                ((EditText) f.getView().findViewById(R.id.validityValue)).setText("7");
                ((EditText) f.getView().findViewById(R.id.internetPackValue)).setText(internet);
            }
        }
        plan.findViewById(R.id.purchaseBtn).performClick();
        // Robolectric only records the started intent, so the summary screen is built from it
        // here.
        details = Robolectric.buildActivity(MyNetPackageDetailsActivity.class, shadowOf(plan).getNextStartedActivity()).setup().get();
        idleUntil(() -> details.findViewById(R.id.loadingArea).getVisibility() == View.GONE);
    }

    private String text(int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    /** Waits for the purchase result dialog and gives its title. */
    private String resultTitle() {
        // Waits until the newest dialog is the showing result dialog, recognised by its status
        // title view.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.statusTitle) != null
                && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.statusTitle)).getText().toString();
    }

    /**
     * Walks the view tree depth first and collects the text of each TextView, including subclasses
     * such as buttons and edit fields.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void addOnsChangeTotalAndPurchaseMovesBalanceAndUsage() throws Exception {
        // 1 GB for 7 days: 0.07139 * 1024 * 1.275
        openSummary("1024");
        List<String> shown = new ArrayList<>();
        texts(details.findViewById(android.R.id.content), shown);
        // The collected texts are the failure message, so a miss shows what the screen held.
        assertTrue(shown.toString(), shown.contains("1024") && shown.contains("7"));
        // 0.07139 × 1024 = 73.10, and × 1.275 = 93.21 Tk. Next to it come 16.42 % savings, the
        // number with a plus sign and 93 points.
        assertEquals("93.21 Tk 16.42 % +" + NUMBER + " 93", text(R.id.totalPrice) + " " + text(R.id.savingsText) + " " + text(R.id.mobileNumber) + " " + text(R.id.points));

        RecyclerView addOns = details.findViewById(R.id.addOnRecycler);
        idleUntil(() -> addOns.getChildCount() == 2);
        addOns.getChildAt(0).findViewById(R.id.addOnImage).performClick();
        // The first add-on raises the total by 20, from 93.21 to 113.21.
        assertEquals("113.21 BDT", text(R.id.totalPrice));

        details.findViewById(R.id.confirmPurchase).performClick();
        assertEquals(app.getString(R.string.success), resultTitle());
        StubServer.Subscriber s = server.subscriber(NUMBER);
        // 150 − 113.21 leaves 36.79.
        assertEquals(150 - 113.21, s.balance, 0.01);
        // the plan's 10 % data bonus and the 512 MB add-on
        StubServer.Item data = s.packs.get(s.packs.size() - 1);
        // 1024 plus its 10 % bonus is 1126.4, and adding 512 gives 1638.4, which the newest pack
        // records as 1639.
        assertEquals("data 1639", data.type + " " + data.total);
    }

    @Test
    public void giftIsVerifiedByOtpAndGoesToTheReceiver() throws Exception {
        // With a gift number set, confirming first asks for the OTP the server sent to the buyer's
        // own number.
        openSummary("100");
        ((CheckBox) details.findViewById(R.id.gift)).setChecked(true);
        ((EditText) details.findViewById(R.id.giftNumber)).setText("712345678");
        details.findViewById(R.id.confirmPurchase).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.checkOtp) != null);
        Dialog otp = ShadowDialog.getLatestDialog();
        ((EditText) otp.findViewById(R.id.otpVerificationCode)).setText(server.lastOtp(NUMBER));
        otp.findViewById(R.id.checkOtp).performClick();
        assertEquals(app.getString(R.string.success), resultTitle());
        // The receiver ends with 4 packs, against the 3 seen before the OTP in the
        // gift-after-recharge test. The buyer keeps 3 packs and pays 23.56.
        assertEquals(4, server.subscriber("8801712345678").packs.size());
        assertEquals(3, server.subscriber(NUMBER).packs.size());
        assertEquals(150 - 23.56, server.subscriber(NUMBER).balance, 0.01);
    }

    @Test
    public void tooLittleBalanceRechargesTheDifferenceThenBuys() throws Exception {
        // 10 GB for 7 days costs 314.13 against a balance of 150
        openSummary("10240");
        // At 314.13 against a balance of 150, only the recharge button shows, and it asks for the
        // 164.13 difference.
        assertEquals(View.VISIBLE, details.findViewById(R.id.rechargeBalance).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.confirmPurchase).getVisibility());
        details.findViewById(R.id.rechargeBalance).performClick();
        Intent recharge = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(RechargeBalanceActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals(164.13, Double.parseDouble(recharge.getStringExtra("payingData")), 0.01);
        // the recharge (the gateway's part) tops the balance up, then the screen comes back
        server.subscriber(NUMBER).balance += 200;
        // Returning RESULT_OK after the top-up to 350 makes the screen buy at once, which leaves
        // 35.87.
        shadowOf(details).receiveResult(recharge, Activity.RESULT_OK, new Intent());
        assertEquals(app.getString(R.string.success), resultTitle());
        assertEquals(350 - 314.13, server.subscriber(NUMBER).balance, 0.01);
    }

    @Test
    public void giftAfterRechargeStillAsksForOtp() throws Exception {
        openSummary("10240");
        ((CheckBox) details.findViewById(R.id.gift)).setChecked(true);
        ((EditText) details.findViewById(R.id.giftNumber)).setText("712345678");
        details.findViewById(R.id.rechargeBalance).performClick();
        Intent recharge = shadowOf(details).getNextStartedActivityForResult().intent;
        server.subscriber(NUMBER).balance += 200;
        shadowOf(details).receiveResult(recharge, Activity.RESULT_OK, new Intent());
        View confirm = details.findViewById(R.id.confirmPurchase);
        idleUntil(() -> confirm.getVisibility() == View.VISIBLE);
        // With a gift set, the recharge result does not buy anything: the balance is still 350.
        // Confirming then asks for the OTP while the receiver still has 3 packs.
        assertEquals(350, server.subscriber(NUMBER).balance, 0.001);
        confirm.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.checkOtp) != null);
        assertEquals(3, server.subscriber("8801712345678").packs.size());
    }

    @Test
    public void failureShowsTheServerMessage() throws Exception {
        openSummary("1024");
        // the balance is spent elsewhere before the purchase reaches the server
        server.subscriber(NUMBER).balance = 10;
        details.findViewById(R.id.confirmPurchase).performClick();
        assertEquals("You do not have enough balance.", resultTitle());
        assertEquals("You do not have enough balance.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.statusMessage)).getText().toString());
        assertEquals(10, server.subscriber(NUMBER).balance, 0.001);
    }
}
