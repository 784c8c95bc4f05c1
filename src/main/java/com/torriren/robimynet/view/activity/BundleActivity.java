/*
 * Loads the offers of the "Bundle" category using the stored session, number and language,
 * flattens them into one list and shows it. getRootView hands the binding's root to the parent
 * class. viewRelatedTask sets up the list and starts the request. The loading view stays visible
 * until one of the two callbacks hides it.
 */
package com.torriren.robimynet.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.ActivityBundleBinding;
import com.torriren.robimynet.model.response.BasicOfferModel;
import com.torriren.robimynet.model.response.OfferCategoryModel;
import com.torriren.robimynet.model.response.OfferModel;
import com.torriren.robimynet.model.response.OfferSubcategoryModel;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.view.adapter.recycler.BundleAdapter;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home page's "buy pack" screen: every offer of the "Bundle" category in one list.
 */
public class BundleActivity extends BaseAuthActivity {

    /**
     * Created in onCreate; getRootView and viewRelatedTask read it, so they rely on onCreate
     * having run first.
     */
    ActivityBundleBinding bundleBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundleBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_bundle, null, false);
    }

    @Override
    protected View getRootView() {
        return bundleBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        // The RecyclerView needs a layout manager before an adapter can lay out rows.
        bundleBinding.itemList.setLayoutManager(new LinearLayoutManager(this));
        getBundleOffers();
    }

    private void getBundleOffers() {
        // Hidden again on every path of the callback, both success and failure.
        bundleBinding.loading.setVisibility(View.VISIBLE);
        ApiClient.callRetrofit(this).getOffer(UserInformation.getInstance().getSession(this),
                UserInformation.getInstance().getMobileNumber(this), "Bundle",
                UserInformation.getInstance().getLang(this)).enqueue(new Callback<OfferModel>() {
            @Override
            public void onResponse(Call<OfferModel> call, Response<OfferModel> response) {
                if (response.isSuccessful()) {
                    // "success" carries the data. "unauthorized" means the session is no longer
                    // accepted and leads to the login page. Any other status shows the server's
                    // own message.
                    if (response.body().getStatus().equals("success")) {
                        ArrayList<BasicOfferModel> offerList = new ArrayList<>();
                        // Walks category, then subcategory, then item, keeping their order. For
                        // example, one category with subcategories of 2 and 3 offers gives one
                        // list of 5.
                        for (OfferCategoryModel offerCategoryModel : response.body().getOfferDataModel()) {
                            for (OfferSubcategoryModel offerSubcategoryModel : offerCategoryModel.getCategoryItem()) {
                                offerList.addAll(offerSubcategoryModel.getSubCategoryItem());
                            }
                        }
                        // An empty result shows the empty message and sets no adapter, so the list
                        // stays blank.
                        if (offerList.size() > 0) {
                            bundleBinding.itemList.setAdapter(new BundleAdapter(BundleActivity.this, offerList));
                        } else {
                            bundleBinding.emptyMessage.setVisibility(View.VISIBLE);
                        }
                    } else if (response.body().getStatus().equals("unauthorized")) {
                        goToLoginPage();
                    } else {
                        showToast(response.body().getMessage());
                    }
                } else {
                    // A non-2xx HTTP reply; its body is not read, and a generic message is shown.
                    showToast(getString(R.string.server_error));
                }
                bundleBinding.loading.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<OfferModel> call, Throwable t) {
                // Reached on a network error or a reply that could not be converted; nothing is
                // retried.
                showToast(getString(R.string.connectivity_error));
                bundleBinding.loading.setVisibility(View.GONE);
            }
        });
    }
}
