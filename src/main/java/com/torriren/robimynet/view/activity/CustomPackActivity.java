package com.torriren.robimynet.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.ActivityMainCustomPackLayoutBinding;
import com.torriren.robimynet.model.basic.MyNetModel;
import com.torriren.robimynet.model.response.LastCustomPackModel;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.view.fragment.ChooseMyPlanFragment;
import com.torriren.robimynet.view.fragment.CreateMyPlanFragment;
import com.torriren.robimynet.viewmodel.listener.MyPlanChangeListener;

import java.text.DecimalFormat;

/**
 * Custom plan builder with two pages, choose my plan and create my plan. Extra "type"
 * ("chooseMyPlan" / "createMyPlan") picks the first page; extra "data" (LastCustomPackModel) fills
 * the create page. The summary shows the plan of the page on screen, priced with the tables of
 * CustomPackActivityOld.
 */
public class CustomPackActivity extends BaseAuthActivity implements View.OnClickListener, MyPlanChangeListener {

    /**
     * Page indexes of the pager, also the row indexes of plans and PLAN_TYPES.
     */
    private static final int CHOOSE_PAGE = 0, CREATE_PAGE = 1;
    /**
     * The plan types the two pages report, by page; the purchase sends the one of the page shown.
     */
    private static final String[] PLAN_TYPES = {"choosemyplan", "createmyplan"};

    private ActivityMainCustomPackLayoutBinding customPackBinding;
    private ChooseMyPlanFragment chooseMyPlanFragment;
    private CreateMyPlanFragment createMyPlanFragment;
    private LastCustomPackModel lastCustomPackModel;

