/*
 * Checks the three loads under the home summary: recharge history rows, the usage donut with its
 * data, minute and SMS tabs, and the hot deals list. Further cases cover a number whose minute and
 * SMS tabs have no click listeners, a failing status call, and a tap made before the first status
 * answer. The last case has calls that fail after home is destroyed yet still report their load
 * end over EventBus.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.torriren.robimynet.R;
import com.torriren.robimynet.model.basic.EventBusFragmentLoadListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import stubserver.StubServer;

/** Job 10: recharge history, usage donut and hot deals, loaded in turn under the summary. */
public class HomeTabsTest extends HomePageTestBase {

    /**
     * Gives -1 while the list has no adapter, so a list that has not loaded yet is told apart from
     * one that loaded 0 rows.
     */
    private static int rows(HomePageActivity home, int id) {
        RecyclerView list = home.findViewById(id);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void tabsLoadHistoryUsageAndHotDeals() throws Exception {
        StubServer.Item recharge = new StubServer.Item();
        recharge.price = "100.00";
        recharge.purchaseDate = "2024-03-05 09:07:03";
        server.subscriber(NUMBER).recharges.add(recharge);
        signIn(NUMBER);
        HomePageActivity home = openHome();
        // The one recharge added above gives one history row. The offers list has 2 rows, and the
        // usage tab starts on data, showing 1.5 GB of 2 GB.
        idleUntil(() -> rows(home, R.id.usageHistory) == 1 && rows(home, R.id.offerList) == 2
                && text(home, R.id.tvHasAmount).equals("1.5 GB"));
        assertEquals("of 2 GB", text(home, R.id.tvMaxAmount));

        home.findViewById(R.id.tvMin).performClick();
        assertEquals("80 Min", text(home, R.id.tvHasAmount));
        home.findViewById(R.id.tvSms).performClick();
        assertEquals("45 SMS", text(home, R.id.tvHasAmount));
        // The history screen opens with the type of the tab selected last, here sms.
        home.findViewById(R.id.packageInformationLayout).performClick();
        Intent history = shadowOf(home).getNextStartedActivity();
        assertEquals(TransactionHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("sms", history.getStringExtra("type"));
    }

    @Test
    public void postpaidMinutesAndSmsDoNothing() throws Exception {
        signIn("8801899000000");
        HomePageActivity home = openHome();
        idleUntil(() -> text(home, R.id.tvHasAmount).equals("1.5 GB"));
        // With this number the minute and SMS tabs get no listeners, so the clicks below leave the
        // data amount in place.
        assertFalse(home.findViewById(R.id.tvMin).hasOnClickListeners());
        assertFalse(home.findViewById(R.id.tvSms).hasOnClickListeners());
        home.findViewById(R.id.tvMin).performClick();
        home.findViewById(R.id.tvSms).performClick();
        assertEquals("1.5 GB", text(home, R.id.tvHasAmount));
    }

    @Test
    public void serverErrorInOneTabLetsTheOthersFinish() throws Exception {
        // Only the status call fails: history ends with 0 rows and offers still load. A refresh
        // then shows the server error toast while the amount stays empty.
        server.failCall("user/stat/current");
        signIn(NUMBER);
        HomePageActivity home = openHome();
        idleUntil(() -> rows(home, R.id.offerList) == 2 && rows(home, R.id.usageHistory) == 0);
        home.findViewById(R.id.refreshBtn).performClick();
        idleUntil(() -> home.findViewById(R.id.refreshBtn).getAnimation() == null);
        assertEquals(app.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
        assertEquals(2, rows(home, R.id.offerList));
        assertEquals("", text(home, R.id.tvHasAmount));
    }

    @Test
    public void packTappedBeforeTheFirstStatusShowsWhenItArrives() throws Exception {
        signIn(NUMBER);
        final HomePageActivity home;
        // Holding the server's lock keeps its answers back, so the minute tab is tapped before any
        // status arrives; 80 Min must still show once the status comes.
        synchronized (server) { // the server answers only after the tap
            home = open(HomePageActivity.class, new Intent(app, HomePageActivity.class));
            home.findViewById(R.id.tvMin).performClick();
        }
        idleUntil(() -> text(home, R.id.tvHasAmount).equals("80 Min"));
    }

    /** The tabs that have reported the end of a load. */
    public static class Loads {
        /**
         * A set, so a tab that reports more than once is counted once.
         */
        final Set<Integer> tabs = new HashSet<>();

        @Subscribe
        public void onLoad(EventBusFragmentLoadListener load) {
            tabs.add(load.getFragment());
        }
    }

    @Test
    public void serverErrorsAfterLeavingHomeStillEndTheLoads() throws Exception {
        server.failCall("user/history/recharge");
        server.failCall("user/stat/current");
        server.failCall("user/offer/all");
        signIn(NUMBER);
        synchronized (server) { // the server answers only once home is closed
            // Home is built and torn down while the server is held, so all three failing calls
            // answer after destroy. The test passes only when three distinct tabs still report an
            // end.
            Robolectric.buildActivity(HomePageActivity.class).setup().pause().stop().destroy();
        }
        Loads loads = new Loads();
        EventBus.getDefault().register(loads);
        idleUntil(() -> loads.tabs.size() == 3);
        EventBus.getDefault().unregister(loads);
    }
}
