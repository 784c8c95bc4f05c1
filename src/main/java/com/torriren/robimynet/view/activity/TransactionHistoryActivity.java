/*
 * Loads one kind of history from the server and shows it as a vertical list. onCreate inflates the
 * binding without attaching it, and getRootView hands out its root. viewRelatedTask reads the
 * "type" extra, picks the title and calls getHistory. getHistory sends the type with the stored
 * session, mobile number and language. Its callback fills the list through
 * TransactionHistoryAdapter, shows the empty message, opens the login page or shows a toast.
 */
package com.torriren.robimynet.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.ActivityBasicListBinding;
import com.torriren.robimynet.model.response.TransactionHistoryModel;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.view.adapter.recycler.TransactionHistoryAdapter;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * History list for the extra "type": "transaction" lists purchases, "data", "min" and "sms" the
 * remaining amount of each pack of that kind.
 */
public class TransactionHistoryActivity extends BaseAuthActivity {

    ActivityBasicListBinding listBinding;
    /**
     * The "type" extra, kept after viewRelatedTask for the request and handed to the adapter along
     * with the answer.
     */
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built with no parent and not attached, so the screen shows it only through getRootView.
        listBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_basic_list, null, false);
    }

    @Override
    protected View getRootView() {
        return listBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        type = getIntent().getStringExtra("type");
        if (type.equals("data")) {
            listBinding.pageTitle.setText(getString(R.string.history_data));
        } else if (type.equals("min")) {
            listBinding.pageTitle.setText(getString(R.string.history_min));
        } else if (type.equals("sms")) {
            listBinding.pageTitle.setText(getString(R.string.history_sms));
        } else {
            // Any other value, "transaction" among them, gets the transaction title.
            listBinding.pageTitle.setText(getString(R.string.history_transaction));
        }
        listBinding.itemList.setLayoutManager(new LinearLayoutManager(this));
        getHistory();
    }

    private void getHistory() {
        listBinding.loading.setVisibility(View.VISIBLE);
        // callRetrofit(Context) gives this request a fresh request id.
        ApiClient.callRetrofit(this).getTransactionInformation(type, UserInformation.getInstance().getSession(this),
                UserInformation.getInstance().getMobileNumber(this), UserInformation.getInstance().getLang(this)).enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onResponse(Call<TransactionHistoryModel> call, Response<TransactionHistoryModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {
                        // A success with a null or empty list shows the empty message and sets no
                        // adapter.
                        if (response.body().getDataHistory() != null && response.body().getDataHistory().size() > 0) {
                            listBinding.itemList.setAdapter(new TransactionHistoryAdapter(TransactionHistoryActivity.this, response.body(), type));
                        } else {
                            listBinding.emptyMessage.setVisibility(View.VISIBLE);
                        }
                    } else if (response.body().getStatus().equals("unauthorized")) {
                        // An "unauthorized" status sends the user back to the login page instead
                        // of showing a message.
                        goToLoginPage();
                    } else {
                        showToast(response.body().getMessage());
                    }
                } else {
                    // A non-2xx HTTP answer gets the generic server error, not the body's message.
                    showToast(getString(R.string.server_error));
                }
                // Runs after every branch above, so the spinner hides on a filled list, an empty
                // list and each error alike.
                listBinding.loading.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<TransactionHistoryModel> call, Throwable t) {
                // Called when the request got no HTTP answer at all.
                showToast(getString(R.string.connectivity_error));
                listBinding.loading.setVisibility(View.GONE);
            }
        });
    }
}