    /**
     * Last plan of each page: internet (MB), talk time, SMS, validity (days).
     */
    private int[][] plans = {{0, 0, 0, 1}, {0, 0, 0, 1}};
    /**
     * Recomputed by showPlan for the page on screen and read by the purchase, so call showPlan
     * after every change to plans.
     */
    private double finalTotalPrice = 0.0, finalTotalSavings = 0.0;
    /**
     * Drops trailing zeros and rounds to two decimals with the default locale's symbols, e.g.
     * 18.2000003 shows "18.2".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("########.##");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customPackBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_main_custom_pack_layout, null, false);
        // Null when the screen was opened without a pack; the create page then keeps its own first
        // values.
        lastCustomPackModel = (LastCustomPackModel) getIntent().getSerializableExtra("data");

        // Registered before any page exists, and only for this manager's own fragments (false); it
        // fills both a new and a restored create page.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedState) {
                // The pack fills the create page once its fields exist. Validity goes first, as in
                // CustomPackActivityOld, so the sizes meet their validity rules against it.
                if (f == createMyPlanFragment && lastCustomPackModel != null) {
                    // Runs each time the create page's view is made, so the pack is applied again
                    // then. The pack's fields must be integer strings, or parseInt throws.
                    createMyPlanFragment.updateValidityValue(Integer.parseInt(lastCustomPackModel.getValidity()));
                    createMyPlanFragment.updateInternetValue(Integer.parseInt(lastCustomPackModel.getData()));
                    createMyPlanFragment.updateTalkTimeValue(Integer.parseInt(lastCustomPackModel.getMinute()));
                    createMyPlanFragment.updateSMSValue(Integer.parseInt(lastCustomPackModel.getSms()));
                }
            }
        }, false);
    }

    /**
     * Both pages report to this screen, also when the fragment manager restores them.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ChooseMyPlanFragment) {
            chooseMyPlanFragment = (ChooseMyPlanFragment) fragment;
            chooseMyPlanFragment.setOnPlanChangeListener(this);
        } else if (fragment instanceof CreateMyPlanFragment) {
            createMyPlanFragment = (CreateMyPlanFragment) fragment;
            createMyPlanFragment.setOnPlanChangeListener(this);
        }
    }

    @Override
    protected View getRootView() {
        return customPackBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        customPackBinding.chooseMyPlanOption.setOnClickListener(this);
        customPackBinding.createMyPlanOption.setOnClickListener(this);
        customPackBinding.resetBtn.setOnClickListener(this);
        customPackBinding.purchaseBtn.setOnClickListener(this);

        customPackBinding.myPlanLayout.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Called only when the fragment manager has no page at that position; a restored
                // page is reused and reaches this screen through onAttachFragment.
                return position == CHOOSE_PAGE ? new ChooseMyPlanFragment() : new CreateMyPlanFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        customPackBinding.myPlanLayout.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Switching shows the other page's last plan; plans keeps both.
                showPlan();
            }
        });
        // Any other or missing "type" opens the create page.
        customPackBinding.myPlanLayout.setCurrentItem("chooseMyPlan".equals(getIntent().getStringExtra("type")) ? CHOOSE_PAGE : CREATE_PAGE);
        // onPageSelected does not fire when the chosen page is already 0, so the summary is drawn
        // here.
        showPlan();
    }

    @Override
    public void onClick(View view) {
        if (view == customPackBinding.chooseMyPlanOption) {
            customPackBinding.myPlanLayout.setCurrentItem(CHOOSE_PAGE);
        } else if (view == customPackBinding.createMyPlanOption) {
            customPackBinding.myPlanLayout.setCurrentItem(CREATE_PAGE);
        } else if (view == customPackBinding.resetBtn) {
            // Reset returns the page on screen to its first options.
            if (customPackBinding.myPlanLayout.getCurrentItem() == CREATE_PAGE) {
                // The first entry of each option list; each update may report back through
                // getChangedData.
                createMyPlanFragment.updateInternetValue(createMyPlanFragment.internetPackToShow[0]);
                createMyPlanFragment.updateTalkTimeValue(createMyPlanFragment.talkTimeToShow[0]);
                createMyPlanFragment.updateSMSValue(createMyPlanFragment.smsPackToShow[0]);
                createMyPlanFragment.updateValidityValue(createMyPlanFragment.validityToShow[0]);
            } else {
                chooseMyPlanFragment.updateInformationPosition(0, 0, 0, 0);
            }
            // Overwrites whatever the pages reported during the reset with the empty plan of 1 day
            // validity.
            plans[customPackBinding.myPlanLayout.getCurrentItem()] = new int[]{0, 0, 0, 1};
            showPlan();
        } else if (view == customPackBinding.purchaseBtn) {
            // As in CustomPackActivityOld, only a plan with a positive price can be bought.
            if (finalTotalPrice > 0.00) {
                int[] plan = plans[customPackBinding.myPlanLayout.getCurrentItem()];
                MyNetModel myNetModel = new MyNetModel();
                myNetModel.setInternetPack(String.valueOf(plan[0]));
                myNetModel.setTalkTimePack(String.valueOf(plan[1]));
                myNetModel.setSmsPack(String.valueOf(plan[2]));
                myNetModel.setValidityPack(String.valueOf(plan[3]));

                Intent intent = new Intent(CustomPackActivity.this, MyNetPackageDetailsActivity.class);
                intent.putExtra("data", myNetModel);
                intent.putExtra("planType", PLAN_TYPES[customPackBinding.myPlanLayout.getCurrentItem()]);
                intent.putExtra("isAnyNet", true);
                // Sent as Double.toString, not as shown, so it can carry more digits than the
                // summary.
                intent.putExtra("total_price", "" + finalTotalPrice);
                intent.putExtra("savings", "" + finalTotalSavings);
                intent.putExtra("lastCustomPackModel", lastCustomPackModel);
                startActivity(intent);
            } else {
                showToast(getString(R.string.choose_option));
            }
        }
    }

    /**
     * changedItem names what changed ("internet", "talktime", "sms", "validity"); planType is the
     * plan type of the reporting page.
     */
    @Override
    public void getChangedData(int data, int min, int sms, int validity, String changedItem, String planType) {
        // Same order as plans: internet, talk time, SMS, validity.
        int[] plan = {data, min, sms, validity};
        if (planType.equals(PLAN_TYPES[CREATE_PAGE])) {
            // The rules of CustomPackActivityOld that tie each size to the validity. A value they
            // change is written back to the page, which reports again.
            if (changedItem.equals("internet")) {
                // E.g. 4096 MB at 3 days moves validity to 7; 50 MB at 60 days moves it to 30.
                if (data > 3072 && validity < 7) {
                    plan[3] = 7;
                } else if (data <= 75 && validity > 30) {
                    plan[3] = 30;
                }
            } else if (changedItem.equals("talktime")) {
                // Any talk time or SMS caps validity at 30 days.
                if (min > 0 && validity > 30) {
                    plan[3] = 30;
                }
            } else if (changedItem.equals("sms")) {
                if (sms > 0 && validity > 30) {
                    plan[3] = 30;
                } else if (sms > 500 && validity <= 3) {
                    plan[3] = 7;
                }
            } else if (changedItem.equals("validity")) {
                // A new validity reshapes the sizes instead: up to 3 days caps internet at 3072 MB
                // and SMS at 500; over 30 days lifts 1 to 75 MB to 76 and clears talk time and
                // SMS.
                if (validity <= 3 && data > 3072) {
                    plan[0] = 3072;
                }
                if (validity > 30 && data > 0 && data <= 75) {
                    plan[0] = 76;
                }
                if (validity <= 3 && sms > 500) {
                    plan[2] = 500;
                }
                if (validity > 30) {
                    plan[1] = 0;
                    plan[2] = 0;
                }
            }
            // Only values the rules changed are written back; a plan they leave alone writes
            // nothing, which ends the round of reports.
            if (plan[0] != data) createMyPlanFragment.updateInternetValue(plan[0]);
            if (plan[1] != min) createMyPlanFragment.updateTalkTimeValue(plan[1]);
            if (plan[2] != sms) createMyPlanFragment.updateSMSValue(plan[2]);
            if (plan[3] != validity) createMyPlanFragment.updateValidityValue(plan[3]);
        }
        // Any plan type other than the create page's is stored as the choose page's.
        plans[planType.equals(PLAN_TYPES[CREATE_PAGE]) ? CREATE_PAGE : CHOOSE_PAGE] = plan;
        // Redrawn even when the reporting page is not on screen, since showPlan reads the current
        // page.
        showPlan();
    }

