/*
 * Runs the home screen. It shows the cached balance, name, points and last-update time at once,
 * then refreshes them through a chain of network calls: getBasicInformation, then
 * getUserInformation, then getTodayOffer, then callFragments. callFragments starts a round over
 * the three tab fragments through EventBus, posting Integer page indices. onStatusResponse
 * collects each fragment's EventBusFragmentLoadListener report and posts the next unfinished
 * index. When the last one reports, it stamps the update time, stops the refresh indicator and may
 * show the welcome dialog. The activity also opens a pending FCM notification on entry and shows a
 * server popup built from the summary.
 */
package com.torriren.robimynet.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.ActivityHomeBinding;
import com.torriren.robimynet.databinding.CustomStatusAlertLayoutBinding;
import com.torriren.robimynet.databinding.HomepageNotificationLayoutBinding;
import com.torriren.robimynet.model.basic.EventBusFragmentLoadListener;
import com.torriren.robimynet.model.response.BasicOfferModel;
import com.torriren.robimynet.model.response.BasicResponseModel;
import com.torriren.robimynet.model.response.NotificationModel;
import com.torriren.robimynet.model.response.OfferModel;
import com.torriren.robimynet.model.response.SummaryModel;
import com.torriren.robimynet.model.response.UserProfileResponseModel;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.view.adapter.viewpager.BundleOfferAdapter;
import com.torriren.robimynet.view.adapter.viewpager.HomePageAdapter;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every clickable view, including views inside the three dialogs, uses this activity as its
 * listener, so onClick tells them apart by identity.
 */
