package com.torriren.robimynet.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torriren.robimynet.AppTestBase;
import com.torriren.robimynet.R;
import com.torriren.robimynet.model.basic.MyNetModel;
import com.torriren.robimynet.model.response.LastCustomPackModel;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.view.custom.CustomSeekArc;
import com.torriren.robimynet.view.fragment.ChooseMyPlanFragment;
import com.torriren.robimynet.view.fragment.CreateMyPlanFragment;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 20: choose / create my plan. Prices and savings are those of CustomPackActivityOld's tables
 * (unit price of the tier on the validity's row * amount * 1.275), worked out by hand here.
 */
public class CustomPackActivityTest extends AppTestBase {

    /**
     * Set by open() before any helper reads them.
     */
    private CustomPackActivity activity;
    private View summary, page;

    /**
     * Idles 100 ms so the pager's fragments are attached before the lookup. If no fragment
     * matches, page is left unchanged.
     */
    private void open(Intent intent, Class<? extends Fragment> pageClass) {
        activity = Robolectric.buildActivity(CustomPackActivity.class, intent).setup().get();
        idleFor(100);
        summary = activity.findViewById(R.id.summeryLayout);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // This is an exact class match, so subclasses are not taken.
            if (f.getClass() == pageClass) {
                page = f.getView();
            }
        }
    }

    private int currentPage() {
        return ((ViewPager) activity.findViewById(R.id.myPlanLayout)).getCurrentItem();
    }

    /** Internet value and unit, talk time, SMS, validity, total price, savings. */
    private String summary() {
        // Values are joined with single spaces, so assertions compare them by position.
        int[] ids = {R.id.internetValue, R.id.internetPackType, R.id.talktimeValue, R.id.smsValue, R.id.validationValue, R.id.totalPrice, R.id.savingsText};
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            s.append(s.length() > 0 ? " " : "").append(((TextView) summary.findViewById(id)).getText());
        }
        return s.toString();
    }

    /** Taps an option of a choose-my-plan row, scrolling the row to it first. */
    private void pick(int row, int position) {
        RecyclerView list = page.findViewById(row);
        // Only visible positions have holders. Scrolling first keeps
        // findViewHolderForAdapterPosition from returning null.
        list.scrollToPosition(position);
        idleFor(50);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.itemLayout).performClick();
    }

    private String field(int id) {
        return ((EditText) page.findViewById(id)).getText().toString();
    }

    private int arc(int id) {
        return ((CustomSeekArc) page.findViewById(id)).getProgress();
    }

    /** Drags the arc with this id to the given one of its steps and lets go. */
    private void drag(int id, int step, int steps) {
        CustomSeekArc arc = page.findViewById(id);
        // The arc starts at 120 degrees and sweeps 300. For example, step 5 of 8 is 120 + 187.5 =
        // 307.5 degrees, touched 40 px from the centre.
        double angle = Math.toRadians(120 + 300.0 * step / steps);
        float x = arc.getWidth() / 2f + (float) (40 * Math.cos(angle)), y = arc.getHeight() / 2f + (float) (40 * Math.sin(angle));
        arc.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        arc.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Returns null when the click starts nothing, as with an empty plan.
     */
    private Intent purchase() {
        activity.findViewById(R.id.purchaseBtn).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String plan(Intent intent) {
        MyNetModel plan = (MyNetModel) intent.getSerializableExtra("data");
        // The format is "internet/talk time/SMS/validity planType".
        return plan.getInternetPack() + "/" + plan.getTalkTimePack() + "/" + plan.getSmsPack() + "/" + plan.getValidityPack() + " " + intent.getStringExtra("planType");
    }

    @Test
    public void chooseMyPlanRulesPriceAndPurchase() throws Exception {
        signIn(NUMBER);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.findViewById(R.id.chooseMyPlanButton).performClick();
        open(shadowOf(home).getNextStartedActivity(), ChooseMyPlanFragment.class);
        assertEquals(0, currentPage());
        assertEquals("0 MB 0 0 1 0 0 %", summary());

        // 10 GB lifts the 1-day validity to 7 days: 0.02406 * 10240 * 1.275, 25 % below the 5 GB tier
        pick(R.id.internetItemToShow, 9);
        // 0.02406 * 10240 = 246.37, and 246.37 * 1.275 rounds to 314.13.
        assertEquals("10 GB 0 0 7 314.13 25 %", summary());
        // talk time caps 30 days at 15 (internet row 15 days, talk time 0.60 a minute)
        pick(R.id.validityItemToShow, 4);
        pick(R.id.talkTimeItemToShow, 4);
        // Talk time is 100 * 0.60 * 1.275 = 76.50. The remaining 732.05 is 10 GB on the 15-day
        // row.
        assertEquals("10 GB 100 0 15 808.55 12.4 %", summary());

        Intent next = purchase();
        assertEquals(MyNetPackageDetailsActivity.class.getName(), next.getComponent().getClassName());
        // 10 GB is sent as 10240 MB, and the plan type is in lower case.
        assertEquals("10240/100/0/15 choosemyplan", plan(next));
        MyNetPackageDetailsActivity details = Robolectric.buildActivity(MyNetPackageDetailsActivity.class, next).setup().get();
        // The details screen shows its price only once its loading area is gone.
        idleUntil(() -> details.findViewById(R.id.loadingArea).getVisibility() == View.GONE);
        assertEquals("808.55 Tk", ((TextView) details.findViewById(R.id.totalPrice)).getText().toString());
        assertEquals("12.4 %", ((TextView) details.findViewById(R.id.savingsText)).getText().toString());

        activity.findViewById(R.id.resetBtn).performClick();
        assertEquals("0 MB 0 0 1 0 0 %", summary());
        // 90 days lifts 100 MB to 512 MB
        pick(R.id.internetItemToShow, 3);
        pick(R.id.validityItemToShow, 5);
        // Only the first 13 characters are compared, so the price is not checked here.
        assertEquals("512 MB 0 0 90", summary().substring(0, 13));
    }

    @Test
    public void createMyPlanFromPackArcsTypedValuesResetAndEmptyPlan() throws Exception {
        signIn(NUMBER);
        // the home popup's custom pack (here the server's last custom pack) opens the create page
        LastCustomPackModel pack = ApiClient.callRetrofit(app).getLastCustomPack(
                UserInformation.getInstance().getSession(app), NUMBER, "en").execute().body();
        // The pack goes under "data" with type "createMyPlan", which opens pager page 1.
        open(new Intent(app, CustomPackActivity.class).putExtra("data", pack).putExtra("type", "createMyPlan"), CreateMyPlanFragment.class);
        assertEquals(1, currentPage());
        // 1024 MB sits on internet arc step 8, and 7 days on validity arc step 2.
        assertEquals("1024 8 7 2", field(R.id.internetPackValue) + " " + arc(R.id.internetPackChange) + " " + field(R.id.validityValue) + " " + arc(R.id.validityChange));
        assertEquals("1 GB 100 50 7 172.85 16.42 %", summary());

        // typed 90 days moves its arc and clears talk time and SMS
        ((EditText) page.findViewById(R.id.validityValue)).setText("90");
        // 90 days sits on validity arc step 7.
        assertEquals("7 0 0 0 0", arc(R.id.validityChange) + " " + field(R.id.talkTimePackValue) + " " + arc(R.id.talkTimePackChange) + " " + field(R.id.smsPackValue) + " " + arc(R.id.smsPackChange));
        assertEquals("1 GB 0 0 90 251.71 14.95 %", summary());
        // dragging the talk time arc to 100 writes its field; talk time caps validity at 30
        drag(R.id.talkTimePackChange, 5, 8);
        // Step 5 of 8 is 100 minutes. Validity drops from 90 to 30, which is arc step 6.
        assertEquals("100 30 6", field(R.id.talkTimePackValue) + " " + field(R.id.validityValue) + " " + arc(R.id.validityChange));
        // a typed amount between two steps puts the arc on the step above it
        ((EditText) page.findViewById(R.id.internetPackValue)).setText("300");
        assertEquals(5, arc(R.id.internetPackChange));
        // SMS stays 0, cleared by the 90-day validity earlier.
        assertEquals("300 MB 100 0 30 166.98 12.19 %", summary());

        Intent next = purchase();
        assertEquals("300/100/0/30 createmyplan", plan(next));
        // The original pack's data travels unchanged although the plan now has 300 MB.
        assertEquals("1024", ((LastCustomPackModel) next.getSerializableExtra("lastCustomPackModel")).getData());

        activity.findViewById(R.id.resetBtn).performClick();
        assertEquals("0 0 0 1", field(R.id.internetPackValue) + " " + field(R.id.talkTimePackValue) + " " + field(R.id.smsPackValue) + " " + field(R.id.validityValue));
        assertEquals("0 MB 0 0 1 0 0 %", summary());
        // an empty plan is not bought
        assertNull(purchase());
        assertEquals(app.getString(R.string.choose_option), ShadowToast.getTextOfLatestToast());
        // 30 GB, above the tables' last step, takes the last tier: 0.05772 * 30720 * 1.275
        ((EditText) page.findViewById(R.id.validityValue)).setText("30");
        ((EditText) page.findViewById(R.id.internetPackValue)).setText("30720");
        // 0.05772 * 30720 = 1773.16, and 1773.16 * 1.275 rounds to 2260.78.
        assertEquals("30 GB 0 0 30 2260.78 10.55 %", summary());
    }

    /**
     * Dragging talk time while the internet field is empty still updates the talk time field and
     * its arc.
     */
    @Test
    public void createMyPlanArcDraggedWhileAFieldIsEmpty() throws Exception {
        signIn(NUMBER);
        open(new Intent(app, CustomPackActivity.class).putExtra("type", "createMyPlan"), CreateMyPlanFragment.class);
        ((EditText) page.findViewById(R.id.internetPackValue)).setText("");
        drag(R.id.talkTimePackChange, 5, 8);
        assertEquals("100 5", field(R.id.talkTimePackValue) + " " + arc(R.id.talkTimePackChange));
    }
}
