/*
 * Collects a rating of 1 to 5 from five icons plus a typed message and submits them as "general"
 * feedback. Tapping an icon records its number in selectedIndex and tints that icon alone. The
 * submit button sends the stored rating and the current message. On success it shows a
 * confirmation and goes to the home page; an unauthorized status goes to login.
 */
package com.torriren.robimynet.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.FeedbackLayoutBinding;
import com.torriren.robimynet.model.response.BasicResponseModel;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends BaseAuthActivity implements View.OnClickListener{


    FeedbackLayoutBinding feedbackLayoutBinding;
    /**
     * Starts at 0, but viewRelatedTask calls configureRattingIcons(5), so the rating is 5 once the
     * view is set up and the user has tapped nothing.
     */
    private int selectedIndex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.feedback_layout,null,false);

    }

    @Override
    protected View getRootView() {
        return feedbackLayoutBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        //Listener finding
        feedbackLayoutBinding.submitFeedback.setOnClickListener(this);

        // Preselects the top rating so a submit without any tap sends 5.
        configureRattingIcons(5);
        feedbackLayoutBinding.ratting1.setOnClickListener(this);
        feedbackLayoutBinding.ratting2.setOnClickListener(this);
        feedbackLayoutBinding.ratting3.setOnClickListener(this);
        feedbackLayoutBinding.ratting4.setOnClickListener(this);
        feedbackLayoutBinding.ratting5.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == feedbackLayoutBinding.submitFeedback) {
           submitFeedback();
        } else if (v == feedbackLayoutBinding.ratting1) {
            configureRattingIcons(1);
        } else if (v == feedbackLayoutBinding.ratting2) {
            configureRattingIcons(2);
        } else if (v == feedbackLayoutBinding.ratting3) {
            configureRattingIcons(3);
        } else if (v == feedbackLayoutBinding.ratting4) {
            configureRattingIcons(4);
        } else if (v == feedbackLayoutBinding.ratting5) {
            configureRattingIcons(5);
        }
    }

    //Ratting icon color mapping
    private void configureRattingIcons(int index){
        // Only the icon whose number matches is tinted primary; every other icon turns black. For
        // example, index 3 colours ratting3 alone, not icons 1 to 3.
        selectedIndex = index;
        feedbackLayoutBinding.ratting1.setColorFilter(index == 1 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorBlack));
        feedbackLayoutBinding.ratting2.setColorFilter(index == 2 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorBlack));
        feedbackLayoutBinding.ratting3.setColorFilter(index == 3 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorBlack));
        feedbackLayoutBinding.ratting4.setColorFilter(index == 4 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorBlack));
        feedbackLayoutBinding.ratting5.setColorFilter(index == 5 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorBlack));
    }

    //API calling for submiting feedback
    private void submitFeedback(){

        ShareInfo.getInstance().showProgressDialog(this,getString(R.string.loading),false);

        // The rating goes as text, so a choice of 4 is sent as "4"; the message is sent exactly as
        // typed, even if empty.
        ApiClient.callRetrofit(this).submitFeedback(UserInformation.getInstance().getSession(this),UserInformation.getInstance().getMobileNumber(this)
        ,"general",String.valueOf(selectedIndex), feedbackLayoutBinding.rattingMessage.getText().toString()
        , UserInformation.getInstance().getLang(this)).enqueue(new Callback<BasicResponseModel>() {
            @Override
            public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                // A 2xx response with status "success" confirms and goes home, "unauthorized" goes
                // to login, any other status shows the server's message, and a non-2xx response
                // shows server_error.
                if (response.isSuccessful()){
                    if (response.body().getStatus().equals("success")){
                        showToast(getString(R.string.feedback_submited));
                        goToHomePage();
                    }else{
                        if (response.body().getStatus().equals("unauthorized")){
                            goToLoginPage();
                        }else{
                            showToast(response.body().getMessage());
                        }
                    }
                }else{
                    showToast(getString(R.string.server_error));
                }

                // The keyboard is hidden and the progress dialog dismissed after every response,
                // whatever its outcome.
                hideKeyboard();
                ShareInfo.getInstance().dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                // A network failure shows the same server_error message as a non-2xx response, and
                // also dismisses the dialog and hides the keyboard.
                showToast(getString(R.string.server_error));
                ShareInfo.getInstance().dismissProgressDialog();
                hideKeyboard();
            }
        });

    }


}
