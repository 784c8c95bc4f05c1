/*
 * Checks that home shows the subscriber's summary and picks up server changes after a refresh
 * button tap and after a pull-to-refresh. It also checks that a new home screen keeps the last
 * loaded values once the server is stopped.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;

import com.torriren.robimynet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Job 9: the home page shows the summary, reloads it and keeps the cached values offline. */
public class HomeSummaryTest extends HomePageTestBase {

    @Test
    public void showsAndReloadsSummary() throws Exception {
        signIn(NUMBER);
        HomePageActivity home = openHome();
        idleUntil(() -> text(home, R.id.balance).equals("150 Tk"));
        assertEquals(app.getString(R.string.user), text(home, R.id.userName));
        assertEquals("+" + NUMBER, text(home, R.id.mobileNumber));
        assertEquals("320", text(home, R.id.totalPoint));

        server.subscriber(NUMBER).balance = 99.5;
        home.findViewById(R.id.refreshBtn).performClick();
        idleUntil(() -> text(home, R.id.balance).equals("99.5 Tk"));

        server.subscriber(NUMBER).points = 400;
        server.subscriber(NUMBER).profile.addProperty("name", "Rahim");
        // the pull gesture as the widget ends it: spinner on, then its listener
        SwipeRefreshLayout pull = home.findViewById(R.id.pullToRefresh);
        // setRefreshing only turns the spinner on, so the listener the widget would call at the
        // end of a pull is read by reflection and invoked. The wait then needs both the new points
        // and the spinner off.
        pull.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(pull, "mListener").onRefresh();
        idleUntil(() -> text(home, R.id.totalPoint).equals("400") && !pull.isRefreshing());
        assertEquals("Rahim", text(home, R.id.userName));

        // With the server gone, a new home screen shows the connectivity toast but keeps the name,
        // balance and points from the last successful load.
        server.stop();
        HomePageActivity offline = open(HomePageActivity.class, new Intent(app, HomePageActivity.class));
        idleUntil(() -> app.getString(R.string.connectivity_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Rahim", text(offline, R.id.userName));
        assertEquals("99.5 Tk", text(offline, R.id.balance));
        assertEquals("400", text(offline, R.id.totalPoint));
    }
}
