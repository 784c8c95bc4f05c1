package com.torriren.robimynet.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.google.gson.Gson;
import com.torriren.lib.libactivities.BaseActivity;
import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.SplashScreenLayoutBinding;
import com.torriren.robimynet.model.response.NotificationInfoModel;
import com.torriren.robimynet.model.response.NotificationModel;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.model.utility.UserInformation;

/**
 * The launcher: shows the splash layout, then opens the home page for a stored mobile number or
 * the login page otherwise.
 */
public class SplashActivity extends BaseActivity {

    SplashScreenLayoutBinding splashBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set here in onCreate; where to go next is decided in viewRelatedTask.
        splashBinding = DataBindingUtil.setContentView(this, R.layout.splash_screen_layout);
    }

    @Override
    protected void viewRelatedTask() {
        // A push tapped in the status bar while the app was closed starts the launcher with the
        // push's data as extras: stored as status "1", the home page opens its screen once.
        if (getIntent().hasExtra("type") && getIntent().hasExtra("info")) {
            NotificationModel model = new NotificationModel();
            model.setTitle(getIntent().getStringExtra("title"));
            model.setType(getIntent().getStringExtra("type"));
            model.setImage(getIntent().getStringExtra("image"));
            model.setDesc(getIntent().getStringExtra("desc"));
            model.setValidity(getIntent().getStringExtra("validity"));
            // The "info" extra holds JSON for NotificationInfoModel. The other extras may be
            // missing and then leave null fields.
            model.setInfo(new Gson().fromJson(getIntent().getStringExtra("info"), NotificationInfoModel.class));
            ShareInfo.getInstance().saveFCMStatus(this, "1", new Gson().toJson(model));
        }
        String mobileNumber = UserInformation.getInstance().getMobileNumber(this);
        // An empty stored number counts as signed out, the same as none.
        if (mobileNumber != null && !mobileNumber.isEmpty()) {
            startActivity(new Intent(this, HomePageActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        // Finished so that Back from the next page leaves the app instead of returning here.
        finish();
    }
}