    /**
     * Shows the plan of the page on screen with its price and savings. As in CustomPackActivityOld,
     * each part costs unit price * amount * 1.275, the unit price taken from the tier the amount
     * falls in, on the row of its validity; savings add up each part's drop in unit price from the
     * tier before.
     */
    private void showPlan() {
        int currentPage = customPackBinding.myPlanLayout.getCurrentItem();
        int[] plan = plans[currentPage];
        // The option of the page on screen is drawn darker.
        customPackBinding.chooseMyPlanOption.setBackgroundResource(currentPage == CHOOSE_PAGE ? R.color.colorPrimaryDark : R.color.colorPrimary);
        customPackBinding.createMyPlanOption.setBackgroundResource(currentPage == CREATE_PAGE ? R.color.colorPrimaryDark : R.color.colorPrimary);

        // Internet and SMS share the validity row; talk time has its own validity steps.
        int validityRow = getStepPosition(CustomPackActivityOld.validityPackage, plan[3]);
        double[] internetPrices = CustomPackActivityOld.internetPackPrice[validityRow];
        double[] talkTimePrices = CustomPackActivityOld.talkTimeAnyNetPrice[getStepPosition(CustomPackActivityOld.talkTimeValidity, plan[3])];
        double[] smsPrices = CustomPackActivityOld.smsPackPrice[validityRow];
        int internetPosition = getStepPosition(CustomPackActivityOld.internetPackQuantity, plan[0]);
        int talkTimePosition = getStepPosition(CustomPackActivityOld.talkTimeAnyNetPack, plan[1]);
        int smsPosition = getStepPosition(CustomPackActivityOld.smsPackage, plan[2]);

        // E.g. 1024 MB at a unit price of 0.2 costs 0.2 * 1024 * 1.275 = 261.12.
        finalTotalPrice = internetPrices[internetPosition] * plan[0] * 1.275 + 1.275 * smsPrices[smsPosition] * plan[2];
        finalTotalSavings = getSavings(internetPrices, internetPosition) + getSavings(smsPrices, smsPosition);
        // Talk time is priced only when the tier before it has a price.
        if (plan[1] != 0 && talkTimePrices[talkTimePosition - 1 >= 0 ? talkTimePosition - 1 : 0] != -1) {
            finalTotalPrice += talkTimePrices[talkTimePosition] * plan[1] * 1.275;
            finalTotalSavings += getSavings(talkTimePrices, talkTimePosition);
        }

        // From 1024 MB on it is shown in GB, e.g. 1536 gives "1.5".
        if (plan[0] >= 1024) {
            customPackBinding.internetValue.setText(ShareInfo.getInstance().getTwoDecimal(String.valueOf((double) plan[0] / 1024)));
            customPackBinding.internetPackType.setText(getString(R.string.gb));
        } else {
            customPackBinding.internetValue.setText(String.valueOf(plan[0]));
            customPackBinding.internetPackType.setText(getString(R.string.mb));
        }
        customPackBinding.talktimeValue.setText(String.valueOf(plan[1]));
        customPackBinding.smsValue.setText(String.valueOf(plan[2]));
        customPackBinding.validationValue.setText(String.valueOf(plan[3]));
        customPackBinding.totalPrice.setText(decimalFormat.format(finalTotalPrice));
        // Savings are a percentage, not money.
        customPackBinding.savingsText.setText(decimalFormat.format(finalTotalSavings) + " %");
    }

    /**
     * The tier CustomPackActivityOld's lookups give an amount: the step equal to it or the first
     * step above it; the last step's tier above the last step, and 0 below the first step.
     */
    private static int getStepPosition(String[] steps, int value) {
        // Steps must be ascending integer strings; each is parsed again on every call.
        for (int i = 0; i < steps.length; i++) {
            // E.g. steps "1", "3", "7": 3 gives 1, 5 gives 2, 10 gives 2, 0 gives 0.
            if (value == Integer.parseInt(steps[i]) || (i > 0 && value > Integer.parseInt(steps[i - 1]) && value <= Integer.parseInt(steps[i]))) {
                return i;
            }
        }
        return value > Integer.parseInt(steps[steps.length - 1]) ? steps.length - 1 : 0;
    }

    /**
     * Percentage drop in unit price from the tier before; 0 for the first tier or when the tier
     * before has no price.
     */
    private static double getSavings(double[] prices, int position) {
        // position > 1, so tier 1 saves nothing either; e.g. 0.15 after 0.2 gives (0.75 - 1) *
        // -100 = 25.
        return position > 1 && prices[position - 1] != -1 ? ((prices[position] / prices[position - 1]) - 1) * -100 : 0.00;
    }
}
