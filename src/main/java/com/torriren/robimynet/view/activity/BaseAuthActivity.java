/*
 * Provides the shared frame for signed-in screens: a drawer layout with a navigation menu, a
 * points display, a notification badge and dialog, and a language picker. In onCreate it builds
 * the frame, the notification dialog and the drawer toggle. In onPostCreate it puts the subclass's
 * getRootView result into mainContent and builds the navigation and language dialog. Subclasses
 * supply getRootView and viewRelatedTask. Notification counts are read from the local notification
 * store each time they are shown, and an EventBus event on the main thread refreshes the badge. On
 * every resume except on RechargeBalanceActivity, a missing mobile number sends the user to
 * logout.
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
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.torriren.lib.libactivities.BaseActivity;
import com.torriren.robimynet.CustomApplication;
import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.BaseAuthActivityLayoutBinding;
import com.torriren.robimynet.databinding.DhonnobadAreaDivisionSelectionLayoutBinding;
import com.torriren.robimynet.databinding.NotificationLayoutBinding;
import com.torriren.robimynet.model.response.NotificationModel;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.view.adapter.recycler.DhonnobadProgramAreaDivisionAdapter;
import com.torriren.robimynet.view.adapter.recycler.NotificationAdapter;
import com.torriren.robimynet.viewmodel.db.NotificationRelatedInfo;
import com.torriren.robimynet.viewmodel.db.NotificationTable;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseAuthActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    private static final String TAG = "BaseAuthActivity";
    protected BaseAuthActivityLayoutBinding baseBinding;
    /**
     * Built in onPostCreate and shown only from the changeLanguage menu item.
     */
    private Dialog languageChangeDialog;
    private DhonnobadAreaDivisionSelectionLayoutBinding languageChangeBinding;
    /**
     * Created in onCreate and read by the notification icon's click handler each time the dialog
     * opens.
     */
    private NotificationRelatedInfo notificationRelatedInfo;

    //-------------------- notification information-------------------------------
    private Dialog notificationDialog;
    private NotificationLayoutBinding notificationLayoutBinding;
    /**
     * Assigned on each tap of the notification icon. The clear button empties this list in place
     * after wiping the store.
     */
    private ArrayList<NotificationTable> notificationList;
    /**
     * Rebuilt with a new anonymous subclass on every opening of the dialog. getNewNotification
     * refreshes whichever instance was made last.
     */
    private NotificationAdapter notificationAdapter;
    //----------------------------------------------------------------------------


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseBinding = DataBindingUtil.setContentView(this, R.layout.base_auth_activity_layout);

        //---------------for notification dialog------------------
        notificationDialog = new Dialog(this);

        Window notificationWindow = notificationDialog.getWindow();
        WindowManager.LayoutParams notificationLayoutParams = notificationWindow.getAttributes();
        // The dialog is pinned to the top of the screen, and clearing FLAG_DIM_BEHIND leaves the
        // screen behind it undimmed.
        notificationLayoutParams.gravity = Gravity.TOP;
        notificationLayoutParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        notificationWindow.setAttributes(notificationLayoutParams);
        notificationWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Android requires the no-title feature to be requested before content is set, so this
        // call comes before setContentView.
        notificationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        notificationLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.notification_layout, null, false);
        notificationLayoutBinding.notificationList.setLayoutManager(new GridLayoutManager(this, 1));
        notificationDialog.setContentView(notificationLayoutBinding.getRoot());
        // Tapping the divider at the top of the dialog closes it.
        notificationLayoutBinding.topViewDivider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notificationDialog!=null){
                    notificationDialog.dismiss();
                }
            }
        });
        //----------------------------------end notification dialog --------------------------------

        if(UserInformation.getInstance().getUserInformation(this)!=null){
            // The points text comes from the stored user. Without user information it falls back
            // to "0".
            baseBinding.totalPoint.setText(UserInformation.getInstance().getUserInformation(this).getUser().getPoint());
        } else {
            baseBinding.totalPoint.setText(String.valueOf(0));
        }
        // Sets the badge from the store's not-yet-shown notifications as soon as the screen is
        // built.
        showNotification();


        //------------------for show notification list--------------
        notificationRelatedInfo = new NotificationRelatedInfo(this);
        baseBinding.notificationIconLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reading the store on each tap makes the list reflect notifications that
                // arrived since the last opening.
                notificationList = notificationRelatedInfo.getAllAvailableNotification();
                notificationAdapter = new NotificationAdapter(BaseAuthActivity.this, notificationList) {
                    @Override
                    public void itemClickListener(NotificationModel notificationModel) {
                        try{
                            // The read receipt is sent before the type check, for every tapped
                            // item that carries info, whose id it reports. Any exception in this
                            // handler is swallowed, which also leaves the dialog open.
                            if (notificationModel.getInfo() != null) {
                                submitNotification(notificationModel.getInfo().getId());
                            }
                            // Only type "1" (offer details, sent as "custom_offer") and type "5"
                            // (custom pack, sent as "custom_pack") require info. Types "2", "3"
                            // and "4" pass the whole model to NotificationDetailsActivity. Any
                            // other type starts nothing and only closes the dialog.
                            if (notificationModel.getType().equals("1") && notificationModel.getInfo()!=null) {

                                Intent offerDetailsIntent = new Intent(BaseAuthActivity.this, OfferDetailsActivity.class);
                                offerDetailsIntent.putExtra("custom_offer", notificationModel.getInfo());
                                startActivity(offerDetailsIntent);
                            } else if (notificationModel.getType().equals("5") && notificationModel.getInfo()!=null) {

                                Intent customPackIntent = new Intent(BaseAuthActivity.this, CustomPackActivityOld.class);
                                customPackIntent.putExtra("custom_pack", notificationModel.getInfo());
                                startActivity(customPackIntent);
                            } else if (notificationModel.getType().equals("2") || notificationModel.getType().equals("3") || notificationModel.getType().equals("4")) {

                                Intent notificationDetailsPage = new Intent(BaseAuthActivity.this, NotificationDetailsActivity.class);
                                notificationDetailsPage.putExtra("notificationModel", notificationModel);
                                startActivity(notificationDetailsPage);
                            }

                            if (notificationDialog!=null){
                                notificationDialog.dismiss();
                            }
                        }catch (Exception e){

                        }
                    }
                };

                // With items, makeAllVisible is called, the badge is hidden and the list and clear
                // button are shown. The content height is the screen height divided by 1.5, so
                // 1920 pixels gives 1280.
                if(notificationList.size()>0){
                    notificationRelatedInfo.makeAllVisible();
                    baseBinding.notificationCountLayout.setVisibility(View.GONE);
                    notificationLayoutBinding.clearData.setVisibility(View.VISIBLE);
                    notificationLayoutBinding.notificationList.setVisibility(View.VISIBLE);
                    notificationLayoutBinding.notificationMessage.setVisibility(View.GONE);
                    notificationLayoutBinding.mainLayout.getLayoutParams().width = displayMetrics.widthPixels;
                    notificationLayoutBinding.contentLayout.getLayoutParams().height = new Double(displayMetrics.heightPixels / 1.5).intValue();
                }
                else {
                    notificationLayoutBinding.clearData.setVisibility(View.GONE);
                    notificationLayoutBinding.notificationList.setVisibility(View.GONE);
                    notificationLayoutBinding.notificationMessage.setVisibility(View.VISIBLE);
                    notificationLayoutBinding.notificationMessage.setText(getString(R.string.notification_is_not_availavle));
                    notificationLayoutBinding.mainLayout.getLayoutParams().width = displayMetrics.widthPixels;
                    notificationLayoutBinding.contentLayout.getLayoutParams().height = new Double(displayMetrics.heightPixels / 2.5).intValue();
                }
                notificationLayoutBinding.notificationList.setAdapter(notificationAdapter);
                YoYo.with(Techniques.FadeIn).duration(700).repeat(0).playOn(notificationLayoutBinding.getRoot());
                notificationDialog.show();
                // The width and height were changed on the existing layout params objects rather
                // than set anew, so a layout pass is requested for them to take effect.
                notificationLayoutBinding.mainLayout.requestLayout();
            }
        });
        //---------------------------------------------------------------------------------------

        //-------------for clear data--------------------
        notificationLayoutBinding.clearData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store is cleared first, then the in-memory list is emptied, since removeAll
                // with the list itself removes every element.
                new NotificationRelatedInfo(BaseAuthActivity.this).clearAllData();
                notificationList.removeAll(notificationList);
                if (notificationDialog!=null){
                    notificationDialog.dismiss();
                }
            }
        });
        //------------------------------------------------

        setCurrentSelectedItem();

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, baseBinding.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            /** Called when a drawer has settled in a completely closed state. */
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            /** Called when a drawer has settled in a completely open state. */
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                setCurrentSelectedItem();
            }
        };
        // The toggle listens to the drawer, and syncState matches its indicator to the drawer's
        // current open or closed state.
        baseBinding.drawerLayout.setDrawerListener(toggle);
        toggle.syncState();
    }

    /**
     * Sends the read receipt asynchronously, with the session, mobile number and language from
     * UserInformation. The outcome is only logged, and nothing on screen changes.
     */
    private void submitNotification(String id) {
        Call<ResponseBody> responseBodyCall = ApiClient.callRetrofit(this).submitReadNotification(UserInformation.getInstance().getSession(this), UserInformation.getInstance().getMobileNumber(this), UserInformation.getInstance().getLang(this), id);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    Log.e(TAG, "onResponse: success");
                }else {
                    Log.e(TAG, "onResponse: failed");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "onResponse: server failed");
            }
        });
    }

    /**
     * EventBus delivers posted lists of NotificationTable on the main thread. The list passed in
     * is not used: the badge count is re-read from the store, the icon plays a Tada animation, and
     * the adapter is told to refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNewNotification(ArrayList<NotificationTable> notificationTables){
        try{
            showNotification();

            YoYo.with(Techniques.Tada).duration(600).repeat(1).playOn(baseBinding.notificationIconLayout);
            notificationAdapter.notifyDataSetChanged();

        }catch (Exception e){

        }
    }

    /**
     * The local notificationRelatedInfo and notificationList shadow the fields, so this method
     * changes only the badge. A count above zero is shown; otherwise the badge is hidden and its
     * text reset to "0".
     */
    private void showNotification() {
        //-------------for view notification-----------------
        NotificationRelatedInfo notificationRelatedInfo = new NotificationRelatedInfo(BaseAuthActivity.this);
        ArrayList<NotificationTable> notificationList= notificationRelatedInfo.getAllNotShowingNotification();

        if(notificationList.size()>0){
            baseBinding.notificationCount.setText(String.valueOf(notificationList.size()));
            baseBinding.notificationCountLayout.setVisibility(View.VISIBLE);
        } else {
            baseBinding.notificationCountLayout.setVisibility(View.GONE);
            baseBinding.notificationCount.setText(String.valueOf(0));
        }
        //----------------------------------------------
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        try {
            // Clearing mainContent before adding keeps repeated calls from stacking views. An
            // exception from getRootView or addView is swallowed, which leaves the content area
            // empty.
            baseBinding.mainContent.removeAllViews();
            baseBinding.mainContent.addView(getRootView());
        } catch (Exception e) {

        }
        baseBinding.navView.setNavigationItemSelectedListener(this);
        View headerLayout = LayoutInflater.from(this).inflate(R.layout.nav_header_home, null, false);
        baseBinding.navView.addHeaderView(headerLayout);

        // Logout goes through goToLoginPage, which subclasses can override, and by default hands
        // off to ShareInfo.goToLogout.
        baseBinding.logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToLoginPage();
            }
        });

        baseBinding.navFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is closed before FeedbackActivity starts, so it is already shut when
                // the user returns.
                baseBinding.drawerLayout.closeDrawer(GravityCompat.END);
                Intent feedbackPage = new Intent(BaseAuthActivity.this, FeedbackActivity.class);
                startActivity(feedbackPage);
            }
        });

        //-------------------- change language functionality------------------------------
        languageChangeDialog = new Dialog(this);
        languageChangeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        languageChangeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        languageChangeBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dhonnobad_area_division_selection_layout, null, false);
        languageChangeBinding.topTitle.setText(getString(R.string.select_language));
        // Dialog width is the screen width less the padding, which getDimension gives in pixels.
        languageChangeBinding.mainLayout.getLayoutParams().width = displayMetrics.widthPixels - (int) getResources().getDimension(R.dimen.formBasicPadding);
        languageChangeBinding.areaDivisionList.setLayoutManager(new GridLayoutManager(BaseAuthActivity.this, 1));
        ArrayList<String> defaultLanguageList = new ArrayList<>();
        defaultLanguageList.add(getString(R.string.english));
        defaultLanguageList.add(getString(R.string.bangla));
        // The choice is matched on the displayed title. English stores and applies "en", Bangla
        // "bn". recreate() then rebuilds the activity so its strings are reloaded in the new
        // language. The dialog is dismissed first in every case.
        DhonnobadProgramAreaDivisionAdapter languageAdapter = new DhonnobadProgramAreaDivisionAdapter(BaseAuthActivity.this, defaultLanguageList, "language") {
            @Override
            public void setOnItemClickListener(int position, String type, String itemTitle) {
                if (languageChangeDialog != null) {
                    languageChangeDialog.dismiss();
                }
                if (itemTitle.equals(getString(R.string.english))) {
                    UserInformation.getInstance().setLang(BaseAuthActivity.this, "en");
                    CustomApplication.updateLanguage(BaseAuthActivity.this, "en");
                    recreate();
                } else if (itemTitle.equals(getString(R.string.bangla))) {
                    UserInformation.getInstance().setLang(BaseAuthActivity.this, "bn");
                    CustomApplication.updateLanguage(BaseAuthActivity.this, "bn");
                    recreate();
                }
            }
        };
        languageChangeBinding.areaDivisionList.setAdapter(languageAdapter);
        languageChangeDialog.setContentView(languageChangeBinding.getRoot());
        //--------------------end--------------------
    }

    /**
     * Dispatches on identity against three bound views: the drawer icon opens the drawer on the
     * end side, the logo goes home, and the points area opens PackActivity with the point-pack
     * title and the type "pointPack". Any other view is ignored.
     */
    public void itemClickRelatedTask(View v) {
        if (v == baseBinding.drawerClickIcon) {
            baseBinding.drawerLayout.openDrawer(GravityCompat.END);
        } else if (v == baseBinding.logo) {
            goToHomePage();
        } else if(v == baseBinding.pointLayout) {
            Intent pointPageIntent = new Intent(this, PackActivity.class);
            pointPageIntent.putExtra("package_type_title", getString(R.string.point_pack));
            pointPageIntent.putExtra("package_type", "pointPack");
            startActivity(pointPageIntent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open end-side drawer first, and only a second press reaches the normal
        // back handling.
        if (baseBinding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            baseBinding.drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_home:
                // Home is started only from other screens. The flags clear the task, so
                // HomePageActivity becomes the only activity in it.
                if (!(this instanceof HomePageActivity)) {
                    Intent homeIntent = new Intent(this, HomePageActivity.class);
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                    startActivity(homeIntent);
                }
                break;
            case R.id.promoOrReferral:
                Intent promoIntent = new Intent(this, PromoOrReferralActivity.class);
                startActivity(promoIntent);
                break;
            case R.id.nav_terms:
                // The terms and privacy entries open their pages in an external viewer through
                // ACTION_VIEW.
                Intent termsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.carrier.example/corporate/legal-terms?lang=eng"));
                startActivity(termsIntent);
                break;
            case R.id.nav_privacy:
                Intent privacyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.carrier.example/support/customer-privacy-policy?lang=eng"));
                startActivity(privacyIntent);
                break;
            case R.id.changeLanguage:
                languageChangeDialog.show();
                break;
            case R.id.recharge_balance:
                startActivity(new Intent(this, RechargeBalanceActivity.class));
                break;
            case R.id.transaction_history:
                Intent transactionHistory = new Intent(this, TransactionHistoryActivity.class);
                transactionHistory.putExtra("type", "transaction");
                startActivity(transactionHistory);
                break;
        }
        // Every selection, including ids not listed above, closes the drawer. Returning true marks
        // the item as selected.
        baseBinding.drawerLayout.closeDrawer(GravityCompat.END);
        return true;
    }

    /**
     * Re-declared abstract so that each subclass of this class must supply its own view setup.
     */
    @Override
    protected abstract void viewRelatedTask();

    protected void goToLoginPage() {
        ShareInfo.goToLogout(this);
    }

    protected void goToHomePage() {
        // On HomePageActivity itself this passes false, and goToHomePage(false) does nothing, so
        // tapping the logo there has no effect.
        if(!(this instanceof HomePageActivity)) {
            goToHomePage(true);
        } else {
            goToHomePage(false);
        }
    }
    protected void goToHomePage(boolean launchAgain) {
        if(launchAgain) {
            Intent homePageIntent = new Intent(this, HomePageActivity.class);
            homePageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            startActivity(homePageIntent);
        }
    }

    /**
     * Only four screen classes map to a menu entry. On any other screen the checked entry is left
     * as it was.
     */
    private void setCurrentSelectedItem() {
        if (this instanceof HomePageActivity) {
            baseBinding.navView.setCheckedItem(R.id.nav_home);
        } else if (this instanceof RechargeBalanceActivity) {
            baseBinding.navView.setCheckedItem(R.id.recharge_balance);
        } else if (this instanceof TransactionHistoryActivity) {
            baseBinding.navView.setCheckedItem(R.id.transaction_history);
        } else if(this instanceof PromoOrReferralActivity) {
            baseBinding.navView.setCheckedItem(R.id.promoOrReferral);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // RechargeBalanceActivity is exempt from the check. On every other screen, a missing
        // mobile number on resume goes to logout.
        if (!(this instanceof RechargeBalanceActivity)) {
            if (UserInformation.getInstance().getMobileNumber(this) == null) {
                goToLoginPage();
            }
        }

    }

    /**
     * Called in onPostCreate and added to mainContent. The returned view must not already have a
     * parent, or addView throws and the exception is swallowed there.
     */
    protected abstract View getRootView();
}
