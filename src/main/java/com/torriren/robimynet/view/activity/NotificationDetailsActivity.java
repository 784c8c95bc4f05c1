/*
 * Shows one notification's title, description and image from a NotificationModel passed in the
 * extras, and offers an action button for types 2, 3 and 4. The binding is inflated in onCreate
 * and handed to the base class through getRootView. Each exit goes through the overridden
 * onBackPressed, which opens HomePageActivity and finishes this screen.
 */
package com.torriren.robimynet.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.NotificationDetailsLayoutBinding;
import com.torriren.robimynet.model.response.NotificationModel;

public class NotificationDetailsActivity extends BaseAuthActivity implements View.OnClickListener {
    NotificationDetailsLayoutBinding detailsLayoutBinding;
    private NotificationModel notificationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailsLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.notification_details_layout, null, false);
        try {
            // Missing or wrong extras are caught here, and the screen leaves through
            // onBackPressed.
            notificationModel = (NotificationModel) getIntent().getExtras().getSerializable("notificationModel");
        } catch (Exception e) {
            onBackPressed();
        }
    }

    @Override
    protected View getRootView() {
        return detailsLayoutBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        detailsLayoutBinding.notificationTitle.setText(notificationModel.getTitle());
        detailsLayoutBinding.notificationDescription.setText(notificationModel.getDesc());
        try {
            // An exception thrown by Picasso while starting the load hides the image view.
            Picasso.with(NotificationDetailsActivity.this).load(notificationModel.getImage()).into(detailsLayoutBinding.notificationImage);
        } catch (Exception e) {
            detailsLayoutBinding.notificationImage.setVisibility(View.GONE);
        }
        // Any type other than 2, 3 or 4 has no action here and leaves the screen at once.
        if (notificationModel.getType().equals("2") || notificationModel.getType().equals("3") || notificationModel.getType().equals("4")) {
            detailsLayoutBinding.notificationActionButton.setText(getString(R.string.go_back));
        } else {
            onBackPressed();
        }
        detailsLayoutBinding.notificationActionButton.setOnClickListener(NotificationDetailsActivity.this);
    }

    @Override
    public void onClick(View view) {
        if (view == detailsLayoutBinding.notificationActionButton) {
            // Types 2 and 3 go back, which ends on HomePageActivity; type 4 calls goToHomePage.
            if (notificationModel.getType().equals("2") || notificationModel.getType().equals("3")) {
                onBackPressed();
            } else if (notificationModel.getType().equals("4")) {
                goToHomePage();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so every exit from this screen lands on
        // HomePageActivity.
        Intent intent = new Intent(NotificationDetailsActivity.this, HomePageActivity.class);
        startActivity(intent);
        finish();
    }
}
