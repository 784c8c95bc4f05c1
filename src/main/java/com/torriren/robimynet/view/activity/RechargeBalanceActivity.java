/*
 * Lets the user top up a mobile number's balance by choosing an amount and a payment method, then
 * hands the payment to a gateway web page and reports the outcome. onCreate reads the requested
 * amount from the intent and starts getBankList, whose response fills basicInformationModel;
 * getCustomBankList filters that model by tab into the shared bankList, which backs a freshly
 * built adapter on each tab click. Pay now needs a phone number, a positive amount and a method
 * chosen in the adapter; makeConfirmationBeforePayment then registers a new transactionId with the
 * app's own backend, and on "success" getFinalBankInfo asks the gateway for a session and opens
 * the bank page. onActivityResult turns the returned transaction into a success or failure dialog,
 * and also fills the phone field from a picked contact.
 */
package com.torriren.robimynet.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.torriren.lib.libinterfaces.PermissionListener;
import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.CustomStatusAlertLayoutBinding;
import com.torriren.robimynet.databinding.RechargeBalanceLayoutBinding;
import com.torriren.robimynet.model.sslcommerz.AllBankList;
import com.torriren.robimynet.model.sslcommerz.BasicInformationModel;
import com.torriren.robimynet.model.sslcommerz.TransactionInfo;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.view.adapter.recycler.SSLCommerzBankAdapter;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both listener interfaces are implemented by the activity itself, so every preset toggle and
 * every clickable view share one handler that tells them apart by comparing view identity.
 */
public class RechargeBalanceActivity extends BaseAuthActivity implements CompoundButton.OnCheckedChangeListener,View.OnClickListener
{
    private static final String TAG = "RechargeBalanceActivity";
    /**
     * Request code for the gateway page; onActivityResult separates its result from the contact
     * picker's by this value, so it must differ from PICK_CONTACT.
     */
    private static final int SSL_COMMERZ_PAGE = 360;
    /**
     * Request code for the system contact picker.
     */
    private static final int PICK_CONTACT =548;

