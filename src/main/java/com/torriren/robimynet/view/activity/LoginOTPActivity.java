/*
 * Checks the one-time code sent to the number passed in by LoginActivity and, once the code is
 * accepted, exchanges that number for a session and opens the next screen. The code can be typed
 * and submitted, or arrive as an OTPModel event on the main thread, which fills the field and
 * submits it at once. checkOTP shows the progress dialog and, on success, chains into getApiToken,
 * which saves the number, session id and connection type and closes the dialog at the end. sendOtp
 * requests a new code for the same number.
 */
package com.torriren.robimynet.view.activity;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.torriren.lib.libactivities.BaseActivity;
import com.torriren.lib.libinterfaces.PermissionListener;
import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.ActivityLoginOtpBinding;
import com.torriren.robimynet.model.basic.OTPModel;
import com.torriren.robimynet.model.response.LoginResponse;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class LoginOTPActivity extends BaseActivity implements View.OnClickListener {
    private ActivityLoginOtpBinding loginBinding;
    /**
     * Full number with the 8801 prefix, read from the mobileNumber extra; every request on this
     * screen sends it.
     */
    private String mobileNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginBinding = DataBindingUtil.setContentView(LoginOTPActivity.this, R.layout.activity_login_otp);
        // The exception is swallowed, so missing extras leave mobileNumber null instead of closing
        // the screen.
        try {
            mobileNumber = getIntent().getExtras().getString("mobileNumber");
        } catch (Exception e) {
        }
        // Asks for SMS receive permission; both listeners are empty, so the screen behaves the
        // same either way and manual entry stays available.
        checkPermission(new String[]{Manifest.permission.RECEIVE_SMS}, new PermissionListener() {
            @Override
            public void permissionGranted() {
            }

            @Override
            public void permissionDenied(int id) {

            }
        });
    }

    @Override
    protected void viewRelatedTask() {
        loginBinding.logInButton.setOnClickListener(LoginOTPActivity.this);
        loginBinding.resendOtp.setOnClickListener(LoginOTPActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTPReceive(OTPModel otpModel) {
        // Puts the received code in the field before checkOTP reads it from there, so automatic
        // and manual paths both send the field's text.
        loginBinding.otpNumber.setText(String.valueOf(otpModel.getOtpNumber()));
        checkOTP();
    }

    @Override
    public void onClick(View view) {
        if (view == loginBinding.logInButton) {
            checkOTP();
        } else if (view == loginBinding.resendOtp) {
            sendOtp();
        }
    }

    //******************************* Check OTP Section ******************************************

    private void checkOTP() {
        ShareInfo.getInstance().showProgressDialog(LoginOTPActivity.this, this.getString(R.string.loading), true);
        // The second argument is an empty string and the purpose is "login"; the code is the
        // field's text as typed.
        ApiClient.callRetrofit(LoginOTPActivity.this).checkLoginOtp(mobileNumber,
                "", loginBinding.otpNumber.getText().toString(), "login",
                UserInformation.getInstance().getLang(LoginOTPActivity.this)).enqueue(new retrofit2.Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    // On success the progress dialog stays open for getApiToken to dismiss; a
                    // non-successful HTTP response is reported as a code mismatch, not as a server
                    // error.
                    if (response.body().getStatus().equals("success")) {
                        getApiToken();
                    } else {
                        showToast(response.body().getMessage());
                        ShareInfo.getInstance().dismissProgressDialog();
                    }
                } else {
                    ShareInfo.getInstance().dismissProgressDialog();
                    showToast(getString(R.string.otp_mismatch));
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                showToast(getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });
    }

    //******************************* Get API Token Section ******************************************

    private void getApiToken() {
        // Logs the certificate fingerprint and the language at error level before the request.
        Log.e("Kiran", "getApiToken: " + ShareInfo.getInstance().getCertificateSHA1Fingerprint(LoginOTPActivity.this));
        Log.e("Kiran", "getApiToken: " + UserInformation.getInstance().getLang(LoginOTPActivity.this));
        ApiClient.callRetrofit(LoginOTPActivity.this).getSessionId(mobileNumber, ShareInfo.getInstance().getCertificateSHA1Fingerprint(LoginOTPActivity.this), "Android", FirebaseInstanceId.getInstance().getToken(), UserInformation.getInstance().getLang(LoginOTPActivity.this)).enqueue(new retrofit2.Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                Log.i("response", "onResponse: " + response.code());
                // isSuccessful() short-circuits, so body() is read only on a successful response
                // and anything else falls to the server error toast.
                if (response.isSuccessful() && response.body().getStatus().equals("success")) {
                    hideKeyboard();
                    UserInformation.getInstance().insertMobileNumber(LoginOTPActivity.this, mobileNumber);
                    UserInformation.getInstance().insertSession(LoginOTPActivity.this, response.body().getSessionId());
                    UserInformation.getInstance().insertSimType(LoginOTPActivity.this, response.body().getConnectionType());
                    // The first successful login marks the first-launch flag and opens
                    // AssistantActivity, later ones open HomePageActivity; both intents carry
                    // CLEAR_TOP and CLEAR_TASK.
                    if (UserInformation.getInstance().getAppFirstLaunch(LoginOTPActivity.this)) {
                        UserInformation.getInstance().makeAppFirstLaunch(LoginOTPActivity.this);
                        Intent intent = new Intent(LoginOTPActivity.this, AssistantActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        // Only this branch also calls onBackPressed to pop the code screen.
                        onBackPressed();
                    } else {
                        Intent intent = new Intent(LoginOTPActivity.this, HomePageActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                } else {
                    showToast(getString(R.string.server_error));
                }
                // Runs after every onResponse branch, closing the dialog opened in checkOTP.
                ShareInfo.getInstance().dismissProgressDialog();
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                showToast(getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });
    }

    //******************************* send OTP Section ******************************************

    private void sendOtp() {
        ShareInfo.getInstance().showProgressDialog(LoginOTPActivity.this, this.getString(R.string.loading), true);
        // mobileNumber already carries its prefix, so unlike LoginActivity no 8801 is added here.
        ApiClient.callRetrofit(LoginOTPActivity.this).sendOTP(mobileNumber, "login", 14, UserInformation.getInstance().getLang(LoginOTPActivity.this)).enqueue(new retrofit2.Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {
                        // Success only shows a toast; the user stays here to enter the new code.
                        showToast(getString(R.string.otp_send_again));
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
}
