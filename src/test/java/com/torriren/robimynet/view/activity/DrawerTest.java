/*
 * Exercises the navigation drawer through a signed-in FeedbackActivity and HomePageActivity. Menu
 * items, the feedback row and the points row start their screens, or open the terms and privacy
 * links. Logout clears the stored number and session and starts login, and a screen opened without
 * signing in goes straight to login. The language test picks the second entry of the language
 * dialog and waits for the recreated home to show Bangla.
 */
package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.torriren.robimynet.AppTestBase;
import com.torriren.robimynet.R;
import com.torriren.robimynet.model.utility.UserInformation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 34 and 7 (from the drawer): the drawer that every signed-in screen shares. */
public class DrawerTest extends AppTestBase {

    /**
     * Runs the menu item's action as if it were tapped, and returns the intent it started, or null
     * when none was started.
     */
    private Intent tap(BaseAuthActivity screen, int item) {
        screen.baseBinding.navView.getMenu().performIdentifierAction(item, 0);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void itemsOpenTheirScreensAndLinks() throws Exception {
        signIn(NUMBER);
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Each row pairs a menu item id with the activity class that its tap must start.
        Object[][] expected = {
                {R.id.nav_home, HomePageActivity.class},
                {R.id.promoOrReferral, PromoOrReferralActivity.class},
                {R.id.recharge_balance, RechargeBalanceActivity.class},
                {R.id.transaction_history, TransactionHistoryActivity.class},
        };
        for (Object[] row : expected) {
            assertEquals(((Class<?>) row[1]).getName(), tap(screen, (Integer) row[0]).getComponent().getClassName());
        }
        // Terms and privacy start intents whose data string is the page's link rather than an
        // activity component.
        assertEquals("https://www.carrier.example/corporate/legal-terms?lang=eng", tap(screen, R.id.nav_terms).getDataString());
        assertEquals("https://www.carrier.example/support/customer-privacy-policy?lang=eng", tap(screen, R.id.nav_privacy).getDataString());

        screen.baseBinding.navFeedback.performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.baseBinding.pointLayout.performClick();
        Intent points = shadowOf(screen).getNextStartedActivity();
        assertEquals(PackActivity.class.getName(), points.getComponent().getClassName());
        // Points open PackActivity in its point pack mode, which the package_type extra selects.
        assertEquals("pointPack", points.getStringExtra("package_type"));
    }

    @Test
    public void logoutClearsSessionAndShowsLogin() throws Exception {
        signIn(NUMBER);
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        screen.baseBinding.logout.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Both values read null after logout, so a later screen sees no signed-in user.
        assertNull(UserInformation.getInstance().getMobileNumber(app));
        assertNull(UserInformation.getInstance().getSession(app));
    }

    @Test
    public void screenResumedWithoutNumberGoesToLogin() {
        // There is no signIn here: resuming a drawer screen without a stored number starts login.
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 7: "change language" → Bangla recreates home in Bangla and its calls then ask for "bn". */
    @Test
    public void changeLanguageToBangla() throws Exception {
        signIn(NUMBER);
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup();
        // Waits until home's user information has loaded before tapping change language.
        idleUntil(() -> UserInformation.getInstance().getUserInformation(app) != null);
        tap(home.get(), R.id.changeLanguage);
        RecyclerView languages = ShadowDialog.getLatestDialog().findViewById(R.id.areaDivisionList);
        idleUntil(() -> languages.getChildCount() == 2);
        // Row 1 of the two is Bangla, and choosing it stores bn as the language.
        languages.getChildAt(1).performClick();

        assertEquals("bn", UserInformation.getInstance().getLang(app));
        // The drawer title switching to its Bangla text shows that home was recreated with the new
        // language.
        idleUntil(() -> home.get().baseBinding.navView.getMenu().findItem(R.id.changeLanguage).getTitle().equals("ভাষা পরিবর্তন"));
        // the recreated screen's summary call carried lang=bn: the server answered in Bangla
        idleUntil(() -> UserInformation.getInstance().getUserInformation(app).getFirstTimeActivationMessage().toString()
                .startsWith("স্বাগতম"));
    }
}
