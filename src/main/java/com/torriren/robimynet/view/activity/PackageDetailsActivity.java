/*
 * Shows the remaining data, talk time and SMS of the user's active pack, with their expiry, on
 * three cards that animate into view one after another. viewRelatedTask fills the cards from the
 * pack that UserInformation returns and then starts setUpAnimation. onClick sends the
 * activated-pack rows to TransactionHistoryActivity and the buy buttons to CustomPackActivityOld.
 * The talk-time and SMS history rows open only for prepaid users; postpaid users also see those
 * balances in a lighter colour.
 */
package com.torriren.robimynet.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.PackageDetailsLayoutBinding;
import com.torriren.robimynet.model.response.CurrentStatusModel;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.model.utility.UserInformation;

public class PackageDetailsActivity extends BaseAuthActivity implements View.OnClickListener {

    /**
     * Binding for package_details_layout. It is inflated in onCreate, and every other method reads
     * its views through it.
     */
    PackageDetailsLayoutBinding detailsLayoutBinding;
    /**
     * Snapshot of the user's activated pack, read once in viewRelatedTask and used only there.
     */
    CurrentStatusModel currentStatusModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and not attached; getRootView hands this view out
        // rather than calling setContentView here.
        detailsLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.package_details_layout,
                null,
                false);
    }

    @Override
    protected View getRootView() {
        return detailsLayoutBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {

        // One listener, this activity, serves all six views; onClick tells them apart by
        // reference.
        detailsLayoutBinding.buyData.setOnClickListener(this);
        detailsLayoutBinding.buyTalktime.setOnClickListener(this);
        detailsLayoutBinding.buySms.setOnClickListener(this);
        detailsLayoutBinding.internetActivatedPack.setOnClickListener(this);
        detailsLayoutBinding.talkTimeActivatedPack.setOnClickListener(this);
        detailsLayoutBinding.smsActivatedPack.setOnClickListener(this);

        try {
            // If this call or any parse below throws, the catch skips every remaining setText, so
            // later cards keep whatever text the layout holds.
            currentStatusModel = UserInformation.getInstance().getUserActivatedPack(PackageDetailsActivity.this);
            // Remaining amount is total minus used, both parsed as int, followed by a space and
            // the unit. For example total "1024", used "200" and unit "MB" show "824 MB". A
            // decimal value such as "1.5" makes parseInt throw.
            detailsLayoutBinding.availableInternet.setText((Integer.parseInt(currentStatusModel.getData().getTotal()) - Integer.parseInt(currentStatusModel.getData().getUsed())) + " " + currentStatusModel.getData().getUnit());
            detailsLayoutBinding.availableTalktime.setText((Integer.parseInt(currentStatusModel.getVoice().getTotal()) - Integer.parseInt(currentStatusModel.getVoice().getUsed())) + " " + currentStatusModel.getVoice().getUnit());
            detailsLayoutBinding.availavleSms.setText((Integer.parseInt(currentStatusModel.getSms().getTotal()) - Integer.parseInt(currentStatusModel.getSms().getUsed())) + " " + currentStatusModel.getSms().getUnit());

            // Only the text before the first space of the expiry string is shown; the rest of that
            // string is dropped.
            detailsLayoutBinding.internetValidity.setText(currentStatusModel.getData().getExpiry().split(" ")[0]);
            detailsLayoutBinding.talktimeValidity.setText(currentStatusModel.getVoice().getExpiry().split(" ")[0]);
            detailsLayoutBinding.smsValidity.setText(currentStatusModel.getSms().getExpiry().split(" ")[0]);

        } catch (Exception ex) {

        }

        // For non-prepaid users the minute and SMS balance labels are dimmed, which matches
        // onClick refusing to open their history.
        if (!UserInformation.getInstance().isPrepaid(PackageDetailsActivity.this)) {
            detailsLayoutBinding.minBalance.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorWhiteLight));
            detailsLayoutBinding.smsBalance.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorWhiteLight));
        }

        // Runs after the text is set, so each card animates in with its values already filled.
        setUpAnimation();
    }

    /**
     * The three cards are hidden first and then shown in turn: internet right away, talk time
     * after about 200 ms and SMS after about 400 ms, each with a 600 ms ZoomInDown that plays
     * once.
     */
    protected void setUpAnimation() {
        detailsLayoutBinding.internetArea.setVisibility(View.GONE);
        detailsLayoutBinding.talkTimeDetails.setVisibility(View.GONE);
        detailsLayoutBinding.smsDetails.setVisibility(View.GONE);

        try {
            Thread.sleep(2);
        } catch (InterruptedException e) {
        }

        // post queues the runnable on the view's UI message queue, so the sizing and animation run
        // after the current layout pass rather than inside viewRelatedTask.
        detailsLayoutBinding.internetArea.post(new Runnable() {
            @Override
            public void run() {
                // Card width is the screen width minus 10 dp on each side, and height is that
                // width times a fixed ratio. For example, if dpToPx(10) gives 30 on a 1080-pixel
                // screen, the width is 1020 and the height is (int)(1020 × 0.4590163) = 468.
                detailsLayoutBinding.internetArea.getLayoutParams().width = displayMetrics.widthPixels - (ShareInfo.dpToPx(10) * 2);
                detailsLayoutBinding.internetArea.getLayoutParams().height = (new Double((displayMetrics.widthPixels - (ShareInfo.dpToPx(10) * 2)) * 0.4590163).intValue());
                detailsLayoutBinding.internetArea.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.ZoomInDown)
                        .duration(600)
                        .repeat(0)
                        .playOn(detailsLayoutBinding.internetArea);
            }
        });

        detailsLayoutBinding.talkTimeDetails.post(new Runnable() {
            @Override
            public void run() {
                detailsLayoutBinding.talkTimeDetails.getLayoutParams().width = displayMetrics.widthPixels - (ShareInfo.dpToPx(10) * 2);
                detailsLayoutBinding.talkTimeDetails.getLayoutParams().height = (new Double((displayMetrics.widthPixels - (ShareInfo.dpToPx(10) * 2)) * 0.45902).intValue());
                // The 200 ms wait runs on a new background thread so that sleeping never blocks
                // the UI thread.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // Views may only be touched on the UI thread, so the animation and the
                        // visibility change are posted back with runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                YoYo.with(Techniques.ZoomInDown)
                                        .duration(600)
                                        .repeat(0)
                                        .playOn(detailsLayoutBinding.talkTimeDetails);
                                detailsLayoutBinding.talkTimeDetails.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                };
                Thread thread = new Thread(runnable);
                thread.start();
            }
        });


        // Same steps as the talk-time card, but with a 400 ms wait, so the SMS card appears last.
        detailsLayoutBinding.smsDetails.post(new Runnable() {
            @Override
            public void run() {
                detailsLayoutBinding.smsDetails.getLayoutParams().width = displayMetrics.widthPixels - (ShareInfo.dpToPx(10) * 2);
                detailsLayoutBinding.smsDetails.getLayoutParams().height = (new Double((displayMetrics.widthPixels - (ShareInfo.dpToPx(10) * 2)) * 0.45902).intValue());
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(400);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                YoYo.with(Techniques.ZoomInDown)
                                        .duration(600)
                                        .repeat(0)
                                        .playOn(detailsLayoutBinding.smsDetails);
                                detailsLayoutBinding.smsDetails.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                };
                Thread thread = new Thread(runnable);
                thread.start();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity with the binding's fields, so only these six views
        // trigger navigation.
        if (v == detailsLayoutBinding.internetActivatedPack) {
            Intent intent = new Intent(PackageDetailsActivity.this, TransactionHistoryActivity.class);
            intent.putExtra("type", "data");
            startActivity(intent);
        } else if (v == detailsLayoutBinding.talkTimeActivatedPack) {
            // For postpaid users a tap on the talk-time row does nothing. History opens with type
            // "min", next to "data" and "sms" for the other rows.
            if (UserInformation.getInstance().isPrepaid(PackageDetailsActivity.this)) {
                Intent intent = new Intent(PackageDetailsActivity.this, TransactionHistoryActivity.class);
                intent.putExtra("type", "min");
                startActivity(intent);
            }
        } else if (v == detailsLayoutBinding.smsActivatedPack) {
            if (UserInformation.getInstance().isPrepaid(PackageDetailsActivity.this)) {
                Intent intent = new Intent(PackageDetailsActivity.this, TransactionHistoryActivity.class);
                intent.putExtra("type", "sms");
                startActivity(intent);
            }
        } else if (v == detailsLayoutBinding.buyData) {
            // All three buy buttons open the same screen and add no extra to tell which one was
            // pressed.
            startActivity(new Intent(PackageDetailsActivity.this, CustomPackActivityOld.class));
        } else if (v == detailsLayoutBinding.buyTalktime) {
            startActivity(new Intent(PackageDetailsActivity.this, CustomPackActivityOld.class));
        } else if (v == detailsLayoutBinding.buySms) {
            startActivity(new Intent(PackageDetailsActivity.this, CustomPackActivityOld.class));
        }
    }
}
