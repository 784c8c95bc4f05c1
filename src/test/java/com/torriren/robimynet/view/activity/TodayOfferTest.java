/*
 * Drives the home page's offer slider against the server's three offers. The previous and next
 * buttons wrap around both ends, and the middle page opens the offer-details screen carrying its
 * offer. Removing offers on the server and refreshing then hides first the arrows and then the
 * whole offers block. Each step waits with idleUntil because the pager's adapter and pages are
 * filled after the home page is set up.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.torriren.robimynet.R;
import com.torriren.robimynet.model.response.BasicOfferModel;
import com.torriren.robimynet.view.adapter.viewpager.BundleOfferAdapter;

import org.junit.Test;

/** Job 11: today's offers in the home slider. */
public class TodayOfferTest extends HomePageTestBase {

    @Test
    public void sliderWrapsAndOpensOffer() throws Exception {
        signIn(NUMBER);
        HomePageActivity home = openHome();
        ViewPager slider = home.findViewById(R.id.offerSlider);
        idleUntil(() -> slider.getAdapter() != null && slider.getAdapter().getCount() == 3);
        assertEquals(View.VISIBLE, home.findViewById(R.id.nextButton).getVisibility());
        home.findViewById(R.id.previousButton).performClick();
        // From item 0, previous wraps to the last index, 2. The next two clicks wrap 2 back to 0
        // and then move to 1.
        assertEquals(2, slider.getCurrentItem());
        home.findViewById(R.id.nextButton).performClick();
        assertEquals(0, slider.getCurrentItem());
        home.findViewById(R.id.nextButton).performClick();
        assertEquals(1, slider.getCurrentItem());
        // The item at position 1 must have a view before its mainLayout can be clicked.
        idleUntil(() -> ((BundleOfferAdapter) slider.getAdapter()).getItem(1).getView() != null);

        ((BundleOfferAdapter) slider.getAdapter()).getItem(1).getView().findViewById(R.id.mainLayout).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(OfferDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Position 1 holds offer id "2", passed to the details screen as the serializable
        // "offerModel" extra.
        assertEquals("2", ((BasicOfferModel) details.getSerializableExtra("offerModel")).getId());

        // offers 2 and 3 go off sale: one offer, no arrows; then none: no slider
        server.removeOffer("2");
        server.removeOffer("3");
        home.findViewById(R.id.refreshBtn).performClick();
        idleUntil(() -> slider.getAdapter().getCount() == 1);
        assertEquals(View.GONE, home.findViewById(R.id.previousButton).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.nextButton).getVisibility());
        // With one offer left, both arrows are hidden but the offers block stays visible. Only an
        // empty list hides the block.
        assertEquals(View.VISIBLE, home.findViewById(R.id.todayOfferLayout).getVisibility());

        server.removeOffer("1");
        home.findViewById(R.id.refreshBtn).performClick();
        idleUntil(() -> home.findViewById(R.id.todayOfferLayout).getVisibility() == View.GONE);
    }
}
