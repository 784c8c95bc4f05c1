/*
 * Lists the offers of one package type as swipeable tabs. The type comes from the intent.
 * getOffers fetches the offers and uses the subcategories of the first returned category as the
 * pages. setDynamicTabView then wires the pager and tabs, gives each tab equal width, picks icons
 * from keywords in the tab names, and hides the tab strip when there are fewer than two tabs. A
 * "not available" message replaces the content when the server returns no categories.
 */
package com.torriren.robimynet.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.ActivityInternetPackBinding;
import com.torriren.robimynet.model.response.OfferModel;
import com.torriren.robimynet.model.response.OfferSubcategoryModel;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.view.adapter.viewpager.InternetPackListAdapter;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackActivity extends BaseAuthActivity {
    ActivityInternetPackBinding binding;
    String packageType, packageTypeTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_internet_pack, null, false);
    }

    @Override
    protected View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        // The screen title comes from "package_type_title" when that extra is present. Otherwise
        // the raw package type is used.
        packageTypeTitle = getIntent().hasExtra("package_type_title") ? getIntent().getExtras().getString("package_type_title") : getIntent().getStringExtra("package_type");
        packageType = getIntent().getStringExtra("package_type");
        setViewTitle(packageTypeTitle);
        // Tabs start hidden; setTabVisibility shows them later only if the reply has two or more
        // subcategories.
        binding.tabLayout.setVisibility(View.GONE);
        getOffers(UserInformation.getInstance().getSession(PackActivity.this), UserInformation.getInstance().getMobileNumber(PackActivity.this), packageType);
        Log.e("", "viewRelatedTask: " + packageType);
    }

    /**
     * Hides both the content and the empty message while the request runs, then shows whichever
     * one fits the reply. The progress dialog closes on every outcome.
     */
    private void getOffers(String session, String mobileNumber, String packageType) {
        binding.mainContentArea.setVisibility(View.GONE);
        binding.itemNotFoundArea.setVisibility(View.GONE);
        ShareInfo.getInstance().showProgressDialog(PackActivity.this, getString(R.string.loading), true);
        ApiClient.callRetrofit(PackActivity.this).getOffer(session, mobileNumber, packageType, UserInformation.getInstance().getLang(PackActivity.this)).enqueue(new Callback<OfferModel>() {
            @Override
            public void onResponse(Call<OfferModel> call, Response<OfferModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {
                        if (response.body().getOfferDataModel().size() > 0) {
                            // Only the first category's subcategories become tabs; their names
                            // are logged.
                            int tabNumberSize = response.body().getOfferDataModel().get(0).getCategoryItem().size();
                            ArrayList<OfferSubcategoryModel> offerSubcategoryModels = response.body().getOfferDataModel().get(0).getCategoryItem();
                            setDynamicTabView(tabNumberSize, offerSubcategoryModels);
                            for (int i = 0; i < tabNumberSize; i++) {
                                Log.d("internet_data_" + i, String.valueOf(offerSubcategoryModels.get(i).getSubCategoryName()));
                            }
                            binding.itemNotFoundArea.setVisibility(View.GONE);
                            binding.mainContentArea.setVisibility(View.VISIBLE);
                        } else {
                            // An empty category list shows the title followed by the "not
                            // available" text, for example "Night Pack is not available".
                            binding.contentNotFoundMessage.setText(packageTypeTitle + " " + getString(R.string.is_not_available));
                            binding.itemNotFoundArea.setVisibility(View.VISIBLE);
                        }
                    } else if (response.body().getStatus().equals("unauthorized")) {
                        goToLoginPage();
                    } else {
                        ShareInfo.getInstance().showToast(PackActivity.this, response.body().getMessage(), true);
                    }
                } else {
                    ShareInfo.getInstance().showToast(PackActivity.this, getString(R.string.server_error));
                }

                ShareInfo.getInstance().dismissProgressDialog();

            }

            @Override
            public void onFailure(Call<OfferModel> call, Throwable t) {
                ShareInfo.getInstance().showToast(PackActivity.this, getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });
    }

    /**
     * The order matters here. setupWithViewPager creates the tabs from the adapter, so the width,
     * icon and visibility steps must come after it, because they read those tabs. Both tab text
     * colours are white, so selected and unselected tabs look the same.
     */
    private void setDynamicTabView(int tabNumberSize, ArrayList<OfferSubcategoryModel> offerSubcategoryModelArrayList) {
        InternetPackListAdapter adapter = new InternetPackListAdapter(getSupportFragmentManager(), offerSubcategoryModelArrayList, tabNumberSize);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // ViewPager raises limits below 1 to its default of 1, so the neighbouring page is still
        // kept.
        binding.viewPager.setOffscreenPageLimit(0);
        binding.tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.colorWhite), ContextCompat.getColor(this, R.color.colorWhite));

        allotEachTabWithEqualWidth();
        setTabIcons(tabNumberSize);
        setTabVisibility(tabNumberSize);
    }

    /**
     * The TabLayout's first child is the strip that holds the tab views. Giving each tab weight 1
     * splits the width equally, so three tabs get a third each. This relies on the tabs using
     * LinearLayout params.
     */
    private void allotEachTabWithEqualWidth() {
        ViewGroup slidingTabStrip = (ViewGroup) binding.tabLayout.getChildAt(0);
        int totalTabCount = binding.tabLayout.getTabCount();
        for (int i = 0; i < totalTabCount; i++) {
            View tab = slidingTabStrip.getChildAt(i);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tab.getLayoutParams();
            layoutParams.weight = 1;
            tab.setLayoutParams(layoutParams);
        }
    }

    private void setViewTitle(String packageTitle) {
        binding.bundleTitle.setText(packageTitle);
    }

    /**
     * Icons are only set when there are two or more tabs, matching when the strip is visible.
     * Names are matched in lower case against keywords. The first keyword found wins, so "Daily
     * Night" gets the daily icon, and any name with no match also gets the daily icon.
     */
    private void setTabIcons(int tabCount) {
        if (tabCount > 1) {
            for (int i = 0; i < tabCount; i++) {
                String tabName = binding.tabLayout.getTabAt(i).getText().toString();
                if (tabName.toLowerCase().contains("daily")) {
                    binding.tabLayout.getTabAt(i).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_daily));
                } else if (tabName.toLowerCase().contains("weekly")) {
                    binding.tabLayout.getTabAt(i).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_weekly));
                } else if (tabName.toLowerCase().contains("monthly")) {
                    binding.tabLayout.getTabAt(i).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_monthly));
                } else if (tabName.toLowerCase().contains("night")) {
                    binding.tabLayout.getTabAt(i).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_nightpack));
                } else if (tabName.toLowerCase().contains("unlimited")) {
                    binding.tabLayout.getTabAt(i).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_unlimited));
                } else if (tabName.toLowerCase().contains("any") || tabName.toLowerCase().contains("anytime")) {
                    binding.tabLayout.getTabAt(i).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_daily));
                } else if (tabName.toLowerCase().contains("social")) {
                    binding.tabLayout.getTabAt(i).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_social));
                } else {
                    binding.tabLayout.getTabAt(i).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_daily));
                }
            }
        }
    }

    /**
     * A single tab, or none, hides the strip, so one subcategory appears as a plain page with no
     * tab bar.
     */
    private void setTabVisibility(int tabNumberSize) {
        if (tabNumberSize<2){
            binding.tabLayout.setVisibility(View.GONE);
        }else {
            binding.tabLayout.setVisibility(View.VISIBLE);
        }
    }
}
