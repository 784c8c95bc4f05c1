/*
 * Drives the phone-number login screen. The user either types a nine-digit number and asks for a
 * one-time code, which hands off to LoginOTPActivity, or taps the mobile-data login, which asks an
 * operator endpoint for the caller's number and then exchanges it for a session. Both paths show a
 * shared progress dialog before the network call and dismiss it in the callbacks. One update
 * dialog, built in viewRelatedTask, is reused whenever the server answers with status old_version.
 * The language radio buttons save the chosen code and recreate the activity so the screen reloads
 * in that language.
 */
package com.torriren.robimynet.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;

import com.google.firebase.iid.FirebaseInstanceId;
import com.torriren.lib.libactivities.BaseActivity;
import com.torriren.robimynet.CustomApplication;
import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.LoginBinding;
import com.torriren.robimynet.databinding.PlayVersionUpdateLayoutBinding;
import com.torriren.robimynet.model.response.LoginResponse;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import retrofit2.Call;
import retrofit2.Response;

public class LoginActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Set in onCreate; viewRelatedTask and every click handler read views through it, so it must
     * be assigned before they run.
     */
    LoginBinding loginBinding;
    /**
     * Inflated without a parent and used only as the content of dialog; its updateNow button is
     * routed back to onClick.
     */
    private PlayVersionUpdateLayoutBinding updateLayoutBinding;
    /**
     * Shown, non-cancelable, when the server reports status old_version, so the store update
     * button is the way forward.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginBinding = DataBindingUtil.setContentView(LoginActivity.this, R.layout.activity_login);
    }

    @Override
    protected void viewRelatedTask() {
        // Stores "true" as the first-time value each time this screen's views are set up.
        UserInformation.getInstance().setFirstTimeBundle(LoginActivity.this, "true");
        // The field shows "01" as a fixed prefix, so the user types only the nine digits that
        // onClick checks for.
        loginBinding.mobileNumber.setPrefix("01");

        loginBinding.logInButton.setOnClickListener(LoginActivity.this);
        loginBinding.loginWith3g.setOnClickListener(LoginActivity.this);
        loginBinding.rechargeBalance.setOnClickListener(LoginActivity.this);
        loginBinding.languageBangla.setOnCheckedChangeListener(LoginActivity.this);
        loginBinding.languageEnglish.setOnCheckedChangeListener(LoginActivity.this);

        // Parent is null and attachToRoot is false because the root becomes the dialog's content
        // below rather than part of the activity layout.
        updateLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(LoginActivity.this), R.layout.play_version_update_layout, null, false);
        updateLayoutBinding.updateNow.setOnClickListener(this);

        dialog = new Dialog(LoginActivity.this);
        // The title feature must be requested before setContentView on the dialog; the transparent
        // window background lets the layout's own shape show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(updateLayoutBinding.getRoot());
    }

    @Override
    public void onClick(View view) {
        if (view == loginBinding.logInButton) {
            // Accepts exactly nine characters: typing 712345678 passes and sendOtp sends
            // 8801712345678, while eight or ten digits show the invalid-number toast.
            if (!loginBinding.mobileNumber.getText().toString().isEmpty() && loginBinding.mobileNumber.getText().toString().length() == 9) {
                sendOtp();
            } else {
                showToast(getString(R.string.phoneNumberInvalid));
            }
        } else if (view == loginBinding.rechargeBalance) {
            Intent intent = new Intent(LoginActivity.this, RechargeBalanceActivity.class);
            intent.putExtra("fromLoginPage", true);
            startActivity(intent);
        }  else if (view == loginBinding.loginWith3g) {
           directLogin();
        } else if (view == updateLayoutBinding.updateNow) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            // Builds the store page address from this app's own package name.
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(i);
            // Leaves the login screen after handing off to the store.
            onBackPressed();
        }
    }

    //******************************* send OTP Section ******************************************

    private void sendOtp() {
        // Dismissed at the end of onResponse in every branch, or in onFailure.
        ShareInfo.getInstance().showProgressDialog(LoginActivity.this, this.getString(R.string.loading), true);
        // The number is sent as 8801 followed by the nine typed digits, with the user's stored
        // language; the same 13-character string is passed to LoginOTPActivity on success.
        ApiClient.callRetrofit(LoginActivity.this).sendOTP("8801"+ loginBinding.mobileNumber.getText().toString(), "login",14, UserInformation.getInstance().getLang(LoginActivity.this)).enqueue(new retrofit2.Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    // Status decides between opening the code screen, showing the update dialog,
                    // or showing the server's own message.
                    if (response.body().getStatus().equals("success")) {
                        hideKeyboard();
                        Intent intent = new Intent(LoginActivity.this, LoginOTPActivity.class);
                        intent.putExtra("mobileNumber", "8801"+loginBinding.mobileNumber.getText().toString());
                        startActivity(intent);
                    } else if (response.body().getStatus().equals("old_version")) {
                        dialog.setCancelable(false);
                        dialog.show();
                    } else {
                        showToast(response.body().getMessage());
                    }
                } else {
                    showToast(getString(R.string.server_error));
                }
                ShareInfo.getInstance().dismissProgressDialog();
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                showToast(getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });
    }

    //******************************* Get API Token Section ******************************************

    private void getApiToken(final String mobileNumber) {
        // Exchanges a verified number for a session, sending the app signing certificate's SHA-1
        // fingerprint, the platform name, the Firebase instance token and the language. Reached
        // only from directLogin, whose progress dialog is still showing.
        ApiClient.callRetrofit(LoginActivity.this).getSessionId(mobileNumber, ShareInfo.getCertificateSHA1Fingerprint(LoginActivity.this), "Android", FirebaseInstanceId.getInstance().getToken(), UserInformation.getInstance().getLang(LoginActivity.this)).enqueue(new retrofit2.Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {
                        hideKeyboard();
                        // Number, session id and connection type are saved before navigation so
                        // the next screen can read them.
                        UserInformation.getInstance().insertMobileNumber(LoginActivity.this, mobileNumber);
                        UserInformation.getInstance().insertSession(LoginActivity.this, response.body().getSessionId());
                        UserInformation.getInstance().insertSimType(LoginActivity.this, response.body().getConnectionType());
                        // The first successful login clears the first-launch flag and opens
                        // AssistantActivity, so later logins go straight to HomePageActivity.
                        if (UserInformation.getInstance().getAppFirstLaunch(LoginActivity.this)) {
                            UserInformation.getInstance().makeAppFirstLaunch(LoginActivity.this);
                            startActivity(new Intent(LoginActivity.this, AssistantActivity.class));
                            finish();
                        }else{
                            startActivity(new Intent(LoginActivity.this, HomePageActivity.class));
                        }
                        // Error branches below instead dismiss the progress dialog and stay on
                        // this screen.
                        onBackPressed();
                    } else {
                        showToast(response.body().getMessage());
                        ShareInfo.getInstance().dismissProgressDialog();
                    }
                } else {
                    showToast(getString(R.string.server_error));
                    ShareInfo.getInstance().dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                showToast(getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });
    }

    //**************************************************Direct Login Section ******************************

    public void directLogin() {

        ShareInfo.getInstance().showProgressDialog(LoginActivity.this, this.getString(R.string.loading), true);
        // Uses a separate operator base URL and a request id from ApiClient rather than the
        // default client, so the number comes from the network and not from user input.
        ApiClient.callRetrofit(LoginActivity.this, "http://msisdn.operator.example/v2/", ApiClient.getRequestId(LoginActivity.this)).getDirectLogin(UserInformation.getInstance().getLang(LoginActivity.this),14).enqueue(new retrofit2.Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    // Continues only when the status is success and the returned msisdn passes
                    // isValidRobiNumber; on that path the progress dialog stays up and getApiToken
                    // handles it.
                    if (response.body().getStatus().equals("success") && ShareInfo.getInstance().isValidRobiNumber(response.body().getMsisdn().toString())) {
                       getApiToken(response.body().getMsisdn().toString());
                    } else {
                        showToast(response.body().getMessage());
                        ShareInfo.getInstance().dismissProgressDialog();
                    }
                } else {
                    // body() is null-checked because this branch handles unsuccessful HTTP
                    // responses; a body with old_version shows the update dialog, anything else a
                    // server error.
                    if (response.body() != null && response.body().getStatus().equals("old_version")) {
                        dialog.setCancelable(false);
                        dialog.show();
                    } else {
                        showToast(getString(R.string.server_error));
                        ShareInfo.getInstance().dismissProgressDialog();
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                showToast(getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Acts only on the button that became checked, so the one unchecked in the same change
        // does not trigger a second save and recreate.
        if (b) {
            if(compoundButton==loginBinding.languageBangla){
                UserInformation.getInstance().setLang(LoginActivity.this, "bn");
                CustomApplication.updateLanguage(LoginActivity.this, "bn");
                // Rebuilds the activity so its strings load in the language just set by
                // updateLanguage.
                recreate();
            }else if(compoundButton==loginBinding.languageEnglish){
                UserInformation.getInstance().setLang(LoginActivity.this, "en");
                CustomApplication.updateLanguage(LoginActivity.this, "en");
                recreate();
            }
        }
    }
}
