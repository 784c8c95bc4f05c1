/*
 * Shows the user's invite code, shares it through the system share sheet, and lets the user submit
 * a promo or referral code from a bottom sheet. viewRelatedTask reads the code and builds one
 * status dialog, which the network callback in addPromoCode later fills with success or failure.
 * showBottomBar must run before addPromoCode, because the callback dismisses bottomBar. The dialog
 * and its binding are created once and reused, while the bottom sheet and its binding are rebuilt
 * on each opening.
 */
package com.torriren.robimynet.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.squareup.picasso.Picasso;
import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.ActivityPromoOrReferralBinding;
import com.torriren.robimynet.databinding.CustomBottomBarBinding;
import com.torriren.robimynet.databinding.CustomStatusAlertLayoutBinding;
import com.torriren.robimynet.model.response.BasicResponseModel;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromoOrReferralActivity extends BaseAuthActivity implements View.OnClickListener{

    ActivityPromoOrReferralBinding binding;
    /**
     * Invite code read from the stored user; sendInvitation shares it.
     */
    String refCode;
    /**
     * Holds the most recently opened bottom sheet; showBottomBar replaces it each time.
     */
    Dialog bottomBar;
    private CustomBottomBarBinding customBottomBarBinding;
    /**
     * Result dialog shared by every addPromoCode response; its title, message, icon and button are
     * overwritten before each show.
     */
    Dialog dialog;
    private CustomStatusAlertLayoutBinding statusAlertLayoutBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.activity_promo_or_referral,
                null,
                false);
    }

    @Override
    protected View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        // getUserInformation and getUser are dereferenced directly, so stored user information is
        // needed before this screen's views are set up.
        refCode = UserInformation.getInstance().getUserInformation(this).getUser().getInviteCode();
        binding.instructionPromoRef.setText(fromHtml(getString(R.string.title_promo_code)));
        // String.valueOf turns a null code into the text "null" instead of throwing.
        binding.refCode.setText(String.valueOf(refCode));
        binding.layoutInviteFriends.setOnClickListener(this);
        binding.layoutAddPromoRefCode.setOnClickListener(this);

        // The dialog has no title bar and a transparent window background, so only the custom
        // status layout is visible.
        dialog = new Dialog(PromoOrReferralActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        statusAlertLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.custom_status_alert_layout,
                null,
                false);
        dialog.setContentView(statusAlertLayoutBinding.getRoot());
        // Not cancelable by back or an outside tap; it closes only through statusButton, whose
        // listener addPromoCode sets.
        dialog.setCancelable(false);
    }

    /**
     * On API 24 and newer the mode flag is passed; older releases only offer the one-argument
     * form, which gives the same legacy parsing.
     */
    public static Spanned fromHtml(String source) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(source);
        }
    }

    @Override
    public void onClick(View view) {
        // The invite row shares the code and the add row opens the entry sheet; other views are
        // ignored.
        if(view == binding.layoutInviteFriends){
            sendInvitation(refCode);
        }else if(view == binding.layoutAddPromoRefCode){
            showBottomBar();
        }
    }

    /**
     * Each call inflates a new binding and dialog and stores them in the fields. The listeners
     * below read those fields when they fire, so they always act on the current sheet.
     */
    private void showBottomBar(){
        customBottomBarBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.custom_bottom_bar,
                null,
                false);
        bottomBar = new BottomSheetDialog(this);
        bottomBar.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomBar.setCancelable(true);
        bottomBar.setContentView(customBottomBarBinding.getRoot());
        bottomBar.show();

        customBottomBarBinding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // The code is sent only when it has at least 6 characters after trimming. For
                // example " AB12CD " becomes "AB12CD" and is sent, while "AB12C" does nothing but
                // close the keyboard.
                if(customBottomBarBinding.etPromoRefCode.getText().toString().trim().length() >=6){
                    addPromoCode(customBottomBarBinding.etPromoRefCode.getText().toString().trim());
                }
            }
        });

        customBottomBarBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The isShowing check avoids dismissing a sheet that is already closed.
                if(bottomBar.isShowing()){
                    bottomBar.dismiss();
                }
                hideKeyboard();
            }
        });

        customBottomBarBinding.etPromoRefCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int current) {
                // Uses the same 6-character trimmed rule as btnAdd: at 6 or more the button turns
                // red with white text, and below that off-white with black text. It changes only
                // the look; btnAdd still checks the length itself.
                if (charSequence.toString().trim().length() >= 6) {
                    customBottomBarBinding.btnAdd.setBackgroundDrawable(ContextCompat.getDrawable(PromoOrReferralActivity.this,R.drawable.selector_button_red));
                    customBottomBarBinding.btnAdd.setTextColor(ContextCompat.getColor(PromoOrReferralActivity.this, R.color.colorWhite));
                } else {
                    customBottomBarBinding.btnAdd.setBackgroundDrawable(ContextCompat.getDrawable(PromoOrReferralActivity.this,R.drawable.selector_button_offwhite));
                    customBottomBarBinding.btnAdd.setTextColor(ContextCompat.getColor(PromoOrReferralActivity.this, R.color.colorBlack));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The chooser text comes from a format string that takes two arguments, the invite code and a
     * store listing link built from this app's package name.
     */
    private void sendInvitation(String refCode){
        String myCode = getString(R.string.promo_code_text, refCode, "https://play.google.com/store/apps/details?id="+getPackageName());
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, myCode);
        startActivity(Intent.createChooser(sendIntent, getString(R.string.invite_friends_title)));
    }

    /**
     * Sends the session, mobile number, code and language, with a progress dialog shown until the
     * callback runs. Server status "success", "unauthorized" or any other value picks the outcome;
     * HTTP errors and network failures are handled separately below.
     */
    private void addPromoCode(String promoCode){
        ShareInfo.getInstance().showProgressDialog(PromoOrReferralActivity.this, getString(R.string.loading), false);
        ApiClient.callRetrofit(this)
                .addPromoCode(UserInformation.getInstance().getSession(PromoOrReferralActivity.this),
                        UserInformation.getInstance().getMobileNumber(PromoOrReferralActivity.this), promoCode,
                        UserInformation.getInstance().getLang(PromoOrReferralActivity.this))
                .enqueue(new Callback<BasicResponseModel>() {
                    @Override
                    public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                        if(response.isSuccessful()){
                            // On success the sheet closes first, so that only the green status
                            // dialog stays on screen.
                            if(response.body().getStatus().equals("success")){
                                if(bottomBar.isShowing()){
                                    bottomBar.dismiss();
                                }
                                statusAlertLayoutBinding.statusTitle.setText(getString(R.string.success));
                                statusAlertLayoutBinding.statusMessage.setText(response.body().getMessage());
                                // The listener is replaced on every response, so the button takes
                                // the user home after a success and only closes the dialog after a
                                // failure.
                                statusAlertLayoutBinding.statusButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        goToHomePage();

                                    }
                                });
                                statusAlertLayoutBinding.statusButton.setBackgroundResource(R.drawable.selector_button_green);
                                statusAlertLayoutBinding.statusIcon.setColorFilter(getResources().getColor(R.color.colorGreen));
                                Picasso.with(PromoOrReferralActivity.this).load(R.drawable.success_icon).into(statusAlertLayoutBinding.statusIcon);
                                dialog.show();
                            }else if(response.body().getStatus().equals("unauthorized")){
                                goToLoginPage();
                            }else{
                                // Any other status, such as a rejected code, is shown as a toast
                                // and leaves the sheet open so the code can be edited.
                                showToast(response.body().getMessage());
                            }
                        }else{
                            // A non-2xx reply reuses the same dialog in red with the fail icon;
                            // the bottom sheet stays open.
                            statusAlertLayoutBinding.statusTitle.setText(getString(R.string.fail));
                            // an unsuccessful response carries no parsed body
                            statusAlertLayoutBinding.statusMessage.setText(response.body() != null
                                    ? response.body().getMessage() : getString(R.string.server_error));
                            statusAlertLayoutBinding.statusButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            statusAlertLayoutBinding.statusButton.setBackgroundResource(R.drawable.selector_button_red);
                            statusAlertLayoutBinding.statusIcon.setColorFilter(getResources().getColor(R.color.colorMainRed));
                            Picasso.with(PromoOrReferralActivity.this).load(R.drawable.fail_icon).into(statusAlertLayoutBinding.statusIcon);
                            dialog.show();
                        }
                        // Runs on every path of onResponse, so the progress dialog closes however
                        // the response is handled.
                        hideKeyboard();
                        ShareInfo.getInstance().dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                        // Runs when no HTTP reply was received or it could not be converted; only
                        // a toast is shown and the sheet stays open.
                        showToast(getString(R.string.server_error));
                        ShareInfo.getInstance().dismissProgressDialog();
                        hideKeyboard();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden after the default back handling, which closes this screen.
        super.onBackPressed();
        hideKeyboard();
    }
}
