/*
 * Shows a three-page image walkthrough in a ViewPager with a page indicator and a single button
 * that either moves to the next page or, on the last page, opens the home page and closes this
 * screen. The button label follows scrolling: it reads "next" on earlier pages and "continue" on
 * the last one.
 */
package com.torriren.robimynet.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.torriren.lib.libactivities.BaseActivity;
import com.torriren.lib.libmodel.UtilityClass;
import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.AssistantLayoutBinding;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.view.adapter.viewpager.AssistanceAdapter;

public class AssistantActivity extends BaseActivity implements View.OnClickListener,ViewPager.OnPageChangeListener {
    AssistantLayoutBinding assistantLayoutBinding;
    /**
     * One drawable per page. The array's length also sets the last page index, 2, which both the
     * button handler and the label logic compare against.
     */
    int[] imageId = new int[]{R.drawable.assistant_1, R.drawable.assistant_2, R.drawable.assistant_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        assistantLayoutBinding = DataBindingUtil.setContentView(this, R.layout.assistant_layout);
        // If getAppFirstLaunch returns true, the walkthrough is skipped: LoginActivity is started
        // and this activity finishes.
        if(UserInformation.getInstance().getAppFirstLaunch(this)) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void viewRelatedTask() {
        AssistanceAdapter assistanceAdapter = new AssistanceAdapter(getSupportFragmentManager(), imageId);
        assistantLayoutBinding.slider.setAdapter(assistanceAdapter);
        assistantLayoutBinding.indicator.setViewPager(assistantLayoutBinding.slider);
        // The indicator's observer is registered on the adapter so the dots follow any later
        // change to the adapter's data.
        assistanceAdapter.registerDataSetObserver(assistantLayoutBinding.indicator.getDataSetObserver());
        assistantLayoutBinding.continueBtn.setOnClickListener(this);
        assistantLayoutBinding.slider.addOnPageChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v==assistantLayoutBinding.continueBtn) {
            // On the last page (index 2), the button opens HomePageActivity, runs goNextPage and
            // finishes. On any other page it advances one page, so page 0 goes to 1.
            if(assistantLayoutBinding.slider.getCurrentItem() == imageId.length-1) {
                startActivity(new Intent(this, HomePageActivity.class));
                UtilityClass.goNextPage(this);
                finish();
            } else {
                assistantLayoutBinding.slider.setCurrentItem(assistantLayoutBinding.slider.getCurrentItem()+1);
            }
        }
    }

    /**
     * The empty body swallows back presses, so the walkthrough can only be left through the
     * button.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a scroll, position is the page at the left edge. The label therefore reads
        // "continue" only while the last page is that page.
        if (position == imageId.length - 1) {
            assistantLayoutBinding.continueBtn.setText(getString(R.string.continue_value));
        } else {
            assistantLayoutBinding.continueBtn.setText(getString(R.string.next));
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