public class HomePageActivity extends BaseAuthActivity implements View.OnClickListener {
    /**
     * Inflated in onCreate and handed to the base class through getRootView; every view in this
     * class is reached through it.
     */
    private ActivityHomeBinding homeBinding;
    /**
     * Endless spin on the refresh button, built in setAnimation; a refresh round ends by clearing
     * it, unless pull-to-refresh is the active indicator.
     */
    private Animation animation;
    /**
     * dialog holds the first-time welcome message and profileDialog the prompt to update the
     * profile; neither can be cancelled with the back key.
     */
    private Dialog dialog, profileDialog;
    private Context context;
    /**
     * requestId is read once in onCreate and passed only to the welcome-pack activation call.
     */
    private String mobileNumber, requestId;
    /**
     * Both bindings inflate the same alert layout; the welcome one is filled in onStatusResponse,
     * the profile one once in viewRelatedTask.
     */
    private CustomStatusAlertLayoutBinding statusAlertLayoutBinding;
    private CustomStatusAlertLayoutBinding firstTimeProfileLayoutBinding;
    /**
     * Today's offers for the slider; null until getTodayOffer gets a success status, and its size
     * drives the arrow wraparound in onClick.
     */
    private ArrayList<BasicOfferModel> basicOfferModel = null;
    private static final String TAG = "HomePage";
    // No round runs until callFragments begins one, so the tabs' own first loads don't complete one.
    private boolean isHistoryFinished = true, isOfferFinished = true, isStatusFinished = true;
    /**
     * Lets onResume start the refresh chain only on the first resume; later returns to this screen
     * refresh only by button or pull.
     */
    private boolean isFirst = true;
    /**
     * Popup dialog for the server's popup; it is built in viewRelatedTask and filled in
     * getBasicInformation.
     */
    private Dialog homepageNotificationDialog;
    private HomepageNotificationLayoutBinding homepageNotificationLayoutBinding;
    /**
     * Last summary with a success status; stays null until one arrives, so the popup click and the
     * welcome check rely on it being set.
     */
    private SummaryModel summaryModel;
    /**
     * Reused for both the stored FCM payload and a popup turned into a notification before it is
     * passed to NotificationDetailsActivity.
     */
    private NotificationModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the base class can take the root from
        // getRootView and place it itself.
        homeBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_home, null, false);
        context = this;
        // If the stored mobile number can't be read, the screen is left at once through
        // onBackPressed instead of showing without a number.
        try {
            mobileNumber = UserInformation.getInstance().getMobileNumber(this);
            homeBinding.mobileNumber.setText(mobileNumber);
        } catch (Exception e) {
            onBackPressed();
        }
        requestId = ApiClient.getRequestId(this);

    }

    @Override
    protected View getRootView() {
        return homeBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        // A stored FCM status of "1" means a notification payload is waiting; its JSON is parsed
        // and routed by type: "1" to offer details, "5" to the old custom pack screen (both with
        // the info string) and any other type to notification details with the whole model.
        if (ShareInfo.getInstance().getFCMStatus(context).equals("1")) {
            Log.e("Tomas", "enter in main screen: ");
            Intent intent;
            model = new Gson().fromJson(ShareInfo.getInstance().getModel(context), NotificationModel.class);
            if (model.getType().equals("1")) {
                intent = new Intent(HomePageActivity.this, OfferDetailsActivity.class);
                intent.putExtra("custom_offer", model.getInfo());
            } else if (model.getType().equals("5")) {
                intent = new Intent(HomePageActivity.this, CustomPackActivityOld.class);
                intent.putExtra("custom_pack", model.getInfo());
            } else {
                intent = new Intent(HomePageActivity.this, NotificationDetailsActivity.class);
                intent.putExtra("notificationModel", model);
            }

            startActivity(intent);
            // Resetting the status to "0" with an empty payload keeps the same notification from
            // opening again on the next visit.
            ShareInfo.getInstance().saveFCMStatus(context, "0", "");
        }
        // Must run before any startAnimation call below and in onResume, since they use the
        // animation it builds.
        setAnimation();
        // The popup is built once with no title, a transparent background, full width and centred;
        // only its contents change per refresh.
        homepageNotificationLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.homepage_notification_layout, null, false);
        homepageNotificationDialog = new Dialog(this);
        homepageNotificationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        homepageNotificationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        homepageNotificationDialog.setContentView(homepageNotificationLayoutBinding.getRoot());
        Window window = homepageNotificationDialog.getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        homepageNotificationLayoutBinding.offerButton.setOnClickListener(this);
        homepageNotificationLayoutBinding.cancelButton.setOnClickListener(this);
        // Tabs follow the pager, and the middle page (index 1) is shown first. With indices 0 to 2
        // as used in callFragments, a limit of 2 keeps each of them loaded whichever page is
        // current.
        HomePageAdapter adapter = new HomePageAdapter(getSupportFragmentManager(), HomePageActivity.this);
        homeBinding.viewPager.setAdapter(adapter);
        homeBinding.tabLayout.setupWithViewPager(homeBinding.viewPager);
        homeBinding.viewPager.setCurrentItem(1);
        homeBinding.viewPager.setOffscreenPageLimit(2);
        // When a cached summary exists, it is shown at once and the button spins while the refresh
        // runs; with no cache the fields stay empty until the chain returns.
        if (UserInformation.getInstance().getUserInformation(this) != null) {
            showBasicInformation();
            homeBinding.refreshBtn.startAnimation(animation);
        }
        homeBinding.balanceInfo.setOnClickListener(this);
        homeBinding.profilePage.setOnClickListener(this);
        // Pull-to-refresh runs the same chain without spinning the button; each ending checks
        // isRefreshing to choose which indicator to stop.
        homeBinding.pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBasicInformation();
            }
        });
        homeBinding.bundle.setOnClickListener(this);
        homeBinding.dhonnobadPack.setOnClickListener(this);
        homeBinding.rechargeBalance.setOnClickListener(this);
        homeBinding.refreshBtn.setOnClickListener(this);
        homeBinding.vas.setOnClickListener(this);
        homeBinding.createMyPlanButton.setOnClickListener(this);
        homeBinding.chooseMyPlanButton.setOnClickListener(this);
        homeBinding.previousButton.setOnClickListener(this);
        homeBinding.nextButton.setOnClickListener(this);
        // The welcome dialog gets only its frame here; icon, texts and listeners are set in
        // onStatusResponse when a round ends with a first-time activation.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        statusAlertLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.custom_status_alert_layout, null, false);
        dialog.setContentView(statusAlertLayoutBinding.getRoot());
        dialog.setCancelable(false);
        // The profile prompt reuses the alert layout with the icon hidden and a visible skip
        // button; its texts are fixed here and never change.
        profileDialog = new Dialog(this);
        profileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        profileDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        firstTimeProfileLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.custom_status_alert_layout, null, false);
        firstTimeProfileLayoutBinding.statusIcon.setVisibility(View.GONE);
        firstTimeProfileLayoutBinding.statusTitle.setText(getString(R.string.go_to_profile_title));
        firstTimeProfileLayoutBinding.statusMessage.setText(getString(R.string.go_to_profile_message));
        firstTimeProfileLayoutBinding.statusButton.setText(getString(R.string.update_profile));
        firstTimeProfileLayoutBinding.cancelButton.setText(getString(R.string.skip));
        firstTimeProfileLayoutBinding.cancelButton.setVisibility(View.VISIBLE);
        firstTimeProfileLayoutBinding.statusButton.setOnClickListener(this);
        firstTimeProfileLayoutBinding.cancelButton.setOnClickListener(this);
        profileDialog.setContentView(firstTimeProfileLayoutBinding.getRoot());
        profileDialog.setCancelable(false);
        // Reveal the four shortcut buttons one after another with a zoom-in animation
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            homeBinding.bundle.setVisibility(View.VISIBLE);
                            YoYo.with(Techniques.ZoomIn).duration(400).repeat(0).playOn(homeBinding.bundle);
                        }
                    });
                    // A 200 ms gap with 400 ms zooms makes each button start halfway through the
                    // previous one's animation, so the four overlap in a wave.
                    Thread.sleep(200);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            homeBinding.dhonnobadPack.setVisibility(View.VISIBLE);
                            YoYo.with(Techniques.ZoomIn).duration(400).repeat(0).playOn(homeBinding.dhonnobadPack);
                        }
                    });
                    Thread.sleep(200);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            homeBinding.rechargeBalance.setVisibility(View.VISIBLE);
                            YoYo.with(Techniques.ZoomIn).duration(400).repeat(0).playOn(homeBinding.rechargeBalance);
                        }
                    });
                    Thread.sleep(200);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            homeBinding.vas.setVisibility(View.VISIBLE);
                            YoYo.with(Techniques.ZoomIn).duration(400).repeat(0).playOn(homeBinding.vas);
                        }
                    });
                } catch (Exception e) {

                }

            }
        });
        thread.start();
    }


    private void setAnimation() {
        // Turns a full 360 degrees around the view's centre every 1200 ms and repeats until
        // cleared.
        animation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(1200);
        // Clicks on the button are disabled while it spins, so repeated taps can't start a second
        // chain; they come back when the animation ends.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                homeBinding.refreshBtn.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                homeBinding.refreshBtn.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    @Override
    public void onClick(View view) {
        if (view == homeBinding.balanceInfo) {
            startActivity(new Intent(this, BalanceDetailsInformationActivity.class));
        } else if (view == homeBinding.profilePage) {
            startActivity(new Intent(this, UserProfileActivity.class));
        } else if (view == homeBinding.bundle) {
            startActivity(new Intent(this, BundleActivity.class));
        } else if (view == homeBinding.dhonnobadPack) {
            startActivity(new Intent(this, DhonnobadActivity.class));
        } else if (view == homeBinding.rechargeBalance) {
            startActivity(new Intent(this, RechargeBalanceActivity.class));
        } else if (view == homeBinding.vas) {
            startActivity(new Intent(this, VASActivity.class));
        } else if (view == homeBinding.createMyPlanButton) {
            Intent intent = new Intent(HomePageActivity.this, CustomPackActivity.class);
            intent.putExtra("type", "createMyPlan");
            startActivity(intent);
        } else if (view == homeBinding.chooseMyPlanButton) {
            Intent intent = new Intent(HomePageActivity.this, CustomPackActivity.class);
            intent.putExtra("type", "chooseMyPlan");
            startActivity(intent);
        } else if (view == homeBinding.nextButton) {
            try {
                if (homeBinding.viewPager.getAdapter() != null) {
                    // Moves forward with wraparound: with 3 offers, item 2 goes to 0 and item 0
                    // goes to 1. Any exception here is swallowed.
                    int position = homeBinding.offerSlider.getCurrentItem() != (basicOfferModel.size() - 1) ? homeBinding.offerSlider.getCurrentItem() + 1 : 0;
                    homeBinding.offerSlider.setCurrentItem(position, true);
                }
            } catch (Exception e) {

            }
        } else if (view == homeBinding.previousButton) {
            try {
                if (homeBinding.viewPager.getAdapter() != null) {
                    // Moves back with wraparound: with 3 offers, item 0 becomes 3 - 1 = 2 and item
                    // 2 becomes 1.
                    int position = (homeBinding.offerSlider.getCurrentItem() != 0 ? homeBinding.offerSlider.getCurrentItem() : basicOfferModel.size()) - 1;
                    homeBinding.offerSlider.setCurrentItem(position, true);
                }
            } catch (Exception e) {

            }
        } else if (view == statusAlertLayoutBinding.statusButton) {
            // Accepting the welcome message activates the welcome pack; getWelcomePack then shows
            // the profile prompt once the server answers.
            getWelcomePack();
        } else if (view == statusAlertLayoutBinding.cancelButton) {
            // Skipping the welcome still leads to the profile prompt, so both choices end at the
            // same next dialog.
            dialog.dismiss();
            profileDialog.show();
        } else if (view == homeBinding.refreshBtn) {
            // Spinning first also makes the button unclickable until this chain ends.
            homeBinding.refreshBtn.startAnimation(animation);
            getBasicInformation();
        } else if (view == firstTimeProfileLayoutBinding.statusButton) {
            // The isFirstTime extra tells the profile screen it was opened from the first-time
            // prompt; the prompt itself stays open underneath.
            Intent intent = new Intent(HomePageActivity.this, UserProfileActivity.class);
            intent.putExtra("isFirstTime", true);
            startActivity(intent);
        } else if (view == firstTimeProfileLayoutBinding.cancelButton) {
            profileDialog.dismiss();
        } else if (view == homepageNotificationLayoutBinding.offerButton) {
            // The popup is marked read before routing by its type. "1" opens offer details with
            // the bundle. "5" opens the custom pack screen with the pack in create mode. Any other
            // type copies title, description, type and image into a new NotificationModel. The
            // popup only appears after getBasicInformation has set summaryModel, so it is non-null
            // here.
            submitNotification();
            if (summaryModel.getPopup().getType().equals("1")) {
                Intent intent = new Intent(HomePageActivity.this, OfferDetailsActivity.class);
                intent.putExtra("offerModel", summaryModel.getPopup().getBundle());
                startActivity(intent);
            } else if (summaryModel.getPopup().getType().equals("5")) {
                Intent intent = new Intent(HomePageActivity.this, CustomPackActivity.class);
                intent.putExtra("data", summaryModel.getPopup().getCustomPack());
                intent.putExtra("type", "createMyPlan");
                startActivity(intent);
            } else {
                model = new NotificationModel();
                model.setTitle(summaryModel.getPopup().getTitle());
                model.setDesc(summaryModel.getPopup().getDesc());
                model.setType(summaryModel.getPopup().getType());
                model.setImage(summaryModel.getPopup().getImage());
                Intent intent = new Intent(HomePageActivity.this, NotificationDetailsActivity.class);
                intent.putExtra("notificationModel", model);
                startActivity(intent);

            }
            homepageNotificationDialog.dismiss();

        } else if (view == homepageNotificationLayoutBinding.cancelButton) {
            homepageNotificationDialog.dismiss();
        }

    }

    /**
     * Tells the server the popup was read; the result is only logged, and nothing is retried or
     * shown to the user.
     */
    private void submitNotification() {
        ApiClient.callRetrofit(this).submitReadNotification(UserInformation.getInstance().getSession(this),
                UserInformation.getInstance().getMobileNumber(this),
                UserInformation.getInstance().getLang(this), summaryModel.getPopup().getId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Log.e(TAG, "onResponse: success");
                } else {
                    Log.e(TAG, "onResponse: failed");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "onResponse: server failed");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is cleared here so that coming back from a child screen does not start another
        // network chain.
        if (isFirst) {
            homeBinding.refreshBtn.startAnimation(animation);
            getBasicInformation();
            // The cached profile is shown while the request is in flight, so the name and picture
            // don't stay blank.
            if (UserInformation.getInstance().getUserProfileInformation(HomePageActivity.this) != null) {
                showBasicInformation();
            }
            isFirst = false;
        }
    }

    /**
     * Fills the header from the cached summary and profile. The name falls back to the "user"
     * string when there is no profile or its name is empty. The balance is formatted and the
     * currency appended, and points go to the base class's binding. Any exception, such as no
     * cached summary, silently skips the remaining text updates.
     */
    private void showBasicInformation() {
        try {
            SummaryModel summaryModel = UserInformation.getInstance().getUserInformation(this);
            homeBinding.userName.setText(UserInformation.getInstance().getUserProfileInformation(this) != null && !UserInformation.getInstance().getUserProfileInformation(this).getName().isEmpty() ? UserInformation.getInstance().getUserProfileInformation(this).getName() : getString(R.string.user));
            homeBinding.mobileNumber.setText("+" + summaryModel.getUser().getMsisdn());
            homeBinding.balance.setText(ShareInfo.getInstance().getPriceFormat(String.valueOf(summaryModel.getBalance().getAmount())) + " " + getString(R.string.currency));
            if (UserInformation.getInstance().getLastUpdateDate(this) != null) {
                homeBinding.lastUpdateDate.setText(getString(R.string.last_update_date) + ": " + UserInformation.getInstance().getLastUpdateDate(this));
            } else {
                homeBinding.lastUpdateDate.setText("");
            }
            baseBinding.totalPoint.setText(summaryModel.getUser().getPoint());

        } catch (Exception e) {

        }
        // The picture is loaded in its own try, so a failure in the text block above doesn't stop
        // it; with no profile an empty path is passed and user_image serves as placeholder and
        // error image.
        try {
            Picasso.with(this).load(UserInformation.getInstance().getUserProfileInformation(this) != null ? UserInformation.getInstance().getUserProfileInformation(this).getProfilePic() : "").error(R.drawable.user_image).placeholder(R.drawable.user_image).into(homeBinding.userProfileImage);
        } catch (Exception e) {

        }
    }

    /**
     * First link of the refresh chain. On a success status it stores the summary in the field and
     * as JSON in the cache, prepares the popup and moves on to getUserInformation. On an HTTP
     * error or a network failure it still moves on if a cached summary exists; otherwise it toasts
     * and leaves the screen.
     */
    private void getBasicInformation() {
        ApiClient.callRetrofit(this).getHomePageBasicInformation(UserInformation.getInstance().getSession(this), UserInformation.getInstance().getMobileNumber(this),
                UserInformation.getInstance().getLang(this)).enqueue(new Callback<SummaryModel>() {
            @Override
            public void onResponse(Call<SummaryModel> call, Response<SummaryModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {
                        summaryModel = response.body();
                        UserInformation.getInstance().insertUserInformation(HomePageActivity.this, new Gson().toJson(response.body()));
                        if (summaryModel.getPopup() != null) {
                            homepageNotificationLayoutBinding.notificationTitle.setText(summaryModel.getPopup().getTitle());
                            homepageNotificationLayoutBinding.notificationOfferTitle.setText(summaryModel.getPopup().getTitle());
                            homepageNotificationLayoutBinding.notificationOfferDetail.setText(summaryModel.getPopup().getDesc());
                            // Popup layout by type: "2" shows the image and buttons without the
                            // text block; "3" shows the text and buttons without the image; "4"
                            // shows only the image; any other type shows all three.
                            if (summaryModel.getPopup().getType().equals("2")) {
                                homepageNotificationLayoutBinding.notificationOfferLayout.setVisibility(View.GONE);
                                homepageNotificationLayoutBinding.notificationOfferImage.setVisibility(View.VISIBLE);
                                homepageNotificationLayoutBinding.bottomButtonLayout.setVisibility(View.VISIBLE);
                                // Posted so it runs after layout, when the bar's current width and
                                // height are known; the new params keep that size but set every
                                // margin to zero.
                                homepageNotificationLayoutBinding.bottomButtonLayout.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(homepageNotificationLayoutBinding.bottomButtonLayout.getLayoutParams().width, homepageNotificationLayoutBinding.bottomButtonLayout.getLayoutParams().height);
                                        params.setMargins(0, 0, 0, 0);
                                        homepageNotificationLayoutBinding.bottomButtonLayout.setLayoutParams(params);
                                    }
                                });

                            } else if (summaryModel.getPopup().getType().equals("3")) {
                                homepageNotificationLayoutBinding.notificationOfferImage.setVisibility(View.GONE);
                                homepageNotificationLayoutBinding.notificationOfferLayout.setVisibility(View.VISIBLE);
                                homepageNotificationLayoutBinding.bottomButtonLayout.setVisibility(View.VISIBLE);
                            } else if (summaryModel.getPopup().getType().equals("4")) {
                                homepageNotificationLayoutBinding.notificationOfferImage.setVisibility(View.VISIBLE);
                                homepageNotificationLayoutBinding.notificationOfferLayout.setVisibility(View.GONE);
                                homepageNotificationLayoutBinding.bottomButtonLayout.setVisibility(View.GONE);
                            } else {
                                homepageNotificationLayoutBinding.notificationOfferLayout.setVisibility(View.VISIBLE);
                                homepageNotificationLayoutBinding.notificationOfferImage.setVisibility(View.VISIBLE);
                                homepageNotificationLayoutBinding.bottomButtonLayout.setVisibility(View.VISIBLE);
                            }
                            try {
                                // When the image arrives, its height is scaled to the screen width
                                // less 20 dp. For a 600 x 300 bitmap on a 1080 px screen, with
                                // dpToPx(20) returning 60, imgP is 0.5, W is 1020 and H is 510 px.
                                Target target = new Target() {
                                    @Override
                                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                        homepageNotificationLayoutBinding.notificationOfferImage.setImageBitmap(bitmap);
                                        double imgP = Double.valueOf(bitmap.getHeight()) / Double.valueOf(bitmap.getWidth());
                                        double W = displayMetrics.widthPixels - (ShareInfo.dpToPx(20));
                                        double H = imgP * W;
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Double.valueOf(H).intValue());
                                        homepageNotificationLayoutBinding.notificationOfferImage.setLayoutParams(params);
                                        // The popup opens only after its image loads and only
                                        // while the first-time flag is "true"; the flag is set to
                                        // "false" first, so it shows once. If the image fails, it
                                        // never shows.
                                        if (UserInformation.getInstance().getFirstTimeBundle(HomePageActivity.this) != null && UserInformation.getInstance().getFirstTimeBundle(HomePageActivity.this).equals("true")) {
                                            UserInformation.getInstance().setFirstTimeBundle(HomePageActivity.this, "false");
                                            homepageNotificationDialog.show();
                                        }
                                    }

                                    @Override
                                    public void onBitmapFailed(Drawable errorDrawable) {

                                    }

                                    @Override
                                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                                    }
                                };
                                // Keep a strong reference so the target isn't garbage collected before loading
                                homepageNotificationLayoutBinding.notificationOfferImage.setTag(target);
                                Picasso.with(HomePageActivity.this)
                                        .load(summaryModel.getPopup().getImage())
                                        .into(target);
                            } catch (Exception e) {

                            }
                        }
                        // Reached for every success status, with or without a popup, so the chain
                        // always continues to the profile.
                        getUserInformation();
                    } else {
                        // An "unauthorized" status ends the session and goes back to login. Other
                        // statuses show the server message, stop the chain and the refresh
                        // indicator.
                        if (response.body().getStatus().equals("unauthorized")) {
                            // goToLoginPage ends this chain; no later link runs and the indicator
                            // is left as it is.
                            goToLoginPage();
                        } else {
                            showToast(response.body().getMessage());
                            if (homeBinding.pullToRefresh.isRefreshing()) {
                                homeBinding.pullToRefresh.setRefreshing(false);
                            } else {
                                homeBinding.refreshBtn.clearAnimation();
                            }
                        }
                    }

                } else {
                    // On an HTTP error the chain continues only when a cached summary exists to
                    // show in its place.
                    if (UserInformation.getInstance().getUserInformation(HomePageActivity.this) != null) {
                        getUserInformation();
                    } else {
                        if (homeBinding.pullToRefresh.isRefreshing()) {
                            homeBinding.pullToRefresh.setRefreshing(false);
                        } else {
                            homeBinding.refreshBtn.clearAnimation();
                        }
                        showToast(getString(R.string.server_error));
                        onBackPressed();
                    }
                }

            }

            @Override
            public void onFailure(Call<SummaryModel> call, Throwable t) {
                // On a network failure both branches stop the indicator below. With a cache, the
                // chain continues and will clear it again later.
                if (UserInformation.getInstance().getUserInformation(HomePageActivity.this) != null) {
                    getUserInformation();
                } else {
                    showToast(getString(R.string.connectivity_error));
                    onBackPressed();
                }
                if (homeBinding.pullToRefresh.isRefreshing()) {
                    homeBinding.pullToRefresh.setRefreshing(false);
                } else {
                    homeBinding.refreshBtn.clearAnimation();
                }
            }
        });
    }

    /**
     * Second link. It sends the session, number, FCM token and language, and on a success status
     * caches the profile and moves on to getTodayOffer. On an HTTP error it shows any cached
     * profile and stops the indicator, so no offers are fetched and no fragment round starts.
     * Without a cached profile it leaves the screen.
     */
    private void getUserInformation() {

        ApiClient.callRetrofit(this).getUserInformation(UserInformation.getInstance().getSession(this), UserInformation.getInstance().getMobileNumber(this),
                FirebaseInstanceId.getInstance().getToken(), UserInformation.getInstance().getLang(this)).enqueue(new Callback<UserProfileResponseModel>() {
            @Override
            public void onResponse(Call<UserProfileResponseModel> call, Response<UserProfileResponseModel> response) {

                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {
                        UserInformation.getInstance().insertUserProfileInformation(HomePageActivity.this, new Gson().toJson(response.body().getUser()));
                        getTodayOffer();
                    } else {
                        if (response.body().getStatus().equals("unauthorized")) {
                            goToLoginPage();
                        } else {
                            showToast(response.body().getMessage());
                            if (homeBinding.pullToRefresh.isRefreshing()) {
                                homeBinding.pullToRefresh.setRefreshing(false);
                            } else {
                                homeBinding.refreshBtn.clearAnimation();
                            }
                        }
                    }

                } else {
                    if (UserInformation.getInstance().getUserProfileInformation(HomePageActivity.this) != null) {
                        showBasicInformation();
                        if (homeBinding.pullToRefresh.isRefreshing()) {
                            homeBinding.pullToRefresh.setRefreshing(false);
                        } else {
                            homeBinding.refreshBtn.clearAnimation();
                        }
                    } else {
                        showToast(getString(R.string.server_error));
                        onBackPressed();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserProfileResponseModel> call, Throwable t) {
                // Unlike the HTTP-error path, a network failure still fetches today's offers, so
                // the chain can complete without a fresh profile.
                getTodayOffer();
                if (UserInformation.getInstance().getUserProfileInformation(HomePageActivity.this) != null) {
                    showBasicInformation();
                } else {
                    showToast(getString(R.string.connectivity_error));
                }
                if (homeBinding.pullToRefresh.isRefreshing()) {
                    homeBinding.pullToRefresh.setRefreshing(false);
                } else {
                    homeBinding.refreshBtn.clearAnimation();
                }

            }
        });

    }

    /**
     * Last network link, fetching the "Today Offer" category. After any HTTP response it shows the
     * cached header and calls callFragments, which hands stopping the indicator to
     * onStatusResponse. A network failure instead hides the offers, stops the indicator itself and
     * starts no fragment round.
     */
    private void getTodayOffer() {
        ApiClient.callRetrofit(this).getOffer(UserInformation.getInstance().getSession(this), UserInformation.getInstance().getMobileNumber(this), "Today Offer", UserInformation.getInstance().getLang(this)).enqueue(new Callback<OfferModel>() {
            @Override
            public void onResponse(Call<OfferModel> call, Response<OfferModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {
                        // The list is the sub-category items of the first category of the first
                        // offer group; an empty level at any depth gives an empty list. For
                        // example, one group whose first category has no items yields size 0,
                        // which hides the whole section.
                        basicOfferModel = response.body().getOfferDataModel().size() > 0 && response.body().getOfferDataModel().get(0).getCategoryItem().size() > 0 ? response.body().getOfferDataModel().get(0).getCategoryItem().get(0).getSubCategoryItem().size() > 0 ? response.body().getOfferDataModel().get(0).getCategoryItem().get(0).getSubCategoryItem() : new ArrayList<BasicOfferModel>() : new ArrayList<BasicOfferModel>();
                        if (basicOfferModel.size() == 0) {
                            homeBinding.todayOfferLayout.setVisibility(View.GONE);
                            homeBinding.previousButton.setVisibility(View.GONE);
                            homeBinding.nextButton.setVisibility(View.GONE);
                        } else {
                            try {
                                // With one offer there is nowhere to slide, so both arrows are
                                // hidden; with two or more they are shown for wraparound browsing.
                                if (basicOfferModel.size() == 1) {
                                    homeBinding.previousButton.setVisibility(View.GONE);
                                    homeBinding.nextButton.setVisibility(View.GONE);
                                } else {
                                    homeBinding.previousButton.setVisibility(View.VISIBLE);
                                    homeBinding.nextButton.setVisibility(View.VISIBLE);
                                }
                                homeBinding.todayOfferLayout.setVisibility(View.VISIBLE);
                                // A new adapter is built on each refresh, so the slider restarts
                                // with the new list.
                                BundleOfferAdapter adapter = new BundleOfferAdapter(getSupportFragmentManager(), basicOfferModel);
                                homeBinding.offerSlider.setAdapter(adapter);
                            } catch (Exception e) {

                            }
                        }
                    } else {
                        if (response.body().getStatus().equals("unauthorized")) {
                            goToLoginPage();
                        } else {
                            homeBinding.todayOfferLayout.setVisibility(View.GONE);
                            showToast(response.body().getMessage());
                        }
                    }
                } else {
                    // An HTTP error only toasts, and the section keeps whatever it showed before;
                    // the header update and fragment round below still run.
                    ShareInfo.getInstance().showToast(HomePageActivity.this, getString(R.string.server_error));
                }
                if (UserInformation.getInstance().getUserProfileInformation(HomePageActivity.this) != null) {
                    showBasicInformation();
                }
                // Runs even for a non-success, non-unauthorized status, so the tab pages still
                // refresh when the offers don't.
                callFragments();
            }

            @Override
            public void onFailure(Call<OfferModel> call, Throwable t) {
                homeBinding.todayOfferLayout.setVisibility(View.GONE);
                if (UserInformation.getInstance().getUserProfileInformation(HomePageActivity.this) != null) {
                    showBasicInformation();
                }
                if (homeBinding.pullToRefresh.isRefreshing()) {
                    homeBinding.pullToRefresh.setRefreshing(false);
                } else {
                    homeBinding.refreshBtn.clearAnimation();
                }

            }
        });
    }

    /**
     * Activates the welcome pack behind a progress dialog that can't be cancelled, using the
     * requestId read in onCreate. After any HTTP response the profile prompt is shown next. The
     * welcome dialog is dismissed only when the HTTP call succeeds. On a network failure only a
     * toast appears, and the welcome dialog stays open so the user can try again.
     */
    private void getWelcomePack() {
        ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), false);
        ApiClient.callRetrofit(this, requestId).activateOffer(UserInformation.getInstance().getSession(this), UserInformation.getInstance().getMobileNumber(this), "welcomePack", UserInformation.getInstance().getLang(this)).enqueue(new Callback<BasicResponseModel>() {
            @Override
            public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {
                        showToast(response.body().getMessage());
                    } else {
                        if (response.body().getStatus().equals("unauthorized")) {
                            goToLoginPage();
                        } else {
                            showToast(response.body().getMessage());
                        }
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } else {
                    showToast(getString(R.string.server_error));

                }
                profileDialog.show();
                ShareInfo.getInstance().dismissProgressDialog();

            }

            @Override
            public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });
    }


    /**
     * Reset all three completion flags before a new round, so that onStatusResponse waits for
     * every fragment again. It then posts the index of the visible page, so that page loads first.
     * It shares the flags with onStatusResponse on the background thread, so both hold the lock.
     */
    private synchronized void callFragments() {
        isHistoryFinished = false;
        isOfferFinished = false;
        isStatusFinished = false;
        // The first post goes to the page on screen; for example, with tab 1 shown, Integer 1 is
        // posted and the other two follow from onStatusResponse. An index outside 0 to 2 posts
        // nothing.
        if (homeBinding.viewPager.getCurrentItem() == 0) {
            EventBus.getDefault().post(new Integer(0));
        } else if (homeBinding.viewPager.getCurrentItem() == 1) {
            EventBus.getDefault().post(new Integer(1));
        } else if (homeBinding.viewPager.getCurrentItem() == 2) {
            EventBus.getDefault().post(new Integer(2));
        }
    }

    // Each fragment reports back when loaded; the next unfinished one is triggered until all three are done
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public synchronized void onStatusResponse(EventBusFragmentLoadListener fragmentLoadListener) {
        // Taken before this report is applied. During a round it is false; outside a round all
        // three flags are true, so a stray report finds it true and the completion block is
        // skipped.
        boolean wasFinished = isHistoryFinished && isStatusFinished && isOfferFinished;
        // A report with an index other than 0, 1 or 2 changes no flag, but the next unfinished
        // page is still posted below.
        if (fragmentLoadListener.getFragment() == 0) {
            isHistoryFinished = true;
        } else if (fragmentLoadListener.getFragment() == 1) {
            isStatusFinished = true;
        } else if (fragmentLoadListener.getFragment() == 2) {
            isOfferFinished = true;
        }
        // Remaining pages are requested one at a time in index order. With page 1 shown first, its
        // report posts 0, the report from 0 posts 2, and the report from 2 posts nothing and
        // completes the round.
        if (!isHistoryFinished) {
            EventBus.getDefault().post(new Integer(0));
        } else if (!isStatusFinished) {
            EventBus.getDefault().post(new Integer(1));
        } else if (!isOfferFinished) {
            EventBus.getDefault().post(new Integer(2));
        }
        // Runs once, when the last of the three fragments reports; a late report after that is
        // not a new round. This is a background EventBus thread, so the view work is moved onto
        // the UI thread.
        if (!wasFinished && isHistoryFinished && isStatusFinished && isOfferFinished) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Calendar now = Calendar.getInstance();
                    // Builds a yyyy-MM-dd HH:mm:ss stamp by hand with zero padding. Calendar
                    // months start at 0, so month index 2 becomes "03", and hour 9 becomes "09".
                    String date = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1 < 10 ? "0" + (now.get(Calendar.MONTH) + 1) : now.get(Calendar.MONTH) + 1) + "-" + (now.get(Calendar.DATE) < 10 ? "0" + now.get(Calendar.DATE) : now.get(Calendar.DATE)) + " " + (now.get(Calendar.HOUR_OF_DAY) < 10 ? "0" + now.get(Calendar.HOUR_OF_DAY) : now.get(Calendar.HOUR_OF_DAY)) + ":" + (now.get(Calendar.MINUTE) < 10 ? "0" + now.get(Calendar.MINUTE) : now.get(Calendar.MINUTE)) + ":" + (now.get(Calendar.SECOND) < 10 ? "0" + now.get(Calendar.SECOND) : now.get(Calendar.SECOND));
                    UserInformation.getInstance().setLastUpdateDate(HomePageActivity.this, date);
                    // Refreshes the header so the new last-update stamp shows at once.
                    showBasicInformation();
                    if (homeBinding.pullToRefresh.isRefreshing()) {
                        homeBinding.pullToRefresh.setRefreshing(false);
                    } else {
                        homeBinding.refreshBtn.clearAnimation();
                    }
                    // The welcome appears only when the latest summary marks a first-time
                    // activation with "1"; summaryModel is checked for null because a round can
                    // finish before any success status arrives.
                    if (summaryModel != null && summaryModel.getIsfirstTimeActivation() != null && summaryModel.getIsfirstTimeActivation().equals("1")) {
                        statusAlertLayoutBinding.statusIcon.setImageResource(R.drawable.point_icon);
                        statusAlertLayoutBinding.statusIcon.setColorFilter(getResources().getColor(R.color.colorGreen));
                        statusAlertLayoutBinding.statusTitle.setText(getString(R.string.welcome));
                        statusAlertLayoutBinding.statusMessage.setText(summaryModel.getFirstTimeActivationMessage().toString());
                        statusAlertLayoutBinding.cancelButton.setVisibility(View.VISIBLE);
                        // Listeners are set each time the welcome is prepared; they all point to
                        // the same onClick, so setting them again changes nothing.
                        statusAlertLayoutBinding.cancelButton.setOnClickListener(HomePageActivity.this);
                        statusAlertLayoutBinding.statusButton.setOnClickListener(HomePageActivity.this);

                        dialog.show();
                    }


                }
            });
        }

    }

}
