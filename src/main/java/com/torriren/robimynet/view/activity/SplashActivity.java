package com.torriren.robimynet.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torriren.lib.libactivities.BaseActivity;
import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.SplashScreenLayoutBinding;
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
        splashBinding = DataBindingUtil.setContentView(this, R.layout.splash_screen_layout);
    }

    @Override
    protected void viewRelatedTask() {
        String mobileNumber = UserInformation.getInstance().getMobileNumber(this);
        if (mobileNumber != null && !mobileNumber.isEmpty()) {
            startActivity(new Intent(this, HomePageActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }
}
