/*
 * Shows one offer and lets the user activate it or top up their balance first. onCreate builds the
 * offer from the notification extra, or else from the plain offer extra. viewRelatedTask fills the
 * layout from that offer, and it depends on offerModel already being set. Each resume calls
 * checkBalance for offers other than recharge packs. checkBalance compares the price, or the point
 * price, with the user's current balance or points, and decides whether to show Activate or
 * Recharge. Returning from the recharge screen runs the same check in a mode that activates the
 * offer straight away once the balance covers the price.
 */
package com.torriren.robimynet.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.OfferDetailsLayoutBinding;
import com.torriren.robimynet.model.response.BasicOfferModel;
import com.torriren.robimynet.model.response.BasicResponseModel;
import com.torriren.robimynet.model.response.NotificationInfoModel;
import com.torriren.robimynet.model.response.SummaryModel;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfferDetailsActivity extends BaseAuthActivity implements View.OnClickListener {

    private OfferDetailsLayoutBinding detailsLayoutBinding;
    private BasicOfferModel offerModel;
    private NotificationInfoModel notiOfferModel;
    /**
     * Amount of money still needed, worked out as the price including tax minus the balance. A
     * positive value means the user is short. It is set by checkBalance, or to the full price for
     * recharge packs, and it is passed to the recharge screen as its amount.
     */
    private double differenceAmount = 0.0;
    /**
     * Fetched once at creation, so every activation attempt made from this screen sends the same
     * request id.
     */
    private String requestId;
    /**
     * Tags the recharge screen launch so onActivityResult can tell when the user has come back
     * from it.
     */
    private final static int RECHARGE_BALANCE_REQUEST_CODE = 104;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before anything else runs, because getRootView and every later
        // view update read it.
        detailsLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.offer_details_layout, null, false);
        Bundle bundle = getIntent().getExtras();
        requestId = ApiClient.getRequestId(this);

        try {
            // A missing "custom_offer" extra gives null, and the getters below then throw. That
            // lands in the catch, so the plain offer extra is used instead.
            notiOfferModel = (NotificationInfoModel) bundle.getSerializable("custom_offer");
            // The notification fields are copied into a BasicOfferModel, so the rest of the
            // activity handles a single offer type whichever extra it came from.
            offerModel = new BasicOfferModel();
            offerModel.setId(notiOfferModel.getId());
            offerModel.setCategory(notiOfferModel.getCategory());
            offerModel.setSubCategory(notiOfferModel.getSubCategory());
            offerModel.setTitle(notiOfferModel.getTitle());
            offerModel.setDetails(notiOfferModel.getDetails());
            offerModel.setPriceIncluding(notiOfferModel.getPriceIncluding());
            offerModel.setPriceExcluding(notiOfferModel.getPriceExcluding());
            offerModel.setValidity(notiOfferModel.getValidity());
            offerModel.setUssdCode(notiOfferModel.getUssdCode());
            offerModel.setIsPointPack(notiOfferModel.getIsPointPack());
            offerModel.setPointPrice(notiOfferModel.getPointPrice());
            offerModel.setOfferImage(notiOfferModel.getOfferImage());

        } catch (Exception e) {
            // Not opened from a notification: fall back to the plain offer extra
            try {
                offerModel = (BasicOfferModel) bundle.getSerializable("offerModel");
            } catch (Exception ex) {
                onBackPressed();
            }

        }
    }

    @Override
    protected View getRootView() {
        return detailsLayoutBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        detailsLayoutBinding.offerMainTitle.setText(getString(R.string.offer_details));
        detailsLayoutBinding.offerTitle.setText(offerModel.getTitle().toString());
        detailsLayoutBinding.offerDescription.setText(offerModel.getDetails().toString());
        detailsLayoutBinding.offerValidity.setText(getString(R.string.validity) + " : " + offerModel.getValidity().toString());
        detailsLayoutBinding.price.setText(offerModel.getPriceExcluding() + " " + getString(R.string.currency));
        detailsLayoutBinding.payingPrice.setText(offerModel.getPriceIncluding() + " " + getString(R.string.currency));
        detailsLayoutBinding.mobileNumber.setText("+" + UserInformation.getInstance().getMobileNumber(this));
        // The points label uses the whole-number part of the price including tax, so a price of
        // "49.5" shows as 49 points.
        detailsLayoutBinding.points.setText((new Double(offerModel.getPriceIncluding())).intValue() + " " + getString(R.string.points));

        detailsLayoutBinding.activeBtn.setOnClickListener(this);
        detailsLayoutBinding.rechargeBalance.setOnClickListener(this);

        // The image view only becomes visible when a non-empty image URL exists, and Picasso loads
        // that image into it.
        if (offerModel.getOfferImage() != null && !offerModel.getOfferImage().isEmpty()) {
            Picasso.with(this).load(offerModel.getOfferImage().toString()).into(detailsLayoutBinding.offerImage);
            detailsLayoutBinding.offerImage.setVisibility(View.VISIBLE);
        }
        if (offerModel.getIsPointPack().equals("1")) {
            // Points still missing: the point price minus the user's stored points. For example,
            // 500 - 320 = 180, which shows the shortfall message. Zero or a negative result shows
            // no message.
            int amount = Integer.parseInt(offerModel.getPointPrice()) - Integer.parseInt(UserInformation.getInstance().getUserInformation(this).getUser().getPoint());
            detailsLayoutBinding.points.setVisibility(View.GONE);
            detailsLayoutBinding.vatAndTaxLayout.setVisibility(View.GONE);
            // For point packs the price is shown in points, and the tax layout is hidden because
            // no currency is charged.
            detailsLayoutBinding.price.setText(offerModel.getPointPrice().toString() + " Points");
            if (amount > 0) {
                detailsLayoutBinding.pointSummaryMessage.setVisibility(View.VISIBLE);
                detailsLayoutBinding.pointSummaryMessage.setText(getString(R.string.not_enought_point, String.valueOf(amount)));
            }
            detailsLayoutBinding.offerDetailsBodyLayout.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.transparent_white_round_bottom));
        }

        // Recharge packs skip the balance check, since onResume leaves them out. The recharge
        // button appears at once, and the amount to pay is the full price including tax.
        if (offerModel.getCategory().equals("rechargePack")) {
                detailsLayoutBinding.loadingArea.setVisibility(View.GONE);
                detailsLayoutBinding.paymentSummeryText.setText(getString(R.string.point_need_to_pay, offerModel.getPriceIncluding()));
                detailsLayoutBinding.mainContentArea.setVisibility(View.VISIBLE);
                detailsLayoutBinding.activeBtn.setVisibility(View.GONE);
                detailsLayoutBinding.points.setVisibility(View.GONE);
                detailsLayoutBinding.rechargeBalance.setVisibility(View.VISIBLE);
                differenceAmount = Double.parseDouble(offerModel.getPriceIncluding());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the recharge screen triggers a fresh check, whether the user paid or
        // cancelled. If the balance now covers the price, the offer is activated automatically.
        if (requestCode == RECHARGE_BALANCE_REQUEST_CODE) {
            checkBalance(true);
        }
    }

    /**
     * Fetches the home page summary for its balance and points, then picks which action to show.
     * The loading area covers the content until the reply arrives. It is hidden again on every
     * success or error path.
     */
    private void checkBalance(final boolean isActiveOffer) {

        detailsLayoutBinding.loadingArea.setVisibility(View.VISIBLE);
        detailsLayoutBinding.mainContentArea.setVisibility(View.GONE);

        ApiClient.callRetrofit(this).getHomePageBasicInformation(UserInformation.getInstance().getSession(this), UserInformation.getInstance().getMobileNumber(this), UserInformation.getInstance().getLang(this)).enqueue(new Callback<SummaryModel>() {
            @Override
            public void onResponse(Call<SummaryModel> call, Response<SummaryModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {
                        detailsLayoutBinding.mainContentArea.setVisibility(View.VISIBLE);
                        // Price minus balance. For example, a price of 99 with a balance of 60
                        // gives 39, which is the amount the recharge text offers to top up.
                        differenceAmount = Double.parseDouble(offerModel.getPriceIncluding()) - Double.parseDouble(response.body().getBalance().getAmount());
                        if (offerModel.getIsPointPack().equals("1")) {
                            // The user's points minus the point price. A negative result means not
                            // enough points, so both Activate and Recharge are hidden. Points
                            // cannot be bought from this screen.
                            int amount = Integer.parseInt(response.body().getUser().getPoint()) - Integer.parseInt(offerModel.getPointPrice());
                            if (amount < 0) {
                                detailsLayoutBinding.paymentSummeryText.setVisibility(View.GONE);
                                detailsLayoutBinding.mobileNumber.setVisibility(View.GONE);
                                detailsLayoutBinding.mainContentArea.setVisibility(View.VISIBLE);
                                detailsLayoutBinding.activeBtn.setVisibility(View.GONE);
                                detailsLayoutBinding.rechargeBalance.setVisibility(View.GONE);
                                detailsLayoutBinding.conditionApply.setVisibility(View.GONE);
                            } else {
                                detailsLayoutBinding.paymentSummeryText.setVisibility(View.GONE);
                                detailsLayoutBinding.mobileNumber.setVisibility(View.GONE);
                                detailsLayoutBinding.mainContentArea.setVisibility(View.VISIBLE);
                                detailsLayoutBinding.activeBtn.setVisibility(View.VISIBLE);
                                detailsLayoutBinding.rechargeBalance.setVisibility(View.GONE);
                            }

                        } else {

                            // Only a positive difference is short: a balance that covers the
                            // price exactly offers Activate.
                            if (differenceAmount > 0) {
                                detailsLayoutBinding.paymentSummeryText.setText(getString(R.string.offer_payment_recharge_text, ShareInfo.getInstance().getPriceFormat(String.valueOf(differenceAmount))));
                                detailsLayoutBinding.mainContentArea.setVisibility(View.VISIBLE);
                                detailsLayoutBinding.activeBtn.setVisibility(View.GONE);
                                detailsLayoutBinding.rechargeBalance.setVisibility(View.VISIBLE);
                            } else {
                                // Only the call made after returning from the recharge screen
                                // passes true here. The call from onResume just shows the Activate
                                // button.
                                if (isActiveOffer) {
                                    activeOffer();
                                }
                                detailsLayoutBinding.paymentSummeryText.setText(getString(R.string.payment_summery_text, offerModel.getPriceIncluding()));
                                detailsLayoutBinding.mainContentArea.setVisibility(View.VISIBLE);
                                detailsLayoutBinding.activeBtn.setVisibility(View.VISIBLE);
                                detailsLayoutBinding.rechargeBalance.setVisibility(View.GONE);
                            }
                        }
                    } else if (response.body().getStatus().equals("unauthorized")) {
                        // The server reported the session as unauthorized, so the user is sent to
                        // log in again.
                        goToLoginPage();

                    } else {
                        detailsLayoutBinding.mainContentArea.setVisibility(View.GONE);
                        showToast(response.body().getMessage());
                    }
                } else {
                    detailsLayoutBinding.mainContentArea.setVisibility(View.GONE);
                    showToast(getString(R.string.server_error));
                }

                detailsLayoutBinding.loadingArea.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<SummaryModel> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                detailsLayoutBinding.loadingArea.setVisibility(View.GONE);
                detailsLayoutBinding.mainContentArea.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!offerModel.getCategory().equals("rechargePack")) {
            checkBalance(false);
        }
    }

    /**
     * Asks the server to activate the offer by id and shows a progress dialog until the reply
     * arrives. On success it shows the server message and moves to the home page.
     */
    private void activeOffer() {
        ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), false);
        ApiClient.callRetrofit(this, requestId).activateOffer(UserInformation.getInstance().getSession(this), UserInformation.getInstance().getMobileNumber(this), String.valueOf(offerModel.getId()), UserInformation.getInstance().getLang(this)).enqueue(new Callback<BasicResponseModel>() {
            @Override
            public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {
                        showToast(response.body().getMessage().toString());
                        goToHomePage();
                    } else if (response.body().getStatus().equals("unauthorized")) {
                        goToLoginPage();
                    } else {
                        showToast(response.body().getMessage());
                    }
                } else {
                    showToast(getString(R.string.server_error));
                }
                ShareInfo.getInstance().dismissProgressDialog();

                // After any server reply, whether success or error, the Activate button stays
                // disabled. Only a connection failure turns it back on so the user can retry.
                detailsLayoutBinding.activeBtn.setEnabled(false);
                detailsLayoutBinding.activeBtn.setClickable(false);
            }

            @Override
            public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();

                detailsLayoutBinding.activeBtn.setEnabled(true);
                detailsLayoutBinding.activeBtn.setClickable(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == detailsLayoutBinding.activeBtn) {
            // The button is disabled before the request goes out, so a second tap cannot send a
            // duplicate activation.
            detailsLayoutBinding.activeBtn.setEnabled(false);
            detailsLayoutBinding.activeBtn.setClickable(false);
            activeOffer();
        } else if (v == detailsLayoutBinding.rechargeBalance) {
            Intent intent = new Intent(this, RechargeBalanceActivity.class);
            // The shortfall is passed as a string, for example "39.0". The amount becomes fixed on
            // the recharge screen only for recharge packs.
            intent.putExtra("payingData", String.valueOf(differenceAmount));
            intent.putExtra("goBackToPreviousPage", true);
            intent.putExtra("canNotChangeAmount", offerModel.getCategory().equals("rechargePack"));
            startActivityForResult(intent, RECHARGE_BALANCE_REQUEST_CODE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, HomePageActivity.class));
        finish();
    }
}
