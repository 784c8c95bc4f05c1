/*
 * Fetches the current user's usage history and shows it in a one-column list. A single
 * UsageHistoryAdapter is created with the view, and each successful load clears it and refills it.
 * The fragment is on the default EventBus only while started: an Integer event of 0 triggers a
 * reload, and load results are posted as EventBusFragmentLoadListener events with id 0. Because
 * the hot deal list also subscribes to Integer, each posted Integer reaches both lists while they
 * are started, and each one acts only on its own id.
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

import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.FragmentUsageStatsBinding;
import com.torriren.robimynet.model.basic.EventBusFragmentLoadListener;
import com.torriren.robimynet.model.response.UsageHistoryModel;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.view.adapter.recycler.UsageHistoryAdapter;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RechargeHistoryFragment extends Fragment {

    /*******************************************************************/
    /*                        Global Variables                         */
    /*******************************************************************/

    private static final String TAG = "RechargeHistoryFragment";

    /**
     * Captured in onAttach and kept after detach; it is used for inflation, the adapter, the API
     * client and toasts.
     */
    private Context context;

    /**
     * Built once per view and reused by every reload.
     */
    private UsageHistoryAdapter historyAdapter;

    /**
     * The network callbacks change its loading and list views.
     */
    private FragmentUsageStatsBinding usageStatsBinding;

    /*******************************************************************/
    /*                        Fragment Methods                         */
    /*******************************************************************/

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart/onStop, so events posted while the fragment is stopped
        // are missed.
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
        usageStatsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_usage_stats, container, false);

        //Setting up Recycler View Adapter
        historyAdapter = new UsageHistoryAdapter(context);

        usageStatsBinding.usageHistory.setLayoutManager(new GridLayoutManager(context, 1));
        // The adapter is attached before any data arrives, so it is already in place when the
        // first response fills it.
        usageStatsBinding.usageHistory.setAdapter(historyAdapter);

        //Fetching Usage History
        getUsageHistory();

        // By this point getUsageHistory has only started its call; the data arrives later through
        // the callback.
        return usageStatsBinding.getRoot();
    }

    /**
     * Runs on the main thread; only position 0 reloads, so 2, which the hot deal list uses, is
     * ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartFragment(Integer position) {

        if (position == 0) {
            getUsageHistory();
        }
    }

    /*******************************************************************/
    /*                          Web Calls                              */
    /*******************************************************************/

    private void getUsageHistory() {

        try {
            // show loading view
            usageStatsBinding.loading.setVisibility(View.VISIBLE);
            // The list stays hidden until a successful response shows it again.
            usageStatsBinding.usageHistory.setVisibility(View.GONE);

            // Unlike the offer call, this one sends no category, only the session, mobile number
            // and language.
            Call<UsageHistoryModel> call = ApiClient.callRetrofit(context).getUsageHistory(
                    UserInformation.getInstance().getSession(context),
                    UserInformation.getInstance().getMobileNumber(context),
                    UserInformation.getInstance().getLang(context));

            call.enqueue(new Callback<UsageHistoryModel>() {
                @Override
                public void onResponse(Call<UsageHistoryModel> call, Response<UsageHistoryModel> response) {

                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equals("success")) {
                            // Clearing first means a reload replaces the old rows instead of
                            // adding to them.
                            historyAdapter.removeAll();
                            historyAdapter.addAll(response.body().getUsage());

                            usageStatsBinding.usageHistory.setVisibility(View.VISIBLE);

                            // Tells listeners that tab 0 finished loading with data.
                            EventBus.getDefault().post(new EventBusFragmentLoadListener(0, true));
                        } else if (response.body().getStatus().equals("unauthorized")) {
                            // This branch posts no load event.
                            ShareInfo.goToLogout(context);
                        } else {
                            // The server's message needs no resource lookup, so a non-null context
                            // is the only check.
                            if (context != null) {
                                ShareInfo.getInstance().showToast(context, response.body().getMessage());
                            }

                            // The list is not hidden here, because it has stayed GONE since the
                            // load began.
                            EventBus.getDefault().post(new EventBusFragmentLoadListener(0, false));
                        }

                    } else {
                        // The failure event is posted before the toast, so listeners are told even
                        // when the toast is skipped.
                        EventBus.getDefault().post(new EventBusFragmentLoadListener(0, false));

                        // The context field outlives the fragment's attachment, and getString needs
                        // an attached fragment.
                        if (isAdded()) {
                            ShareInfo.getInstance().showToast(context, getString(R.string.server_error));
                        }

                    }

                    // Runs after every onResponse branch, so the loading view is always cleared.
                    usageStatsBinding.loading.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<UsageHistoryModel> call, Throwable t) {

                    // The "1." prefix sets this failure apart from the hot deal list's "2." log.
                    Log.e(TAG, "1. onFailure: " + t.getMessage());

                    if (isAdded()) {
                        ShareInfo.getInstance().showToast(context, getString(R.string.connectivity_error));
                    }
                    // A connection failure leaves both the loading view and the list hidden.
                    usageStatsBinding.loading.setVisibility(View.GONE);
                    usageStatsBinding.usageHistory.setVisibility(View.GONE);

                    // Posted whether or not the toast was shown.
                    EventBus.getDefault().post(new EventBusFragmentLoadListener(0, false));
                }
            });


        } catch (Exception e) {
        }
    }

}
