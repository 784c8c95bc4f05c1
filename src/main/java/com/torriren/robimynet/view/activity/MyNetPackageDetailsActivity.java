/*
 * Shows the custom pack chosen on the previous screen (internet, talk time, SMS, validity) with
 * its price, savings and any bonuses, and lets a prepaid user buy it for their own number or as a
 * gift. onCreate reads the pack and price extras, and viewRelatedTask fills the screen and, for
 * prepaid users, starts checkBalance. checkBalance compares the balance with the price, then
 * offers either a recharge or the confirm button, and loads add-ons when the pack has internet.
 * Add-on taps in itemClicked raise the total and recheck it against the stored balance. A gift
 * goes through sendOTP and validateOtp before confirmPurchase.
 */
package com.torriren.robimynet.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.torriren.lib.libinterfaces.PermissionListener;
import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.CustomStatusAlertLayoutBinding;
import com.torriren.robimynet.databinding.MyNetSummeryBinding;
import com.torriren.robimynet.databinding.OtpVerificationLayoutBinding;
import com.torriren.robimynet.model.basic.MyNetModel;
import com.torriren.robimynet.model.basic.OTPModel;
import com.torriren.robimynet.model.response.AddOnModel;
import com.torriren.robimynet.model.response.BasicResponseModel;
import com.torriren.robimynet.model.response.LastCustomPackModel;
import com.torriren.robimynet.model.response.LoginResponse;
import com.torriren.robimynet.model.response.SummaryModel;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.view.adapter.recycler.AddOnRecyclerAdapter;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity is its own listener for the gift switch, the buttons and add-on taps, so onClick
 * and onCheckedChanged tell sources apart by comparing the view with the binding's fields.
 */
public class MyNetPackageDetailsActivity extends BaseAuthActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, AddOnRecyclerAdapter.ClickListener {


    private static final String TAG = "DetailsActivity";
    /**
     * Request code for the contact picker; onActivityResult matches it to read the chosen
     * contact's numbers.
     */
    private static final int PICK_CONTACT = 548;
    /**
     * Request code for the recharge screen; when that screen returns, onActivityResult calls
     * checkBalance(true) so a covered price can be bought at once.
     */
    private static final int RECHARGE_BALANCE_REQUEST_CODE = 104;
    /**
     * Main layout binding, created in onCreate; getRootView returns its root, so it is null until
     * onCreate has run.
     */
    private MyNetSummeryBinding summeryBinding;
    private Context context;
    /**
     * Holds the same "data" extra that is also bound to summeryBinding; checkBalance reads the
     * internet amount from this field, while the rest of the code reads the binding's model.
     */
    private MyNetModel myNetModel;

    /**
     * dialog shows purchase results and is built by configureDialog, which runs only for prepaid
     * users; otpDialog holds the OTP entry form and is built in viewRelatedTask.
     */
    private Dialog dialog, otpDialog;
    private CustomStatusAlertLayoutBinding statusAlertLayoutBinding;
    private OtpVerificationLayoutBinding otpVerificationBinding;
    /**
     * Read from the intent and passed unchanged to the confirm purchase request.
     */
    private String planType;
    /**
     * Fetched once in onCreate and passed to ApiClient for every confirmPurchase call made from
     * this screen, including repeated attempts.
     */
    private String requestId;
    /**
     * Price minus balance from the last check, or the add-on total minus balance after a tap in
     * itemClicked; a positive value is the shortfall and is sent to the recharge screen as the
     * amount to pay.
     */
    private double differenceAmount =0;
    /**
     * Up to two decimals, no trailing zeros and no grouping: 150.0 becomes "150" and 99.456
     * becomes "99.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("########.##");
    /**
     * Last balance response body; itemClicked reads its balance, and add-ons only become tappable
     * after the checkBalance request that stores it.
     */
    private SummaryModel summaryModel;

