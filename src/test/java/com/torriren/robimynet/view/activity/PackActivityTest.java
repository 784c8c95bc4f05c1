/*
 * Covers the point packs screen, reached from the home drawer's points area and from a direct
 * intent. The first test follows the whole path. Home opens PackActivity, whose tab layout shows
 * one tab per subcategory with the pack list below. The single pack row opens offer details, and
 * activating there spends points on the server. The second test opens the screen for a category
 * with no packs and expects the not-available message.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torriren.robimynet.AppTestBase;
import com.torriren.robimynet.R;
import com.torriren.robimynet.model.utility.UserInformation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 17: the drawer's points area opens the point packs, one tab per subcategory. */
public class PackActivityTest extends AppTestBase {

    @Test
    public void pointPacksInTabsOpenAndActivate() throws Exception {
        signIn(NUMBER);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // The points area is clicked only after home has stored the user information, so the test
        // does not race home's own loading.
        idleUntil(() -> UserInformation.getInstance().getUserInformation(app) != null);
        home.findViewById(R.id.pointLayout).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PackActivity.class.getName(), next.getComponent().getClassName());

        PackActivity pack = Robolectric.buildActivity(PackActivity.class, next).setup().get();
        TabLayout tabs = pack.findViewById(R.id.tabLayout);
        // The tab texts and icon are read only after the layout turns visible, because they are
        // filled in after setup returns.
        idleUntil(() -> tabs.getVisibility() == View.VISIBLE);
        assertEquals("Point pack", ((TextView) pack.findViewById(R.id.bundle_title)).getText().toString());
        assertEquals(2, tabs.getTabCount());
        assertEquals("Internet", tabs.getTabAt(0).getText().toString());
        assertEquals("Voice", tabs.getTabAt(1).getText().toString());
        assertNotNull(tabs.getTabAt(1).getIcon());

        RecyclerView list = pack.findViewById(R.id.recyclerView);
        // The list shown belongs to the first tab, and it holds exactly one row.
        idleUntil(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("300", ((TextView) row.findViewById(R.id.price)).getText().toString());
        assertEquals("Points", ((TextView) row.findViewById(R.id.currency)).getText().toString());
        // A row priced in points shows no tax text.
        assertEquals(View.GONE, row.findViewById(R.id.bottomTaxesText).getVisibility());

        row.findViewById(R.id.btn_activate).performClick();
        OfferDetailsActivity details = Robolectric.buildActivity(OfferDetailsActivity.class, shadowOf(pack).getNextStartedActivity()).setup().get();
        View activate = details.findViewById(R.id.activeBtn);
        idleUntil(() -> activate.getVisibility() == View.VISIBLE);
        activate.performClick();
        idleUntil(() -> "500 MB for 300 points is activated.".equals(ShadowToast.getTextOfLatestToast()));
        // Spending 300 points leaves 20, so the subscriber held 320 before this activation.
        assertEquals(20, server.subscriber(NUMBER).points);
    }

    @Test
    public void emptyCategoryIsNotAvailable() throws Exception {
        signIn(NUMBER);
        // package_type names the category directly. "Internet" has no point packs here, so the
        // not-found area shows with the category name in its message.
        Intent intent = new Intent(app, PackActivity.class).putExtra("package_type", "Internet");
        PackActivity pack = Robolectric.buildActivity(PackActivity.class, intent).setup().get();
        TextView message = pack.findViewById(R.id.contentNotFoundMessage);
        idleUntil(() -> pack.findViewById(R.id.itemNotFoundArea).getVisibility() == View.VISIBLE);
        assertEquals("Internet is not available", message.getText().toString());
    }
}
