/*
 * Drives the offer details screen with offers fetched through the app's own API client, so titles,
 * prices and points come from the server the tests share. Each test signs in, gets an offer and
 * opens the activity with it. The offer goes in as the "offerModel" extra, or as a "custom_offer"
 * notification info. The test then checks labels, button visibility, toasts, started activities
 * and the subscriber's server-side state. The flows are direct activation, recharge-then-activate
 * on a short balance, a point pack the user cannot afford, and a recharge pack that comes from a
 * push.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torriren.robimynet.AppTestBase;
import com.torriren.robimynet.R;
import com.torriren.robimynet.model.response.BasicOfferModel;
import com.torriren.robimynet.model.response.NotificationInfoModel;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.viewmodel.network.AllNetworkCalls;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Job 15: offer details, activation, recharge first when the balance is short, point packs. */
public class OfferDetailsActivityTest extends AppTestBase {

    /** An offer as the app's own offer call hands it out. */
    private BasicOfferModel offer(String category, int sub) throws Exception {
        AllNetworkCalls api = ApiClient.callRetrofit(app);
        // The session read here is the one the sign-in stored, so offer only works after signIn
        // has run.
        String session = UserInformation.getInstance().getSession(app);
        // the summary the home page caches (point packs read the stored points)
        UserInformation.getInstance().insertUserInformation(app, new Gson().toJson(api.getHomePageBasicInformation(session, NUMBER, "en").execute().body()));
        // Walks the response as offer list, first entry, category item at index sub, then that
        // item's first subcategory entry. sub picks which offer of the category is used, and an
        // index past the end throws.
        return api.getOffer(session, NUMBER, category, "en").execute().body().getOfferDataModel().get(0).getCategoryItem().get(sub).getSubCategoryItem().get(0);
    }

    /**
     * setup() runs create, start and resume, so views exist once this returns, though results of
     * network calls may still be pending.
     */
    private OfferDetailsActivity open(Intent intent) {
        return Robolectric.buildActivity(OfferDetailsActivity.class, intent).setup().get();
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertOpened(Activity from, Class<?> screen) {
        // getNextStartedActivity also removes the intent from the shadow's queue, so each started
        // activity can be checked only once.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void activatesWithEnoughBalance() throws Exception {
        signIn(NUMBER);
        OfferDetailsActivity details = open(new Intent(app, OfferDetailsActivity.class).putExtra("offerModel", offer("Bundle", 0)));
        View activate = details.findViewById(R.id.activeBtn);
        // The activate button only becomes visible once the screen has finished its own loading,
        // so the label checks wait for it.
        idleUntil(() -> activate.getVisibility() == View.VISIBLE);
        assertEquals("Daily 500 MB + 10 minutes", text(details, R.id.offerTitle));
        assertEquals("500 MB and 10 minutes for 1 day.", text(details, R.id.offerDescription));
        assertEquals("Validity : 1 Days", text(details, R.id.offerValidity));
        assertEquals("15.69 Tk", text(details, R.id.price));
        assertEquals("20 Tk", text(details, R.id.payingPrice));
        assertEquals("20 Points", text(details, R.id.points));

        activate.performClick();
        idleUntil(() -> "Daily 500 MB + 10 minutes is activated.".equals(ShadowToast.getTextOfLatestToast()));
        assertOpened(details, HomePageActivity.class);
        StubServer.Subscriber me = server.subscriber(NUMBER);
        assertEquals(130.0, me.balance, 0.001);
        assertEquals(340, me.points);
        assertEquals(1, me.purchases.size());
        assertEquals(5, me.packs.size());
    }

    @Test
    public void shortBalanceRechargesThenActivates() throws Exception {
        signIn(NUMBER);
        OfferDetailsActivity details = open(new Intent(app, OfferDetailsActivity.class).putExtra("offerModel", offer("Bundle", 2)));
        View recharge = details.findViewById(R.id.rechargeBalance);
        idleUntil(() -> recharge.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, details.findViewById(R.id.activeBtn).getVisibility());
        assertEquals("Your balance is short by 348 Tk. Recharge to activate this offer", text(details, R.id.paymentSummeryText));

        recharge.performClick();
        Intent rechargeIntent = shadowOf(details).getNextStartedActivity();
        assertEquals(RechargeBalanceActivity.class.getName(), rechargeIntent.getComponent().getClassName());
        // The shortfall travels as the text "348.0", and the amount stays editable because
        // canNotChangeAmount reads false.
        assertEquals("348.0", rechargeIntent.getStringExtra("payingData"));
        assertFalse(rechargeIntent.getBooleanExtra("canNotChangeAmount", true));

        // The recharge screen is not run in this test, so the server balance is credited directly
        // before RESULT_OK is delivered.
        server.subscriber(NUMBER).balance += 348; // the recharge paid exactly the shortfall
        // Delivering RESULT_OK for the recharge intent leads the screen to try activation again,
        // as the toast awaited next shows.
        shadowOf(details).receiveResult(rechargeIntent, Activity.RESULT_OK, null);
        idleUntil(() -> "Monthly 10 GB + 200 minutes is activated.".equals(ShadowToast.getTextOfLatestToast()));
        assertOpened(details, HomePageActivity.class);
        // A zero balance afterwards shows the price was the old balance plus 348, so the shortfall
        // passed on was exact.
        assertEquals(0.0, server.subscriber(NUMBER).balance, 0.001);
    }

    @Test
    public void pointPackWithTooFewPoints() throws Exception {
        signIn(NUMBER);
        OfferDetailsActivity details = open(new Intent(app, OfferDetailsActivity.class).putExtra("offerModel", offer("pointPack", 1)));
        // Here the test waits on the main content area instead of the activate button, because
        // that button stays hidden for an unaffordable pack.
        idleUntil(() -> details.findViewById(R.id.mainContentArea).getVisibility() == View.VISIBLE);
        assertEquals("500 Points", text(details, R.id.price));
        // The points come from the summary that offer cached: 500 minus 180 means 320 points were
        // stored.
        assertEquals("You need 180 more points for this pack", text(details, R.id.point_summary_message));
        assertEquals(View.GONE, details.findViewById(R.id.activeBtn).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.rechargeBalance).getVisibility());
    }

    @Test
    public void rechargePackFromNotificationAsksForTheWholePrice() throws Exception {
        signIn(NUMBER);
        // a type-1 push carries its offer as the notification's info
        BasicOfferModel pushed = offer("Hot Deal", 0);
        pushed.setCategory("rechargePack");
        // A round trip through Gson copies the offer's matching fields into a
        // NotificationInfoModel, the form a push's info takes.
        NotificationInfoModel info = new Gson().fromJson(new Gson().toJson(pushed), NotificationInfoModel.class);
        OfferDetailsActivity details = open(new Intent(app, OfferDetailsActivity.class).putExtra("custom_offer", info));
        assertEquals("5 GB for 30 days", text(details, R.id.offerTitle));
        assertEquals("You need to pay 249 Tk for this pack", text(details, R.id.paymentSummeryText));
        assertEquals(View.GONE, details.findViewById(R.id.activeBtn).getVisibility());

        details.findViewById(R.id.rechargeBalance).performClick();
        Intent rechargeIntent = shadowOf(details).getNextStartedActivity();
        // the recharge screen asks for the whole price and locks the amount
        RechargeBalanceActivity recharge = Robolectric.buildActivity(RechargeBalanceActivity.class, rechargeIntent).setup().get();
        TextView amount = recharge.findViewById(R.id.amount);
        assertEquals("249", amount.getText().toString());
        assertFalse(amount.isEnabled());
    }
}