    /**
     * Only reads the intent here; the screen is filled later in viewRelatedTask, which parses
     * totalPrice and savings, so both extras must hold numeric strings.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        summeryBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_mynet_details, null, false);
        context = this;
        // The same "data" extra is read twice: once into myNetModel and once for the layout
        // binding.
        myNetModel = (MyNetModel) getIntent().getSerializableExtra("data");
        summeryBinding.setMyNetModel((MyNetModel) getIntent().getExtras().getSerializable("data"));
        planType = getIntent().getStringExtra("planType");
        Bundle bundle = getIntent().getExtras();
        isAnyNet = bundle.getBoolean("isAnyNet");
        totalPrice = bundle.getString("total_price");
        savings = bundle.getString("savings");
        // May be null; viewRelatedTask then skips all bonus rows and leaves them in their layout
        // state.
        lastCustomPackModel = (LastCustomPackModel) bundle.getSerializable("lastCustomPackModel");
        // Taken once per screen, so a retry after a failed purchase reuses the same id.
        requestId = ApiClient.getRequestId(this);
    }

    @Override
    protected View getRootView() {
        return summeryBinding.getRoot();
    }

    /**
     * Wires the listeners, writes the price, savings and points, then shows either the loading
     * area with a balance check for prepaid users or only the postpaid warning. It ends by filling
     * the bonus rows from lastCustomPackModel.
     */
    @Override
    protected void viewRelatedTask() {
        summeryBinding.gift.setOnCheckedChangeListener(this);
        summeryBinding.confirmPurchase.setOnClickListener(this);
        summeryBinding.rechargeBalance.setOnClickListener(this);
        summeryBinding.contactPicker.setOnClickListener(this);
        // The field shows "01" as its prefix, so the user types the remaining nine digits; onClick
        // requires length 9 and confirmPurchase prepends "8801".
        summeryBinding.giftNumber.setPrefix("01");
        // Built up front so sendOTP can show it and onOTPReceive can fill its code field without
        // building anything.
        otpDialog = new Dialog(this);
        otpVerificationBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.otp_verification_layout, null, false);
        otpDialog.setContentView(otpVerificationBinding.getRoot());
        otpVerificationBinding.checkOtp.setOnClickListener(this);
        summeryBinding.talkTimeTitle.setText(getString(R.string.talktime) + " (" + getString(R.string.any) + ")");
        summeryBinding.savingsText.setText(ShareInfo.getInstance().getPriceFormatInEnglish(decimalFormat.format(Double.parseDouble(savings))) + " %");
        summeryBinding.totalPrice.setText(ShareInfo.getInstance().getPriceFormatInEnglish(decimalFormat.format(Double.parseDouble(totalPrice))) + " " + getString(R.string.currency));
        summeryBinding.mobileNumber.setText("+" + UserInformation.getInstance().getMobileNumber(this));
        // Points are the integer part of the total price: "149.99" gives 149.
        summeryBinding.points.setText("" + new Double(String.valueOf(Double.parseDouble(totalPrice))).intValue());
       // finalPrice is read back from the displayed total, keeping the text before the first
       // space: "150 <currency>" gives "150". itemClicked adds the add-on amounts to this base.
       finalPrice = summeryBinding.totalPrice.getText().toString().split(" ")[0];
        finalPrice = String.valueOf(ShareInfo.getInstance().getPriceFormatInEnglish(finalPrice));
        Log.e(TAG, "viewRelatedTask: "+finalPrice );