    private RechargeBalanceLayoutBinding balanceLayoutBinding;
    private Dialog dialog;
    private CustomStatusAlertLayoutBinding statusAlertLayoutBinding;
    /**
     * Stays null until getBankList gets a successful response; getCustomBankList returns an empty
     * list while it is null.
     */
    private BasicInformationModel basicInformationModel = null;
    /**
     * Created in viewRelatedTask and emptied and refilled in place by each getCustomBankList call,
     * which returns this same object for tabs 0 to 3.
     */
    private ArrayList<AllBankList> bankList = null;
    /**
     * Generated in makeConfirmationBeforePayment and sent again by getFinalBankInfo, so the
     * backend record and the gateway session carry the same id.
     */
    private String transactionId;
    private SSLCommerzBankAdapter adapter;
    private Double payingData;
    /**
     * Read from the intent; decides whether the success dialog's button goes back to the caller or
     * to the home page.
     */
    private boolean goBackToPreviousPage = false;
    /**
     * The pattern has only integer digits and no grouping, so a whole amount is printed without
     * separators or decimals, for example 250.0 as "250".
     */
    DecimalFormat decimalFormat = new DecimalFormat("##############");
    /**
     * Used in place of the stored session and mobile number only while isFromLoginPage is true.
     */
    private String preSessionId = null,preMobileNumber = null;
    boolean isFromLoginPage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; getRootView hands this root out, so it must exist before
        // anything asks for the root view.
        balanceLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(RechargeBalanceActivity.this),
                                                       R.layout.recharge_balance_layout,
                                                       null,false);
        try
        {
            Bundle bundle = getIntent().getExtras();
            // If the extras or the "payingData" string are missing or not numeric, the exception
            // skips the rest of this block, leaving payingData null, the amount field as laid out
            // and goBackToPreviousPage false.
            payingData = Double.parseDouble(bundle.getString("payingData"));
            // Any amount whose whole part is below 10 is raised to 10; for example 9.99 has int
            // value 9, so it becomes 10.00.
            if (payingData.intValue() < 10)
                payingData = 10.00;
            // Fractions round up to the next whole amount: 57.30 has int value 57, and 57.0 <
            // 57.30, so the field shows "58"; 57.00 shows "57".
            if (Double.parseDouble("" + payingData.intValue()) < payingData)
                balanceLayoutBinding.amount.setText(decimalFormat.format(payingData.intValue()+1));
            else
                balanceLayoutBinding.amount.setText(decimalFormat.format(payingData));
            // Puts the cursor after the prefilled amount.
            balanceLayoutBinding.amount.setSelection(balanceLayoutBinding.amount.getText().length());
            goBackToPreviousPage = bundle.getBoolean("goBackToPreviousPage");
        }
        catch (Exception e) {}


        // lock the amount field when the caller does not allow changing it
        try {
            // Defaults to false, so the field stays editable unless the caller asks otherwise;
            // onCheckedChanged still writes preset amounts into it while disabled.
            boolean canNotChangeAmount = getIntent().getBooleanExtra("canNotChangeAmount",false);
            if (canNotChangeAmount)
             balanceLayoutBinding.amount.setEnabled(false);
        }
        catch (Exception e)
        {

        }
        try {
            isFromLoginPage = getIntent().getBooleanExtra("fromLoginPage",false);
            // In login-page mode the toolbar from the base layout is swapped for the logo and a
            // cancel button, and fixed session and mobile values are used for the backend call.
            if (isFromLoginPage)
            {
                baseBinding.toolbarLayout.setVisibility(View.GONE);
                balanceLayoutBinding.mainLogo.setVisibility(View.VISIBLE);
                balanceLayoutBinding.cancelAndBack.setVisibility(View.VISIBLE);
                balanceLayoutBinding.rechargeBalanceTitle.setVisibility(View.GONE);
                balanceLayoutBinding.rechargeBalanceDivider.setVisibility(View.GONE);
                preSessionId = "YOUR_PRE_LOGIN_SESSION_ID";
                preMobileNumber = "8801800000000";
            }
        }
        catch (Exception e) {}
        // The method list is requested for an amount of "10" whatever the field holds; the real
        // amount is only sent in makeConfirmationBeforePayment and getFinalBankInfo, and the phone
        // and email sent here are whatever those fields hold at this moment.
        getBankList("10");
    }

    @Override
    protected View getRootView()
    {
        // Returns the binding created in onCreate, so it is null if called before that inflate.
        return balanceLayoutBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask()
    {
        // One status dialog is built here and reused for every payment result, with only its
        // texts, icon, colors and button action changed each time.
        dialog = new Dialog(RechargeBalanceActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated status layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        statusAlertLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(RechargeBalanceActivity.this),
                                                           R.layout.custom_status_alert_layout,
                                                           null,
                                                           false);
        dialog.setContentView(statusAlertLayoutBinding.getRoot());
        // Not cancelable, so the dialog closes only through its button's action.
        dialog.setCancelable(false);
        // getCustomBankList clears and fills this list without a null check, so it must exist
        // before the first bank-list response is handled.
        bankList = new ArrayList<>();

        // The profile may be absent; then the email field is left as laid out.
        if (UserInformation.getInstance().getUserProfileInformation(RechargeBalanceActivity.this) != null)
        balanceLayoutBinding.userEmailAddress.setText(UserInformation.getInstance().getUserProfileInformation(RechargeBalanceActivity.this).getEmail());
        // The field shows "01" as a fixed prefix and holds only the digits after it; requests
        // rebuild the full number by putting "8801" in front of those digits.
        balanceLayoutBinding.userPhoneNumber.setPrefix("01");
        // The stored number has "8801" removed to match the prefix; in login-page mode the field
        // is left for the user to fill.
        if (!isFromLoginPage)
        balanceLayoutBinding.userPhoneNumber.setText(UserInformation.getInstance().getMobileNumber(RechargeBalanceActivity.this).replace("8801",""));
        balanceLayoutBinding.userPhoneNumber.setSelection(balanceLayoutBinding.userPhoneNumber.getText().length());

        // All six preset toggles report to onCheckedChanged.
        balanceLayoutBinding.balance50.setOnCheckedChangeListener(this);
        balanceLayoutBinding.balance100.setOnCheckedChangeListener(this);
        balanceLayoutBinding.balance250.setOnCheckedChangeListener(this);
        balanceLayoutBinding.balance500.setOnCheckedChangeListener(this);
        balanceLayoutBinding.balance1000.setOnCheckedChangeListener(this);
        balanceLayoutBinding.balance5000.setOnCheckedChangeListener(this);

        balanceLayoutBinding.payNow.setOnClickListener(this);
        // Payment methods are shown four per row.
        balanceLayoutBinding.bankListShow.setLayoutManager(new GridLayoutManager(RechargeBalanceActivity.this,4));
        balanceLayoutBinding.bankListShow.setNestedScrollingEnabled(true);

        // The four tabs, the cancel button and the contact button all reach onClick.
        balanceLayoutBinding.cardTab.setOnClickListener(this);
        balanceLayoutBinding.mobileTab.setOnClickListener(this);
        balanceLayoutBinding.netBankingTab.setOnClickListener(this);
        balanceLayoutBinding.allTab.setOnClickListener(this);
        balanceLayoutBinding.cancelAndBack.setOnClickListener(this);

        balanceLayoutBinding.selectContact.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Only a change to checked writes a preset amount; an uncheck event leaves the field
        // unchanged.
        if (buttonView == balanceLayoutBinding.balance50 && isChecked)
            balanceLayoutBinding.amount.setText("50");
        else if (buttonView == balanceLayoutBinding.balance100 && isChecked)
            balanceLayoutBinding.amount.setText("100");
        else if (buttonView == balanceLayoutBinding.balance250 && isChecked)
            balanceLayoutBinding.amount.setText("250");
        else if (buttonView == balanceLayoutBinding.balance500 && isChecked)
            balanceLayoutBinding.amount.setText("500");
        else if (buttonView == balanceLayoutBinding.balance1000 && isChecked)
            balanceLayoutBinding.amount.setText("1000");
        else if (buttonView == balanceLayoutBinding.balance5000 && isChecked)
            balanceLayoutBinding.amount.setText("5000");
    }

    private void runLayoutAnimation(final RecyclerView recyclerView)
    {
        // Replays the fall-down layout animation after a tab switch; getAdapter must already be
        // set, which onClick does right before calling this.
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);

        recyclerView.setLayoutAnimation(controller);
        // Refreshing the data makes the rows lay out again, which is when the scheduled animation
        // runs.
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    private void getBankList(String payingAmount)
    {
        // The loader replaces the method grid until the call returns.
        balanceLayoutBinding.loadingOfBank.setVisibility(View.VISIBLE);
        balanceLayoutBinding.bankLayout.setVisibility(View.GONE);

        // Gateway request to the commission endpoint with the store id and password, amount,
        // currency "BDT", a transaction id made of the session, a dash and the current
        // milliseconds, the package name, the profile name or an empty string, the full phone
        // number, the email, and the success URL in all three URL slots.
        final Call<BasicInformationModel> basicInformationModelCall= ApiClient.callRetrofit(RechargeBalanceActivity.this,
                ShareInfo.getInstance().getSSLCommerzApi(),ApiClient.getRequestId(RechargeBalanceActivity.this))
                .getBankList(
                "api_commission.php",
                ShareInfo.getInstance().getSSLCommerzStoreId(),
                ShareInfo.getInstance().getSSLCommerzStorePassword(),
                payingAmount,
                "BDT",
                UserInformation.getInstance().getSession(RechargeBalanceActivity.this) + "-" + System.currentTimeMillis(),
                getPackageName(),
                UserInformation.getInstance().getUserProfileInformation(RechargeBalanceActivity.this) == null ? "" : UserInformation.getInstance().getUserProfileInformation(RechargeBalanceActivity.this).getName().toString(),
                "8801" + balanceLayoutBinding.userPhoneNumber.getText().toString(),
                balanceLayoutBinding.userEmailAddress.getText().toString(),
                ShareInfo.getInstance().getFinalSuccessUrl(),
                ShareInfo.getInstance().getFinalSuccessUrl(),
                ShareInfo.getInstance().getFinalSuccessUrl()
        );
        // Runs asynchronously; Retrofit on Android delivers these callbacks on the main thread, so
        // the views can be changed directly.
        basicInformationModelCall.enqueue(new Callback<BasicInformationModel>() {
            @Override
            public void onResponse(Call<BasicInformationModel> call, Response<BasicInformationModel> response)
            {
                balanceLayoutBinding.loadingOfBank.setVisibility(View.GONE);
                balanceLayoutBinding.bankLayout.setVisibility(View.VISIBLE);
                // On an HTTP error the grid is shown but no adapter is set, so it stays empty.
                if (response.isSuccessful())
                {
                    basicInformationModel = response.body();
                    // The first list shown is the card list (tab 0), built from the model just
                    // stored.
                    adapter = new SSLCommerzBankAdapter(RechargeBalanceActivity.this,
                            getCustomBankList(0),
                            displayMetrics.widthPixels,
                            displayMetrics.heightPixels);
                    balanceLayoutBinding.bankListShow.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<BasicInformationModel> call, Throwable t)
            {
                // A network failure hides both the loader and the grid, with no message and no
                // retry.
                balanceLayoutBinding.loadingOfBank.setVisibility(View.GONE);
                balanceLayoutBinding.bankLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Position codes: 0 cards, 1 mobile banking, 2 internet banking, 3 everything; any other value
     * returns a new empty list.
     */
    private ArrayList<AllBankList> getCustomBankList(int position)
    {
        if (basicInformationModel != null)
        {
            if (position == 0)
            {
                bankList.removeAll(bankList);
                // Each model field is a comma-separated list of gateway keys that getBankModel
                // looks up in the model's descriptions.
                String[] visaList = basicInformationModel.getGw().getVisa().split(",");
                String[] mastercardList = basicInformationModel.getGw().getMaster().split(",");
                String[] amexList = basicInformationModel.getGw().getAmex().split(",");
                String[] otherCardList = basicInformationModel.getGw().getOthercards().split(",");

                // For Visa, Mastercard and Amex only the last key of each list is used; for
                // "a,b,c" only "c" is added.
                if (visaList.length > 0)
                    if (getBankModel(visaList[visaList.length-1]) != null)
                    bankList.add(getBankModel(visaList[visaList.length-1]));
                if (mastercardList.length > 0)
                    if (getBankModel(mastercardList[mastercardList.length-1]) != null)
                    bankList.add(getBankModel(mastercardList[mastercardList.length-1]));
                if (amexList.length > 0)
                    if (getBankModel(amexList[amexList.length-1]) != null)
                    bankList.add(getBankModel(amexList[amexList.length-1]));
                // Unlike the three card lists above, every key of the other-cards list is added.
                if (otherCardList.length > 0)
                {
                    // Keys with no matching description are skipped, since getBankModel returns
                    // null for them.
                    for (String s : otherCardList)
                        if (getBankModel(s) != null)
                            bankList.add(getBankModel(s));
                }
                return bankList;
            }
            else if (position == 1)
            {
                bankList.removeAll(bankList);
                // Every mobile-banking key with a matching description is added, in the order the
                // gateway lists them.
                String[] mobileBanking = basicInformationModel.getGw().getMobilebanking().split(",");
                if (mobileBanking.length > 0)
                    for (String s : mobileBanking)
                        if (getBankModel(s) != null)
                        bankList.add(getBankModel(s));
                return bankList;
            }
            else if(position == 2)
            {
                bankList.removeAll(bankList);
                // Same rule for internet-banking keys.
                String[] internetBank = basicInformationModel.getGw().getInternetbanking().split(",");
                if (internetBank.length > 0)
                    for (String s : internetBank)
                        if (getBankModel(s) != null)
                            bankList.add(getBankModel(s));
                return bankList;
            }
            else if (position == 3)
            {
                // The "all" tab repeats the card rule, then appends mobile banking and internet
                // banking in that order; there is no duplicate check, so a key listed in two
                // groups appears twice.
                bankList.removeAll(bankList);

                String[] visaList = basicInformationModel.getGw().getVisa().split(",");
                String[] mastercardList = basicInformationModel.getGw().getMaster().split(",");
                String[] amexList = basicInformationModel.getGw().getAmex().split(",");
                String[] otherCardList = basicInformationModel.getGw().getOthercards().split(",");

                if (visaList.length > 0)
                    if (getBankModel(visaList[visaList.length-1]) != null)
                    bankList.add(getBankModel(visaList[visaList.length-1]));
                if (mastercardList.length > 0)
                    if (getBankModel(mastercardList[mastercardList.length-1]) != null)
                    bankList.add(getBankModel(mastercardList[mastercardList.length-1]));
                if (amexList.length > 0)
                    if (getBankModel(amexList[amexList.length-1]) != null)
                    bankList.add(getBankModel(amexList[amexList.length-1]));
                if (otherCardList.length > 0)
                {
                    for (String s : otherCardList)
                        if (getBankModel(s) != null)
                            bankList.add(getBankModel(s));
                }

                String[] mobileBanking = basicInformationModel.getGw().getMobilebanking().split(",");
                if (mobileBanking.length > 0)
                    for (String s : mobileBanking)
                        if (getBankModel(s) != null)
                        bankList.add(getBankModel(s));

                String[] internetBank = basicInformationModel.getGw().getInternetbanking().split(",");
                if (internetBank.length > 0)
                    for (String s : internetBank)
                        if (getBankModel(s) != null)
                            bankList.add(getBankModel(s));
                return bankList;
            }
        }
        else
        {
            return new ArrayList<>();
        }
        return new ArrayList<>();
    }

    private AllBankList getBankModel(String key)
    {
        // Linear search of the descriptions by gateway key, returning the first match or null;
        // only reached while basicInformationModel is non-null.
        for (AllBankList list : basicInformationModel.getDesc())
            if (list.getGw().equals(key))
                return list;
        return null;
    }

    @Override
    public void onClick(View v)
    {
        // Checks run in order, phone number first, then amount, then payment method, and only the
        // first failing one is reported.
        if (v == balanceLayoutBinding.payNow)
        {
            if (balanceLayoutBinding.userPhoneNumber.getText().toString().isEmpty())
            {
                balanceLayoutBinding.userPhoneNumber.setError(getString(R.string.type_mobile_number));
            }
            else if (balanceLayoutBinding.amount.getText().toString().isEmpty() ||
                    ShareInfo.getInstance().getPriceFormatInEnglish(balanceLayoutBinding.amount.getText().toString()) <= 0)
            {
                balanceLayoutBinding.amount.setError(getString(R.string.amount_invalid));
                showToast(getString(R.string.amount_invalid));
            }
            else
            {
                // A method counts as chosen only when the adapter currently on screen has a
                // non-empty bankName.
                if (adapter != null && adapter.bankName != null && !adapter.bankName.isEmpty())
                    makeConfirmationBeforePayment();
                else
                    showToast(getString(R.string.bank_name_not_selected));
            }
        }
        else if (v == balanceLayoutBinding.cardTab)
        {
            // Each tab restyles the tab bar with the same position code, builds a new adapter from
            // the filtered list and animates the grid.
            bankTypeButtonStyling(0);
            adapter = new SSLCommerzBankAdapter(RechargeBalanceActivity.this,
                    getCustomBankList(0),
                    displayMetrics.widthPixels,
                    displayMetrics.heightPixels);
            balanceLayoutBinding.bankListShow.setAdapter(adapter);
            runLayoutAnimation(balanceLayoutBinding.bankListShow);
        }
        else if (v == balanceLayoutBinding.mobileTab)
        {
            bankTypeButtonStyling(1);
            adapter = new SSLCommerzBankAdapter(RechargeBalanceActivity.this,
                    getCustomBankList(1),
                    displayMetrics.widthPixels,
                    displayMetrics.heightPixels);
            balanceLayoutBinding.bankListShow.setAdapter(adapter);
            runLayoutAnimation(balanceLayoutBinding.bankListShow);
        }
        else if (v == balanceLayoutBinding.netBankingTab)
        {
            bankTypeButtonStyling(2);
            adapter = new SSLCommerzBankAdapter(RechargeBalanceActivity.this,
                    getCustomBankList(2),
                    displayMetrics.widthPixels,
                    displayMetrics.heightPixels);
            balanceLayoutBinding.bankListShow.setAdapter(adapter);
            runLayoutAnimation(balanceLayoutBinding.bankListShow);
        }
        else if (v == balanceLayoutBinding.allTab)
        {
            bankTypeButtonStyling(3);
            adapter = new SSLCommerzBankAdapter(RechargeBalanceActivity.this,
                    getCustomBankList(3),
                    displayMetrics.widthPixels,
                    displayMetrics.heightPixels);
            balanceLayoutBinding.bankListShow.setAdapter(adapter);
            runLayoutAnimation(balanceLayoutBinding.bankListShow);
        }
        else if (v == balanceLayoutBinding.selectContact)
        {
            // request contacts permission before opening the contact picker
            String[] permission = {Manifest.permission.READ_CONTACTS};
            // The contact picker opens only after READ_CONTACTS is granted; a denial does nothing.
            checkPermission(permission, new PermissionListener() {
                @Override
                public void permissionGranted()
                {
                    Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                    // The chosen contact returns to onActivityResult under PICK_CONTACT.
                    startActivityForResult(i, PICK_CONTACT);
                }

                @Override
                public void permissionDenied(int permissionCode)
                {

                }
            });
        }
        else if (v == balanceLayoutBinding.cancelAndBack)
        {
             // Cancel behaves like the system back button.
             onBackPressed();
        }
    }

    private void makeConfirmationBeforePayment()
    {
        Random random = new Random();
        // nextInt(9999) yields 0 to 9998, so the suffix is 1 to 9999; the id is "MRA", the current
        // milliseconds and that suffix, for example "MRA" + millis + "42".
        int rand_int1 = random.nextInt(9999) + 1;
        transactionId = String.valueOf("MRA" + System.currentTimeMillis() + rand_int1);

        // The progress dialog stays up through getFinalBankInfo on the success path; every other
        // branch below dismisses it here.
        ShareInfo.getInstance().showProgressDialog(RechargeBalanceActivity.this,
                getString(R.string.loading),
                false);

        // Backend call with the default ApiClient: the session and account mobile (or the
        // pre-login values), the new transaction id, the recharge number with "8801", the amount
        // as converted by getPriceFormatInEnglish, and the language.
        Call<BasicInformationModel> confirmationCall = ApiClient.callRetrofit(RechargeBalanceActivity.this)
                .makeConfirmationBeforePayment(
                        isFromLoginPage ? preSessionId : UserInformation.getInstance().getSession(RechargeBalanceActivity.this),
                        isFromLoginPage ? preMobileNumber : UserInformation.getInstance().getMobileNumber(RechargeBalanceActivity.this),
                        transactionId,
                        "8801" + balanceLayoutBinding.userPhoneNumber.getText().toString(),
                        "" + ShareInfo.getInstance().getPriceFormatInEnglish(balanceLayoutBinding.amount.getText().toString()),
                        UserInformation.getInstance().getLang(RechargeBalanceActivity.this)
                );
        confirmationCall.enqueue(new Callback<BasicInformationModel>() {
            @Override
            public void onResponse(Call<BasicInformationModel> call, Response<BasicInformationModel> response)
            {
                if (response.isSuccessful())
                {
                    // Logs the whole response body as JSON.
                    Log.e(TAG,"onResponse: " + new Gson().toJson(response.body()));
                    // The backend's status is lowercase "success" and is compared
                    // case-sensitively; "unauthorized" sends the user to login, any other status
                    // shows the server's message.
                    if (response.body().getStatus().equals("success"))
                    getFinalBankInfo();
                    else if (response.body().getStatus().equals("unauthorized"))
                    {
                        ShareInfo.getInstance().dismissProgressDialog();
                        goToLoginPage();
                    }
                    else
                    {
                        ShareInfo.getInstance().dismissProgressDialog();
                        showToast(response.body().getMessage());
                    }
                }
                else
                {
                    showToast(getString(R.string.server_error));
                    ShareInfo.getInstance().dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<BasicInformationModel> call, Throwable t)
            {
                showToast(getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });
    }

    private void getFinalBankInfo()
    {
        // Same gateway interface as getBankList but the "api.php" endpoint, with the real amount
        // and transactionId as the transaction id, so the gateway session matches the record just
        // confirmed.
        Call<BasicInformationModel> basicInformationModelCall = ApiClient.callRetrofit(RechargeBalanceActivity.this,
                ShareInfo.getInstance().getSSLCommerzApi(),ApiClient.getRequestId(RechargeBalanceActivity.this)).getBankList(
                "api.php",
                ShareInfo.getInstance().getSSLCommerzStoreId(),
                ShareInfo.getInstance().getSSLCommerzStorePassword(),
                "" + ShareInfo.getInstance().getPriceFormatInEnglish(balanceLayoutBinding.amount.getText().toString()),
                "BDT",
                transactionId,
                getPackageName(),
                UserInformation.getInstance().getUserProfileInformation(RechargeBalanceActivity.this) == null ? "" : UserInformation.getInstance().getUserProfileInformation(RechargeBalanceActivity.this).getName().toString(),
                "8801" + balanceLayoutBinding.userPhoneNumber.getText().toString(),
                balanceLayoutBinding.userEmailAddress.getText().toString(),
                ShareInfo.getInstance().getFinalSuccessUrl(),
                ShareInfo.getInstance().getFinalSuccessUrl(),
                ShareInfo.getInstance().getFinalSuccessUrl());

        basicInformationModelCall.enqueue(new Callback<BasicInformationModel>() {
            @Override
            public void onResponse(Call<BasicInformationModel> call, Response<BasicInformationModel> response)
            {
                if (response.isSuccessful())
                {
                    // The gateway answers in uppercase "SUCCESS", unlike the backend's lowercase
                    // check above; the comparison is case-sensitive.
                    if (response.body().getStatus().equals("SUCCESS"))
                    {
                       Intent bankNavIntent = new Intent(RechargeBalanceActivity.this,
                               SSLCommerzBankPageActivity.class);
                       // The bank page gets the gateway URL, the session key and the chosen
                       // method's name, and reports back under SSL_COMMERZ_PAGE.
                       bankNavIntent.putExtra("gatewayUrl",response.body().getRedirectGatewayURL().toString());
                       bankNavIntent.putExtra("sessionKey",response.body().getSessionkey().toString());
                       bankNavIntent.putExtra("bankName",adapter.bankName.toString());

                       startActivityForResult(bankNavIntent,SSL_COMMERZ_PAGE);
                    }
                    else
                    {
                        showToast(getString(R.string.server_error));
                        Log.e(TAG, "SSL Commerz: " + response.body().getStatus());
                    }
                }
                else
                {
                    showToast(getString(R.string.server_error));
                }
                // Dismissed after every kind of response, including after starting the bank page.
                ShareInfo.getInstance().dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicInformationModel> call, Throwable t)
            {
                ShareInfo.getInstance().dismissProgressDialog();
                showToast(getString(R.string.connectivity_error));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == SSL_COMMERZ_PAGE)
        {
            if (resultCode == RESULT_OK)
            {
                // A RESULT_OK from the bank page is expected to carry a "transactionInfo" extra.
                TransactionInfo transactionInfo = (TransactionInfo) data.getSerializableExtra("transactionInfo");

                // Success needs status "VALIDATED" or "VALID" and an exact double match between
                // the amount field as it reads now and the gateway's amount, for example "58" and
                // "58.00" both give 58.0.
                if ((transactionInfo.getStatus().equals("VALIDATED") || transactionInfo.getStatus().equals("VALID")) &&
                        ShareInfo.getInstance().getPriceFormatInEnglish(balanceLayoutBinding.amount.getText().toString()) == Double.parseDouble(transactionInfo.getAmount()))
                {
                    // Any exception while filling the dialog is caught and the dialog is not
                    // shown.
                    try
                    {
                        statusAlertLayoutBinding.statusTitle.setText(getString(R.string.success));
                        statusAlertLayoutBinding.statusMessage.setText(getString(R.string.mobile_recharge_success));
                        statusAlertLayoutBinding.statusButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v)
                            {
                                // The success button does not dismiss the dialog; it leaves the
                                // screen either back to the caller or to the home page.
                                if (goBackToPreviousPage)
                                    onBackPressed();
                                else
                                    goToHomePage();
                            }
                        });
                        statusAlertLayoutBinding.statusButton.setBackgroundResource(R.drawable.selector_button_green);
                        statusAlertLayoutBinding.statusIcon.setColorFilter(getResources().getColor(R.color.colorGreen));
                        Picasso.with(RechargeBalanceActivity.this).load(R.drawable.success_icon).into(statusAlertLayoutBinding.statusIcon);
                        dialog.show();
                    }
                    catch (Exception e) {}
                }
                else
                {
                    // A payment that fails either condition gets the failure dialog, whose button
                    // only dismisses it so the user can try again.
                    try
                    {
                        statusAlertLayoutBinding.statusTitle.setText(getString(R.string.fail));
                        statusAlertLayoutBinding.statusMessage.setText(getString(R.string.fail_to_recharge));
                        statusAlertLayoutBinding.statusButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v)
                            {
                                dialog.dismiss();
                            }
                        });
                        statusAlertLayoutBinding.statusButton.setBackgroundResource(R.drawable.selector_button_red);
                        statusAlertLayoutBinding.statusIcon.setColorFilter(getResources().getColor(R.color.colorMainRed));
                        Picasso.with(RechargeBalanceActivity.this).load(R.drawable.fail_icon).into(statusAlertLayoutBinding.statusIcon);
                        dialog.show();
                    }
                    catch (Exception e) {}
                }
            }
            else
            {
                try
                {
                    // Only an explicit cancel shows the failure dialog; other non-OK result codes
                    // show nothing.
                    if (resultCode == RESULT_CANCELED)
                    {
                        statusAlertLayoutBinding.statusTitle.setText(getString(R.string.fail));
                        statusAlertLayoutBinding.statusMessage.setText(getString(R.string.fail_to_recharge));
                        statusAlertLayoutBinding.statusButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v)
                            {
                                dialog.dismiss();
                            }
                        });
                        statusAlertLayoutBinding.statusButton.setBackgroundResource(R.drawable.selector_button_red);
                        statusAlertLayoutBinding.statusIcon.setColorFilter(getResources().getColor(R.color.colorMainRed));
                        Picasso.with(RechargeBalanceActivity.this).load(R.drawable.fail_icon).into(statusAlertLayoutBinding.statusIcon);
                        dialog.show();
                    }
                }
                catch (Exception e) {}
            }
        }
        else if (requestCode == PICK_CONTACT && resultCode == RESULT_OK)
        {
            // Reads the picked contact's id, name and phone flag from the first row of the
            // returned URI.
            Uri contactData = data.getData();
            Cursor c =  getContentResolver().query(contactData, null, null, null, null);

            if (c.moveToFirst())
            {
                String id =c.getString(c.getColumnIndex( ContactsContract.Contacts._ID ));
                String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                ArrayList<String> allNumber = new ArrayList<>();

                // HAS_PHONE_NUMBER is read as a string and is "1" when the contact has at least
                // one number.
                if (hasPhone.equals("1"))
                {
                    // Every phone number of that contact is collected by matching CONTACT_ID
                    // against the id read above.
                    Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);

                    while (phones.moveToNext())
                    {
                        String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        allNumber.add(number);
                    }
                    phones.close();

                    // getSpecificNumber decides whether the user has to choose among several
                    // numbers.
                    getSpecificNumber(allNumber,name);
                }
                else
                {
                    Toast.makeText(this, getString(R.string.number_not_found)+" "+name, Toast.LENGTH_LONG).show();
                }
            }
            // Closed after the row is read, whether or not a row was found.
            c.close();
        }
    }

    /**
     * Uses the same position codes as getCustomBankList; the selected tab's icon, text and divider
     * get the primary color and the divider is shown, the other tabs turn black with their divider
     * hidden.
     */
    private void bankTypeButtonStyling(int position)
    {
        balanceLayoutBinding.cardIcon.setColorFilter(position == 0 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorBlack));
        balanceLayoutBinding.cardText.setTextColor(position == 0 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorBlack));
        balanceLayoutBinding.cardDivider.setBackgroundColor(position == 0 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorBlack));
        balanceLayoutBinding.cardDivider.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        balanceLayoutBinding.mobileIcon.setColorFilter(position == 1 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorBlack));
        balanceLayoutBinding.mobileText.setTextColor(position == 1 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorBlack));
        balanceLayoutBinding.mobileDivider.setBackgroundColor(position == 1 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorBlack));
        balanceLayoutBinding.mobileDivider.setVisibility(position == 1 ? View.VISIBLE : View.GONE);

        balanceLayoutBinding.netBankingIcon.setColorFilter(position == 2 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorBlack));
        balanceLayoutBinding.netBankingText.setTextColor(position == 2 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorBlack));
        balanceLayoutBinding.netBankingDivider.setBackgroundColor(position == 2 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorBlack));
        balanceLayoutBinding.netBankingDivider.setVisibility(position == 2 ? View.VISIBLE : View.GONE);

        balanceLayoutBinding.allBankIcon.setColorFilter(position == 3 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorBlack));
        balanceLayoutBinding.allBankText.setTextColor(position == 3 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorBlack));
        balanceLayoutBinding.allBankDivider.setBackgroundColor(position == 3 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorBlack));
        balanceLayoutBinding.allBankDivider.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Holds the cleaned digits for validateString's delayed runnable, which reads it when it runs.
     */
    String newNumber;
    public void getSpecificNumber(final ArrayList<String> allNumber,String name)
    {
        // Clears the field after 500 ms; validateString posts its setText later with the same
        // delay, so this clear runs first and an accepted number survives, while a rejected one
        // leaves the field empty.
        balanceLayoutBinding.userPhoneNumber.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                balanceLayoutBinding.userPhoneNumber.setText("");
            }
        },500);

        // Several numbers open a list dialog titled with the contact's name, one number is used
        // directly, and none shows a toast.
        if (allNumber.size() > 1)
        {
            ListView modeList = new ListView(RechargeBalanceActivity.this);
            ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,allNumber);
            modeList.setAdapter(modeAdapter);

            final Dialog alert = new Dialog(RechargeBalanceActivity.this);
            alert.setTitle(getString(R.string.select_number_of)+" "+name);
            alert.setContentView(modeList);
            alert.show();

            modeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
                {
                    // The tapped row's number goes through the same cleanup as a single number
                    // before the dialog closes.
                    validateString(allNumber.get(position));
                    alert.dismiss();
                }
            });
        }
        else if (allNumber.size() == 1)
        {
            validateString(allNumber.get(0));
        }
        else
        {
            showToast(getString(R.string.number_not_found));
        }
    }

    public void validateString(String number)
    {
        // Removes spaces, dashes, asterisks, dots, hashes and plus signs, leaving the digits.
        number = number.replace(" ","");
        number = number.replace("-","");
        number = number.replace("*","");
        number = number.replace(".","");
        number = number.replace("#","");
        number = number.replace("+","");
        // Keeps only the last 11 characters, so "+880" followed by "1" and nine digits becomes
        // "01" plus the nine digits.
        if (number.length() > 11)
        {
            number = number.substring(number.length() - 11,number.length());
            Log.e("asd","validateString: "+number);
        }
        // A number is accepted only when "01" starts it after the trimming above; "01" found
        // anywhere else is rejected with the same toast.
        if (number.contains("01"))
        {
            if (number.indexOf("01") == 0)
            {
                // strip only the leading "01", the input field already shows it as prefix
                number = number.substring(2);
                // Only the digits after the prefix are stored; their count is not checked, so
                // shorter numbers pass too.
                newNumber = number;
                balanceLayoutBinding.userPhoneNumber.postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        balanceLayoutBinding.userPhoneNumber.setText(newNumber);
                    }
                },500);
            }
            else
            {
                showToast(getString(R.string.phoneNumberInvalid));
            }
        }
        else
        {
            showToast(getString(R.string.phoneNumberInvalid));
        }
    }
}
