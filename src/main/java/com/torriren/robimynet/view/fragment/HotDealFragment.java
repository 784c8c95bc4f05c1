/*
 * Fetches the "Hot Deal" offers for the current user and shows them as one flat list. When the
 * view is created it shows a loading view and enqueues a Retrofit call built from the session,
 * mobile number and language in UserInformation. The response status string picks among three
 * outcomes: on success the nested category and subcategory data is flattened into a new
 * BundleAdapter, on "unauthorized" the user is logged out, and on any other status the list stays
 * hidden. The fragment is on the default EventBus only between onStart and onStop: an Integer
 * event of 2 triggers a reload, and load results go out as EventBusFragmentLoadListener events
 * carrying id 2 and a success flag.
 */
package com.torriren.robimynet.view.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.FragmentOfferBinding;
import com.torriren.robimynet.model.basic.EventBusFragmentLoadListener;
import com.torriren.robimynet.model.response.BasicOfferModel;
import com.torriren.robimynet.model.response.OfferCategoryModel;
import com.torriren.robimynet.model.response.OfferModel;
import com.torriren.robimynet.model.response.OfferSubcategoryModel;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.view.adapter.recycler.BundleAdapter;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HotDealFragment extends Fragment {

    /*******************************************************************/
    /*                        Global Variables                         */
    /*******************************************************************/

    private static final String TAG = "HotDealFragment";

    /**
     * Captured in onAttach and used for inflation, the layout manager, the API client and toasts;
     * nothing clears it on detach.
     */
    private Context context;
    /**
     * Created in onCreateView; the network callbacks change its loading and list views.
     */
    private FragmentOfferBinding offerBinding;

    /**
     * Replaced by a new adapter on every successful load instead of being refilled.
     */
    private BundleAdapter bundleAdapter;

    /*******************************************************************/
    /*                        Fragment Methods                         */
    /*******************************************************************/

    @Override
    public void onStart() {
        super.onStart();
        // Because registration follows onStart/onStop, onStartFragment receives bus events only
        // while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //Inflating Fragment Layout
        offerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_offer, container, false);

        // A one-column grid lays the offers out as a single vertical list.
        offerBinding.offerList.setLayoutManager(new GridLayoutManager(context, 1));

        // The first load starts here, before onStart has registered the fragment on the bus.
        getAllOffer();

        return offerBinding.getRoot();
    }

    /**
     * Runs on the main thread because it changes views; any Integer posted to the default bus
     * arrives here, and only 2 reloads, so for example 0 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartFragment(Integer tabID) {

        if (tabID == 2) {
            getAllOffer();
        }

    }

    /*******************************************************************/
    /*                            Methods                              */
    /*******************************************************************/

    private void getAllOffer() {


        try {
            // show loading view
            offerBinding.loading.setVisibility(View.VISIBLE);
            // The list stays hidden until data arrives and stays hidden on every path except
            // success.
            offerBinding.offerList.setVisibility(View.GONE);

            // The session, mobile number and language are read again on each call, so a reload
            // uses the current user values.
            Call<OfferModel> call = ApiClient.callRetrofit(context).getOffer(UserInformation.getInstance().getSession(context),
                    UserInformation.getInstance().getMobileNumber(context), "Hot Deal",
                    UserInformation.getInstance().getLang(context));

            call.enqueue(new Callback<OfferModel>() {
                @Override
                public void onResponse(Call<OfferModel> call, Response<OfferModel> response) {

                    if (response.isSuccessful()) {
                        // An HTTP success is not enough on its own; the status string in the body
                        // decides which branch runs.
                        if (response.body().getStatus().equals("success")) {

                            ArrayList<BasicOfferModel> offerList = getOfferModel(response.body());
                            bundleAdapter = new BundleAdapter(context, offerList, true);
                            offerBinding.offerList.setAdapter(bundleAdapter);

                            offerBinding.offerList.setVisibility(View.VISIBLE);

                            // Tells listeners that tab 2 finished loading with data.
                            EventBus.getDefault().post(new EventBusFragmentLoadListener(2, true));

                        } else if (response.body().getStatus().equals("unauthorized")) {
                            // This branch posts no load event.
                            ShareInfo.goToLogout(context);
                        } else {
                            // Logs the whole body as JSON so that unexpected statuses can be
                            // checked.
                            Log.e(TAG, "onResponse: " + new Gson().toJson(response.body()));

                            ShareInfo.getInstance().showToast(context, response.body().getMessage());

                            offerBinding.offerList.setVisibility(View.GONE);

                            EventBus.getDefault().post(new EventBusFragmentLoadListener(2, false));
                        }

                    } else {
                        // getString needs an attached fragment, so the toast is shown only while
                        // it is added.
                        if (context != null && isAdded()) {
                            ShareInfo.getInstance().showToast(context, getString(R.string.server_error));
                        }

                        offerBinding.offerList.setVisibility(View.GONE);

                        EventBus.getDefault().post(new EventBusFragmentLoadListener(2, false));
                    }

                    // Runs after every onResponse branch, the unauthorized one included, so the
                    // loading view never stays visible.
                    offerBinding.loading.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<OfferModel> call, Throwable t) {

                    Log.e(TAG, "2. onFailure: " + t.getMessage());

                    if (context != null && isAdded()) {
                        ShareInfo.getInstance().showToast(context, getString(R.string.connectivity_error));
                    }

                    offerBinding.loading.setVisibility(View.GONE);
                    offerBinding.offerList.setVisibility(View.GONE);

                    EventBus.getDefault().post(new EventBusFragmentLoadListener(2, false));
                }
            });


        } catch (Exception e) {
        }
    }

    /**
     * Flattens categories, then subcategories, then offers, and keeps their order; for example,
     * category A with subcategories [o1, o2] and [o3], followed by category B with no
     * subcategories, yields [o1, o2, o3].
     */
    private ArrayList<BasicOfferModel> getOfferModel(OfferModel offerModel) {
        ArrayList<BasicOfferModel> basicOfferModels = new ArrayList<>();

        for (OfferCategoryModel offerCategoryModel : offerModel.getOfferDataModel()) {

            if (offerCategoryModel.getCategoryItem().size() > 0) {

                for (OfferSubcategoryModel offerSubcategoryModel : offerCategoryModel.getCategoryItem()) {

                    if (offerSubcategoryModel.getSubCategoryItem().size() > 0) {

                        for (BasicOfferModel basicOfferModel : offerSubcategoryModel.getSubCategoryItem()) {
                            basicOfferModels.add(basicOfferModel);
                        }
                    }

                }

            }

        }

        // When no subcategory holds offers, the list is empty and the adapter shows nothing.
        return basicOfferModels;

    }
}