        // For prepaid users the main area stays hidden until checkBalance answers, and
        // configureDialog must run before any confirmPurchase because that method shows dialog.
        // Postpaid users only see the warning; no balance request is made and no purchase control
        // is shown.
        if (UserInformation.getInstance().isPrepaid(this)) {
            summeryBinding.loadingArea.setVisibility(View.VISIBLE);
            summeryBinding.mainArea.setVisibility(View.GONE);
            summeryBinding.postpaidWarning.setVisibility(View.GONE);
            configureDialog();
            checkBalance(false);
        } else {
            summeryBinding.loadingArea.setVisibility(View.GONE);
            summeryBinding.mainArea.setVisibility(View.GONE);
            summeryBinding.postpaidWarning.setVisibility(View.VISIBLE);
        }
        // Each bonus row (internet, talk time, SMS) is shown only when the last custom pack names
        // a bonus method and the pack amount is not "0". Any exception, such as a non-numeric
        // amount, is swallowed, and the rows not yet handled stay as they were.
        try {
            if (lastCustomPackModel != null) {
                if (!lastCustomPackModel.getDataBonusMethod().isEmpty() && !summeryBinding.getMyNetModel().getInternetPack().equals("0")) {
                    // For "percentage" the bonus is ceil(pack × bonus / 100): 1024 MB at 15% gives
                    // 15360 / 100 = 153.6, shown as 154. For "addition" the bonus value is shown
                    // as given. Any other method changes nothing.
                    if (lastCustomPackModel.getDataBonusMethod().equals("percentage")) {
                        Log.e(TAG, "viewRelatedTask: " + new Double(Integer.parseInt(summeryBinding.getMyNetModel().getInternetPack()) * Integer.parseInt(lastCustomPackModel.getDataBonus())).doubleValue() / 100);
                        summeryBinding.internetBonusTitle.setText(getString(R.string.internet_pack_bonus_title, lastCustomPackModel.getDataBonus() + "%"));
                        summeryBinding.internetBonusValue.setText("" + new Double(Math.ceil(new Double(Integer.parseInt(summeryBinding.getMyNetModel().getInternetPack()) * Integer.parseInt(lastCustomPackModel.getDataBonus())).doubleValue() / 100)).intValue());
                        summeryBinding.internetBonusLayout.setVisibility(View.VISIBLE);
                    } else if (lastCustomPackModel.getDataBonusMethod().equals("addition")) {
                        summeryBinding.internetBonusTitle.setText(getString(R.string.internet_pack_bonus_title, lastCustomPackModel.getDataBonus() + " " + getString(R.string.mb)));
                        summeryBinding.internetBonusValue.setText(lastCustomPackModel.getDataBonus());
                        summeryBinding.internetBonusLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    summeryBinding.internetBonusLayout.setVisibility(View.GONE);
                }
                // Same rule for minutes: 100 minutes at 10% gives 10, and 45 minutes at 10% gives
                // 4.5, shown as 5.
                if (!lastCustomPackModel.getMinuteBonusMethod().isEmpty() && !summeryBinding.getMyNetModel().getTalkTimePack().equals("0")) {
                    if (lastCustomPackModel.getMinuteBonusMethod().equals("percentage")) {
                        summeryBinding.talkTimeBonusTitle.setText(getString(R.string.talktime_pack_bonus_title, lastCustomPackModel.getMinuteBonus() + "%"));
                        summeryBinding.talkTimeBonusValue.setText("" + new Double(Math.ceil(new Double(Integer.parseInt(summeryBinding.getMyNetModel().getTalkTimePack()) * Integer.parseInt(lastCustomPackModel.getMinuteBonus())).doubleValue() / 100)).intValue());
                        summeryBinding.talkTimeBonusLayout.setVisibility(View.VISIBLE);
                    } else if (lastCustomPackModel.getMinuteBonusMethod().equals("addition")) {
                        summeryBinding.talkTimeBonusTitle.setText(getString(R.string.talktime_pack_bonus_title, lastCustomPackModel.getMinuteBonus() + " " + getString(R.string.mins)));
                        summeryBinding.talkTimeBonusValue.setText(lastCustomPackModel.getMinuteBonus());
                        summeryBinding.talkTimeBonusLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    summeryBinding.talkTimeBonusLayout.setVisibility(View.GONE);
                }
                // Same rule for SMS: 25 SMS at 10% gives 2.5, shown as 3.
                if (!lastCustomPackModel.getSmsBonusMethod().isEmpty() && !summeryBinding.getMyNetModel().getSmsPack().equals("0")) {
                    if (lastCustomPackModel.getSmsBonusMethod().equals("percentage")) {
                        summeryBinding.smsBonusTitle.setText(getString(R.string.sms_pack_bonus_title, lastCustomPackModel.getSmsBonus() + "%"));
                        summeryBinding.smsBonusValue.setText("" + new Double(Math.ceil(new Double(Integer.parseInt(summeryBinding.getMyNetModel().getSmsPack()) * Integer.parseInt(lastCustomPackModel.getSmsBonus())).doubleValue() / 100)).intValue());
                        summeryBinding.smsBonusLayout.setVisibility(View.VISIBLE);
                    } else if (lastCustomPackModel.getSmsBonusMethod().equals("addition")) {
                        summeryBinding.smsBonusTitle.setText(getString(R.string.sms_pack_bonus_title, lastCustomPackModel.getSmsBonus() + " " + getString(R.string.sms)));
                        summeryBinding.smsBonusValue.setText(lastCustomPackModel.getSmsBonus());
                        summeryBinding.smsBonusLayout.setVisibility(View.VISIBLE);
                    }

                } else {
                    summeryBinding.smsBonusLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }
    }

    private LastCustomPackModel lastCustomPackModel;
    /**
     * Starts as the intent's "total_price"; itemClicked overwrites it with the add-on total only
     * when the balance falls short.
     */
    private String totalPrice;
    private String savings;


    /**
     * Loads the booster add-ons for the user; it is called only from checkBalance, and only when
     * the pack has internet. On success with at least one add-on, it shows the add-on area and
     * lists every add-on in a horizontal list with this activity as the tap listener. An
     * unauthorized status sends the user to login.
     */
    private void getAddOn() {
        summeryBinding.loadingArea.setVisibility(View.VISIBLE);
        summeryBinding.mainArea.setVisibility(View.GONE);

        ApiClient.callRetrofit(this).getAddOn(UserInformation.getInstance().getSession(context), UserInformation.getInstance().getMobileNumber(context)).enqueue(new retrofit2.Callback<AddOnModel>() {
            @Override
            public void onResponse(Call<AddOnModel> call, Response<AddOnModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {
                        // The main area is shown on success even when the add-on list is empty;
                        // only the add-on views stay hidden.
                        summeryBinding.mainArea.setVisibility(View.VISIBLE);
                        summeryBinding.addSeparator.setVisibility(View.VISIBLE);

                        if (response.body().getAddons().size() > 0) {

                            summeryBinding.addOnMbValue.setVisibility(View.VISIBLE);
                            summeryBinding.addOnMb.setVisibility(View.VISIBLE);
                            summeryBinding.addOnLayout.setVisibility(View.VISIBLE);

                            // The summary line describes only the first add-on, for example
                            // "Booster: 1GB at 30 TK for 7 day".
                            summeryBinding.addOnText.setText("Booster: " + response.body().getAddons().get(0).getVolume() + response.body().getAddons().get(0).getVolumeUnit() + " at " + response.body().getAddons().get(0).getAmount() + " TK for " + response.body().getAddons().get(0).getValidity() + " day");
                            summeryBinding.addOnRecycler.setHasFixedSize(true);
                            mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                            adapter = new AddOnRecyclerAdapter(context, response.body().getAddons());
                            summeryBinding.addOnRecycler.setLayoutManager(mLayoutManager);
                            summeryBinding.addOnRecycler.setAdapter(adapter);
                            adapter.setClickListener(MyNetPackageDetailsActivity.this);
                        }

                    } else if (response.body().getStatus().equals("unauthorized")) {
                        goToLoginPage();
                    } else {

                        // This callback runs after checkBalance's callback has shown the main
                        // area, so an error here hides the whole purchase area, not only the
                        // add-ons.
                        summeryBinding.mainArea.setVisibility(View.GONE);
                        showToast(response.body().getMessage());
                    }
                } else {
                    summeryBinding.mainArea.setVisibility(View.GONE);
                    showToast(getString(R.string.server_error));
                }
                // Runs after every response branch, including unauthorized, so the loader does not
                // stay up.
                summeryBinding.loadingArea.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<AddOnModel> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                summeryBinding.loadingArea.setVisibility(View.GONE);
                summeryBinding.mainArea.setVisibility(View.GONE);
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds an untitled, transparent-background result dialog that cannot be cancelled, so only
     * its status button closes it. confirmPurchase sets the title, message, icon and button action
     * before each show.
     */
    private void configureDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        statusAlertLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.custom_status_alert_layout, null, false);
        dialog.setContentView(statusAlertLayoutBinding.getRoot());
        dialog.setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        if (v == summeryBinding.confirmPurchase) {
            if (summeryBinding.gift.isChecked()) {
                // Nine digits after the shown "01" prefix, for example "712345678"; anything else
                // only marks the field with an error.
                if (summeryBinding.giftNumber.getText().length() == 9) {
                    sendOTP();
                } else {
                    summeryBinding.giftNumber.setError(getString(R.string.phoneNumberInvalid));
                }

            } else {
                confirmPurchase();
            }
        } else if (v == summeryBinding.rechargeBalance) {
            Intent rebalanceIntent = new Intent(this, RechargeBalanceActivity.class);
            // The shortfall is sent as text, so 30.0 becomes "30.0"; "goBackToPreviousPage" is set
            // so the recharge result returns here under RECHARGE_BALANCE_REQUEST_CODE.
            rebalanceIntent.putExtra("payingData",String.valueOf(differenceAmount));
            rebalanceIntent.putExtra("goBackToPreviousPage",true);
            startActivityForResult(rebalanceIntent,RECHARGE_BALANCE_REQUEST_CODE);
        } else if (v == summeryBinding.contactPicker) {
            checkPermission(new String[]{Manifest.permission.READ_CONTACTS}, new PermissionListener() {
                @Override
                public void permissionGranted() {
                    Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    startActivityForResult(contactPickerIntent, PICK_CONTACT);
                }

                @Override
                public void permissionDenied(int errorNo) {

                }
            });
        } else if (v == otpVerificationBinding.checkOtp) {
            if (otpVerificationBinding.otpVerificationCode.getText().toString().isEmpty()) {
                otpVerificationBinding.otpVerificationCode.setError(getString(R.string.otp_empty));
            } else {
                validateOtp(otpVerificationBinding.otpVerificationCode.getText().toString());
            }

        }
    }

    /**
     * Fetches the current balance and compares it with totalPrice. checkAndActive is true only
     * after returning from recharge; it buys right away if the balance now covers the price,
     * skipping the confirm button. A gift is not bought there: the confirm button is shown, so it
     * still goes through its OTP step.
     */
    private void checkBalance(final boolean checkAndActive) {
        summeryBinding.loadingArea.setVisibility(View.VISIBLE);
        summeryBinding.mainArea.setVisibility(View.GONE);
        // Sends the session, mobile number and language; the body is stored in summaryModel before
        // its status is checked, so itemClicked later reads whatever body this response carried.
        ApiClient.callRetrofit(this).getHomePageBasicInformation(UserInformation.getInstance().getSession(this), UserInformation.getInstance().getMobileNumber(this), UserInformation.getInstance().getLang(this)).enqueue(new retrofit2.Callback<SummaryModel>() {
            @Override
            public void onResponse(Call<SummaryModel> call, Response<SummaryModel> response) {
                if (response.isSuccessful()) {
                    summaryModel = response.body();
                    if (response.body().getStatus().equals("success")) {

                        // Add-ons are requested only when the internet amount is not "0"; that
                        // request runs alongside the rest of this callback.
                        if(!myNetModel.getInternetPack().equals("0")){
                            getAddOn();
                        }


                        summeryBinding.mainArea.setVisibility(View.VISIBLE);
                        // A positive difference means the balance does not cover the price. For
                        // example, price 150 with balance 120 gives 30 to recharge. An exact match
                        // is covered, so the user can confirm.
                        differenceAmount = Double.parseDouble(totalPrice) - Double.parseDouble(response.body().getBalance().getAmount());
                        if (differenceAmount > 0) {
                            // Shows the shortfall, for example 30.0 formatted as "30", and swaps
                            // the confirm button for the recharge button.
                            summeryBinding.paymentSummeryText.setText(getString(R.string.payment_recharge_text, "" + ShareInfo.getInstance().getPriceFormatInEnglish(decimalFormat.format(Double.parseDouble(String.valueOf(differenceAmount))))));
                            summeryBinding.mainArea.setVisibility(View.VISIBLE);
                            summeryBinding.confirmPurchase.setVisibility(View.GONE);
                            summeryBinding.rechargeBalance.setVisibility(View.VISIBLE);
                        } else {
                           if (checkAndActive && !summeryBinding.gift.isChecked()) {
                                confirmPurchase();
                            } else {
                                summeryBinding.paymentSummeryText.setText(getString(R.string.payment_summery_text, "" + ShareInfo.getInstance().getPriceFormatInEnglish(decimalFormat.format(Double.parseDouble(totalPrice)))));
                                summeryBinding.mainArea.setVisibility(View.VISIBLE);
                                summeryBinding.confirmPurchase.setVisibility(View.VISIBLE);
                                summeryBinding.rechargeBalance.setVisibility(View.GONE);
                            }
                        }
                    } else if (response.body().getStatus().equals("unauthorized")) {
                        goToLoginPage();
                    } else {
                        summeryBinding.mainArea.setVisibility(View.GONE);
                        showToast(response.body().getMessage());
                    }
                } else {
                    summeryBinding.mainArea.setVisibility(View.GONE);
                    showToast(getString(R.string.server_error));
                }
                summeryBinding.loadingArea.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<SummaryModel> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                summeryBinding.loadingArea.setVisibility(View.GONE);
                summeryBinding.mainArea.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Disables the confirm button until the response arrives so repeat taps cannot send a second
     * request. It picks the price, then sends the plan type, the selected add-on ids, the pack
     * values, the talk time type, the price and the recipient number. The button is enabled again
     * in every response and failure path.
     */
    private void confirmPurchase() {
        summeryBinding.confirmPurchase.setEnabled(false);
        summeryBinding.confirmPurchase.setClickable(false);

        // The flag is set by the first add-on tap in itemClicked and is not reset on this screen;
        // from then on, finalGrossTotal (base price plus selected add-on amounts) is sent instead
        // of totalPrice.
        if(finalGrossTotalChecker){
            finalTotalPrice = String.valueOf(finalGrossTotal);
            Log.e(TAG, "confirmPurchase: entered 1st one");
        }else{
            finalTotalPrice = totalPrice;
            Log.e(TAG, "confirmPurchase: entered 2st one");
        }


        ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), false);
        // Gson turns addOnList into a JSON array of ids, "[]" when none are selected. The
        // recipient for a gift is "8801" plus the nine typed digits, so "712345678" gives
        // "8801712345678"; otherwise it is the user's own number.
        ApiClient.callRetrofit(this, requestId).confirmPurchase(UserInformation.getInstance().getSession(this), UserInformation.getInstance().getMobileNumber(this)
                , planType, new Gson().toJson(addOnList), summeryBinding.getMyNetModel().getInternetPack(), summeryBinding.getMyNetModel().getTalkTimePack(), summeryBinding.getMyNetModel().getSmsPack()
                , summeryBinding.getMyNetModel().getValidityPack(), summeryBinding.getMyNetModel().getTalkTimeType(), finalTotalPrice
                ,summeryBinding.gift.isChecked() ? "8801" + summeryBinding.giftNumber.getText().toString() : UserInformation.getInstance().getMobileNumber(this),UserInformation.getInstance().getLang(this)).enqueue(new retrofit2.Callback<BasicResponseModel>() {
            @Override
            public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {
                        // On success, the dialog button goes to the home page; any exception while
                        // building the dialog is swallowed, so no dialog appears in that case.
                        try {
                            statusAlertLayoutBinding.statusTitle.setText(getString(R.string.success));
                            statusAlertLayoutBinding.statusMessage.setText(getString(R.string.package_purchage_successful));
                            statusAlertLayoutBinding.statusButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    goToHomePage();
                                }
                            });
                            statusAlertLayoutBinding.statusButton.setBackgroundResource(R.drawable.selector_button_green);
                            statusAlertLayoutBinding.statusIcon.setColorFilter(getResources().getColor(R.color.colorGreen));
                            Picasso.with(MyNetPackageDetailsActivity.this).load(R.drawable.success_icon).into(statusAlertLayoutBinding.statusIcon);
                            dialog.show();
                        } catch (Exception e) {
                        }
                    } else if (response.body().getStatus().equals("unauthorized")) {
                        goToLoginPage();
                    } else {

                        // The server message fills both the title and the body, and the button
                        // only dismisses the dialog so the user can try again.
                        statusAlertLayoutBinding.statusTitle.setText(response.body().getMessage());
                        statusAlertLayoutBinding.statusMessage.setText(response.body().getMessage());
                        statusAlertLayoutBinding.statusButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        statusAlertLayoutBinding.statusButton.setBackgroundResource(R.drawable.selector_button_red);
                        statusAlertLayoutBinding.statusIcon.setColorFilter(getResources().getColor(R.color.colorMainRed));
                        Picasso.with(MyNetPackageDetailsActivity.this).load(R.drawable.fail_icon).into(statusAlertLayoutBinding.statusIcon);
                        dialog.show();
                    }
                } else {

                    statusAlertLayoutBinding.statusTitle.setText(getString(R.string.fail));
                    statusAlertLayoutBinding.statusMessage.setText(getString(R.string.server_error));
                    statusAlertLayoutBinding.statusButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    statusAlertLayoutBinding.statusButton.setBackgroundResource(R.drawable.selector_button_red);
                    statusAlertLayoutBinding.statusIcon.setColorFilter(getResources().getColor(R.color.colorMainRed));
                    Picasso.with(MyNetPackageDetailsActivity.this).load(R.drawable.fail_icon).into(statusAlertLayoutBinding.statusIcon);
                    dialog.show();
                }
                // These three steps run after every response branch, so the progress dialog closes
                // and the button works again whatever the outcome.
                ShareInfo.getInstance().dismissProgressDialog();
                summeryBinding.confirmPurchase.setEnabled(true);
                summeryBinding.confirmPurchase.setClickable(true);
            }

            @Override
            public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();
                summeryBinding.confirmPurchase.setEnabled(true);
                summeryBinding.confirmPurchase.setClickable(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {

        if (reqCode == PICK_CONTACT) {
            // A cancelled pick returns a result other than RESULT_OK, and nothing is read.
            if (resultCode == Activity.RESULT_OK) {
                Uri contactData = data.getData();
                Cursor c = getContentResolver().query(contactData, null, null, null, null);
                if (c.moveToFirst()) {
                    String id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));
                    String name = c.getString(c
                            .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String hasPhone = c.getString(c
                            .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                    ArrayList<String> allNumber = new ArrayList<>();

                    // The contacts provider reports "1" when the contact has at least one number;
                    // the second query then collects every phone row whose CONTACT_ID matches the
                    // chosen contact's id.
                    if (hasPhone.equals("1")) {
                        Cursor phones = getContentResolver().query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                        + " = " + id, null, null);
                        while (phones.moveToNext()) {
                            allNumber.add(phones.getString(phones
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                        }
                        phones.close();

                        // The contact name is passed along so the selection dialog can show it in
                        // its title.
                        getSpecificNumber(allNumber,name);
                    } else {
                        Toast.makeText(MyNetPackageDetailsActivity.this, getString(R.string.number_not_found)+" "+name, Toast.LENGTH_LONG).show();
                    }
                }
                c.close();
            }
        }else if(reqCode==RECHARGE_BALANCE_REQUEST_CODE){
            //recharge made and make purchase

            checkBalance(true);


        }else{

            checkBalance(false);

        }

    }

    /**
     * Event bus handler run on the main thread; it puts the received code into the OTP field and
     * validates it at once, the same as tapping the check button. The null check only matters for
     * events that arrive before viewRelatedTask has built otpDialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTPReceive(OTPModel otpModel) {
        if (otpDialog != null) {
            otpVerificationBinding.otpVerificationCode.setText(String.valueOf(otpModel.getOtpNumber()));
            validateOtp(otpVerificationBinding.otpVerificationCode.getText().toString());
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (compoundButton == summeryBinding.gift) {
            if (b) {
                YoYo.with(Techniques.SlideInRight)
                        .duration(600)
                        .playOn(summeryBinding.giftLayout);

                // The area becomes VISIBLE about 10 ms after the slide-in starts, set through
                // runOnUiThread because views may only be changed on the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(10);
                        } catch (Exception e) {
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                summeryBinding.giftLayout.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }).start();
            } else {
                YoYo.with(Techniques.SlideOutRight)
                        .duration(600)
                        .playOn(summeryBinding.giftLayout);


                // The area becomes INVISIBLE after 590 ms, close to the end of the 600 ms
                // slide-out; INVISIBLE keeps its space in the layout, unlike GONE.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(590);
                        } catch (Exception e) {
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                summeryBinding.giftLayout.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                }).start();
            }
        }
    }

    /**
     * Asks the server to send an OTP to the user's own number, not the gift number, tagged
     * "customPackGift". On success it shows the OTP dialog and requests RECEIVE_SMS; neither
     * permission outcome does anything here, and the code can still be typed by hand or arrive
     * through onOTPReceive.
     */
    private void sendOTP() {
        ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), false);
        ApiClient.callRetrofit(this).sendOTP(UserInformation.getInstance().getMobileNumber(this), "customPackGift", 14,UserInformation.getInstance().getLang(this)).enqueue(new retrofit2.Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {

                        otpDialog.show();
                        checkPermission(new String[]{Manifest.permission.RECEIVE_SMS}, new PermissionListener() {
                            @Override
                            public void permissionGranted() {

                            }

                            @Override
                            public void permissionDenied(int errorNo) {

                            }
                        });
                    } else if (response.body().getStatus().equals("unauthorized")) {
                        goToLoginPage();
                    } else {
                        showToast(response.body().getMessage());
                    }
                } else {
                    showToast(getString(R.string.server_error));
                }
                ShareInfo.getInstance().dismissProgressDialog();

            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });
    }

    /**
     * Checks the code with the same "customPackGift" tag; only on success does it buy and close
     * the OTP dialog. Any other status leaves the dialog open for another try, except
     * unauthorized, which goes to login.
     */
    private void validateOtp(String otp) {
        ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), false);
        ApiClient.callRetrofit(this).checkLoginOtp(UserInformation.getInstance().getMobileNumber(this), UserInformation.getInstance().getSession(this), otp, "customPackGift",UserInformation.getInstance().getLang(this)).enqueue(new retrofit2.Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {
                        // confirmPurchase reads the gift switch and number when it runs, so the
                        // gift recipient is whatever the field holds at this moment.
                        confirmPurchase();
                        otpDialog.dismiss();
                    } else if (response.body().getStatus().equals("unauthorized")) {
                        goToLoginPage();
                    } else {
                        showToast(response.body().getMessage());
                    }
                } else {
                    showToast(getString(R.string.server_error));
                }
                ShareInfo.getInstance().dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });
    }

    /**
     * Holds the stripped digits until validateString's delayed post writes them into the gift
     * field.
     */
    String newNumber;
    /**
     * Clears the gift field after 500 ms, then handles the contact's numbers: several open a list
     * dialog to pick one, a single number is checked at once, and none shows a toast. Both delayed
     * posts use 500 ms and the clear is queued first, so a new number is written after the clear.
     */
    public void getSpecificNumber(final ArrayList<String> allNumber,final String name){
        summeryBinding.giftNumber.postDelayed(new Runnable() {
            @Override
            public void run() {
                summeryBinding.giftNumber.setText("");
            }
        },500);

        if(allNumber.size()>1) {

            ListView listView = new ListView(this);

            ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_list_item_1, allNumber);
            listView.setAdapter(stringArrayAdapter);
            final Dialog alert = new Dialog(this);
            // The title joins the string resource directly with the contact name.
            alert.setTitle(getString(R.string.select_number_of)+name);
            alert.setContentView (listView);
            alert.show();
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // The list position indexes allNumber directly, because the adapter shows that
                    // same list in the same order.
                    validateString(allNumber.get(position));
                    alert.dismiss();
                }
            });
        }else if(allNumber.size() == 1){
            validateString(allNumber.get(0));
        }else{
            showToast(getString(R.string.number_not_found));
        }
    }
    /**
     * Strips spaces, dashes, asterisks, dots, hashes and pluses, keeps the last 11 characters,
     * requires the result to start with "01", and writes the nine digits after the prefix into the
     * gift field. For example, "+880 1712-345678" becomes "8801712345678", then "01712345678", and
     * the field gets "712345678".
     */
    public void validateString(String phoneNumber){
        String numberWithoutSpecialChar = phoneNumber.replace(" ", "")
                .replace("-", "")
                .replace("*", "")
                .replace(".", "").replace("#", "").replace("+", "");
        if(numberWithoutSpecialChar.length() > 11){
            numberWithoutSpecialChar=numberWithoutSpecialChar.substring(numberWithoutSpecialChar.length() - 11,numberWithoutSpecialChar.length());
        }
        // Containing "01" is not enough: a number with "01" anywhere but at the start is also
        // rejected with the invalid-number toast.
        if(numberWithoutSpecialChar.contains("01")){
            if((numberWithoutSpecialChar.indexOf("01")==0)){
                // strip the leading "01", the field already shows it as prefix
                numberWithoutSpecialChar=numberWithoutSpecialChar.substring(2);
                newNumber = numberWithoutSpecialChar;
                summeryBinding.giftNumber.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        summeryBinding.giftNumber.setText(newNumber);
                        summeryBinding.giftNumber.setSelection(
                                summeryBinding.giftNumber.getText().length());
                    }
                },500);

            }else{
                showToast(getString(R.string.phoneNumberInvalid));
            }
        }else{
            showToast(getString(R.string.phoneNumberInvalid));
        }

    }
    private LinearLayoutManager mLayoutManager;
    private AddOnRecyclerAdapter adapter;
    private double totalVolume = 0;
    private  double grossTotal = 0;
    private double finalGrossTotal = 0;
    private String total;
    private String finalPrice,finalTotalPrice;

    /**
     * The adapter reports an add-on tap with its new selected state. This method updates the total
     * volume and amount, shows the base price plus the add-on amounts, toggles the id in addOnList
     * and rechecks the balance. For example, with finalPrice "150" and a 30 TK add-on selected,
     * the total is 180; a balance of 160 gives a shortfall of 20 and shows the recharge button.
     */
    @Override
    public void itemClicked(View view, int position, AddOnModel.Addon addon) {

        if(addon.isSelected()){
            totalVolume+= addon.getVolume();
            grossTotal += addon.getAmount();
        }else{
           // When deselecting the last or larger add-on, the totals are set to the difference
           // instead of being subtracted. For example, with totalVolume 500, deselecting a 500 MB
           // add-on sets it to 0.
           if(totalVolume >addon.getVolume()){
               totalVolume-= addon.getVolume();
               grossTotal -= addon.getAmount();
           }else{
               totalVolume= addon.getVolume()-totalVolume;
               grossTotal= addon.getAmount() -grossTotal;

           }

        }
        // Volume is shown without decimals, so 1536.0 becomes "1536".
        total = String.format("%.0f",totalVolume);
        Log.e(TAG, "itemClicked 1st: "+total );


        summeryBinding.addOnMbValue.setText(""+new Double(ShareInfo.getInstance().getPriceFormatInEnglish(total)).intValue());
        Log.e(TAG, "itemClicked gross: "+grossTotal);

        finalGrossTotalChecker = true;
        finalGrossTotal = (Double.parseDouble(finalPrice) + grossTotal);

        Log.e(TAG, "itemClicked: "+finalGrossTotal);

        // Two decimals are shown, so 180 becomes "180.00 BDT".
        summeryBinding.totalPrice.setText(ShareInfo.getInstance().getPriceFormatInEnglish(String.format("%.2f",finalGrossTotal)) + " BDT");
        // Toggles by id, so a tap that deselects an add-on removes its id from the list sent with
        // the purchase.
        addToList(addon.getAddonId());
        Log.e(TAG, "itemClicked: "+new Gson().toJson(addOnList));

        // Uses the balance stored by checkBalance rather than fetching it again, so a balance
        // change since that check is not seen here.
        differenceAmount = finalGrossTotal - Double.parseDouble(summaryModel.getBalance().getAmount());
        if (differenceAmount > 0) {
            summeryBinding.paymentSummeryText.setText(getString(R.string.payment_recharge_text, ShareInfo.getInstance().getPriceFormat(String.valueOf(differenceAmount))));
            summeryBinding.mainArea.setVisibility(View.VISIBLE);
            summeryBinding.confirmPurchase.setVisibility(View.GONE);
            summeryBinding.rechargeBalance.setVisibility(View.VISIBLE);
            // Stored so that checkBalance(true), run after the recharge screen returns, compares
            // the balance with the price including add-ons.
            totalPrice = String.valueOf(finalGrossTotal);
        } else {

                // When the balance covers the new total, totalPrice keeps its previous value;
                // confirmPurchase still sends finalGrossTotal because the flag is set.
                summeryBinding.paymentSummeryText.setText(getString(R.string.payment_summery_text, "" + ShareInfo.getInstance().getPriceFormatInEnglish(String.format("%.2f",finalGrossTotal))));
                summeryBinding.mainArea.setVisibility(View.VISIBLE);
                summeryBinding.confirmPurchase.setVisibility(View.VISIBLE);
                summeryBinding.rechargeBalance.setVisibility(View.GONE);

        }
    }

    /**
     * Ids of the currently selected add-ons, serialized to JSON in confirmPurchase.
     */
    private List<String> addOnList = new ArrayList<>();
    private boolean flag = false;
    /**
     * Adds the id if absent and removes it if present, so tapping the same add-on twice leaves it
     * out.
     */
    void addToList(String string) {
        if (!addOnList.contains(string)) {
            addOnList.add(string);
        } else {
            addOnList.remove(string);
        }
    }
    private String grossTotalAmount;
    /**
     * Turns true on the first add-on tap; confirmPurchase then sends finalGrossTotal instead of
     * totalPrice.
     */
    private boolean finalGrossTotalChecker = false;
    private boolean isAnyNet;
}
