/*
 * Shows the user's remaining data, voice minutes and SMS as a donut gauge with amount text, lets
 * the user switch between the three packs, and opens a transaction history for the selected pack.
 * On creation it paints any cached status at once with data selected, then requests fresh status
 * over the network. A successful response replaces the model, stores it as JSON and redraws
 * whichever pack packType names, so the user's choice survives a refresh. While started, an
 * Integer 1 on the event bus triggers another request. Each result is reported back over the bus
 * as the HTTP code and an EventBusFragmentLoadListener with index 1 and a success flag.
 */
package com.torriren.robimynet.view.fragment;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.gson.Gson;
import com.torriren.lib.libmodel.UtilityClass;
import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.FragmentCurStatsBinding;
import com.torriren.robimynet.model.basic.EventBusFragmentLoadListener;
import com.torriren.robimynet.model.response.CurrentStatusModel;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.view.activity.TransactionHistoryActivity;
import com.torriren.robimynet.view.custom.CustomTextView;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurrentStatusFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "Current Status";
    /**
     * Set in onAttach and used for every resource lookup, view colour, stored-preference read and
     * network call, so none of them can run before attachment.
     */
    private Context context;
    /**
     * Null until a cached pack or a successful response arrives; the three pack-drawing methods
     * draw nothing while it is null.
     */
    private CurrentStatusModel currentStatusModel = null;
    private FragmentCurStatsBinding statsBinding;
    /**
     * Holds one of "datapack", "minpack" or "smspack"; it picks the pack redrawn after a response
     * and the history type opened from the package information area.
     */
    private String packType = "datapack";
    private ValueAnimator animator;

    @Override
    public void onStart() {
        super.onStart();
        // Registration here and in onStop is paired, so onStartFragment only receives events while
        // the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated with no parent, so the container's layout params are not
        // applied; its root is what this method returns.
        statsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_cur_stats, null, false);
        statsBinding.tvData.setOnClickListener(this);

        // Only prepaid users can switch to minutes and SMS; for others those labels are dimmed and
        // get no listener, so data stays the only selectable pack.
        if (UserInformation.getInstance().isPrepaid(context)) {
            statsBinding.tvMin.setOnClickListener(this);
            statsBinding.tvSms.setOnClickListener(this);
        } else {
            statsBinding.tvMin.setTextColor(getResources().getColor(R.color.colorWhiteLight));
            statsBinding.tvSms.setTextColor(getResources().getColor(R.color.colorWhiteLight));
        }

        statsBinding.packageInformationLayout.setOnClickListener(this);

        // The cached pack is drawn before the request is sent, so the gauge shows stale values
        // instead of staying empty until the response.
        if (UserInformation.getInstance().getUserActivatedPack(context) != null) {
            currentStatusModel = UserInformation.getInstance().getUserActivatedPack(context);
            onDataClick();
        }
        getInformationAboutStatus();
        // The area is hidden until the posted runnable resizes it, which runs after layout so
        // getWidth and getHeight are already measured.
        statsBinding.mainCircleArea.setVisibility(View.INVISIBLE);
        statsBinding.mainCircleArea.post(new Runnable() {
            @Override
            public void run() {
                // Fit the circle area into a 5:4 box, then place the donut, text and pack buttons inside it
                double finalPadding = getResources().getDimension(R.dimen.formBasicPadding);
                int measuredPadding = new Double(finalPadding).intValue();
                int measuredMainLayoutWidth;
                int measuredMainLayoutHeight;

                // Height-to-width ratio picks the limiting side of a 5:4 box: a 1000x900 area
                // (0.9) gives a 1000x800 box, a 1000x600 area (0.6) gives a 750x600 box.
                double layoutWidthDivider = statsBinding.mainCircleArea.getHeight() * 1.0 / statsBinding.mainCircleArea.getWidth();
                if (layoutWidthDivider >= 0.80) {
                    measuredMainLayoutWidth = statsBinding.mainCircleArea.getWidth();
                    measuredMainLayoutHeight = new Double(measuredMainLayoutWidth * 0.80).intValue();
                } else {
                    measuredMainLayoutHeight = statsBinding.mainCircleArea.getHeight();
                    measuredMainLayoutWidth = new Double(measuredMainLayoutHeight * 1.25).intValue();
                }

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(measuredMainLayoutWidth, measuredMainLayoutHeight);
                // The top margin centres the box vertically, using the area's height from before
                // the new params take effect.
                layoutParams.setMargins(measuredPadding, (statsBinding.mainCircleArea.getHeight() - layoutParams.height) / 2, 0, 0);
                statsBinding.mainCircleArea.setLayoutParams(layoutParams);

                // The donut is a square of box height minus padding on both sides, pushed to the
                // right end; with a 750x600 box and 16 px padding it is 568 px wide with a 166 px
                // left margin.
                int donutMeasuredSize = layoutParams.height - measuredPadding * 2;
                RelativeLayout.LayoutParams donutLayoutParamsStatic = new RelativeLayout.LayoutParams(donutMeasuredSize, donutMeasuredSize);
                donutLayoutParamsStatic.setMargins(measuredMainLayoutWidth - layoutParams.height + measuredPadding, measuredPadding, measuredPadding, measuredPadding);
                statsBinding.donutProgress.setLayoutParams(donutLayoutParamsStatic);

                // The text overlay is a square of box height minus one padding at the same left
                // offset as the donut, so it sits over the gauge.
                double paddingForContentLayout = layoutParams.height - measuredPadding;
                RelativeLayout.LayoutParams textContentLayoutParams = new RelativeLayout.LayoutParams(new Double(paddingForContentLayout).intValue(), new Double(paddingForContentLayout).intValue());
                textContentLayoutParams.setMargins(measuredMainLayoutWidth - layoutParams.height + measuredPadding, 0, 0, 0);
                statsBinding.textContentLayout.setLayoutParams(textContentLayoutParams);

                // Each pack button is a square as wide as the strip left of the donut (width minus
                // height, 150 in the 750x600 example), and the three buttons form an arc in that
                // strip.
                RelativeLayout.LayoutParams relativeLayoutData = new RelativeLayout.LayoutParams(measuredMainLayoutWidth - layoutParams.height, measuredMainLayoutWidth - layoutParams.height);
                relativeLayoutData.setMargins((measuredMainLayoutWidth - layoutParams.height) / 2, 0, 0, 0);
                statsBinding.tvData.setLayoutParams(relativeLayoutData);

                RelativeLayout.LayoutParams relativeLayoutMin = new RelativeLayout.LayoutParams(measuredMainLayoutWidth - layoutParams.height, measuredMainLayoutWidth - layoutParams.height);
                // Minutes sits at the strip's left edge, centred vertically: (600 - 150) / 2 = 225
                // in the example.
                relativeLayoutMin.setMargins(0, (layoutParams.height - (measuredMainLayoutWidth - layoutParams.height)) / 2, 0, 0);
                statsBinding.tvMin.setLayoutParams(relativeLayoutMin);

                RelativeLayout.LayoutParams relativeLayoutSms = new RelativeLayout.LayoutParams(measuredMainLayoutWidth - layoutParams.height, measuredMainLayoutWidth - layoutParams.height);
                // SMS is placed at the bottom of the strip, its top margin 600 - 150 = 450,
                // mirroring data at the top.
                relativeLayoutSms.setMargins((measuredMainLayoutWidth - layoutParams.height) / 2, layoutParams.height - (measuredMainLayoutWidth - layoutParams.height), 0, 0);
                statsBinding.tvSms.setLayoutParams(relativeLayoutSms);
                statsBinding.mainCircleArea.setVisibility(View.VISIBLE);
            }
        });

        return statsBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvData: {
                onDataClick();
                break;
            }
            case R.id.tvMin: {
                onMinClick();
                break;
            }
            case R.id.tvSms: {
                onSmsClick();
                break;
            }
            case R.id.packageInformationLayout: {
                // The pack type maps to the history screen's "type" extra as data, min or sms; any
                // other value opens nothing.
                if (packType.equals("datapack")) {
                    Intent intent = new Intent(context, TransactionHistoryActivity.class);
                    intent.putExtra("type", "data");
                    startActivity(intent);
                    UtilityClass.goNextPage(context);
                } else if (packType.equals("minpack")) {
                    Intent intent = new Intent(context, TransactionHistoryActivity.class);
                    intent.putExtra("type", "min");
                    startActivity(intent);
                    UtilityClass.goNextPage(context);

                } else if (packType.equals("smspack")) {
                    Intent intent = new Intent(context, TransactionHistoryActivity.class);
                    intent.putExtra("type", "sms");
                    startActivity(intent);
                    UtilityClass.goNextPage(context);

                }
                break;
            }
        }
    }

    /**
     * Animates the donut from one progress value to another by recomputing progress on each frame
     * of the animation.
     */
    public class ProgressBarAnimation extends Animation {
        private DonutProgress progressBar;
        private float from;
        private float to;

        public ProgressBarAnimation(DonutProgress progressBar, float from, float to) {
            this.progressBar = progressBar;
            this.from = from;
            this.to = to;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);

            // Linear blend of the endpoints; with from 0, to 500 and interpolated time 0.5 this
            // sets progress 250, with the fraction dropped by the int cast.
            float value = from + (to - from) * interpolatedTime;
            progressBar.setProgress((int) value);
        }
    }

    /**
     * The remaining amount is total minus used, and the total is the gauge maximum.
     */
    private void onDataClick() {
        packType = "datapack";
        // Selection is recorded even when the fragment is detached or no status has come yet, so a
        // later response redraws the right pack. The views are touched only while the fragment is
        // added and has a status to show.
        if (isAdded() && currentStatusModel != null) {
            statsBinding.tvData.setBackgroundResource(R.drawable.red_circle);
            statsBinding.tvSms.setBackgroundResource(R.drawable.white_circle);
            statsBinding.tvMin.setBackgroundResource(R.drawable.white_circle);


            // A failure while setting the text colours is swallowed, so the gauge and amounts
            // below are still updated.
            try {
                statsBinding.tvData.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                statsBinding.tvSms.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                statsBinding.tvMin.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
            } catch (Exception ex) {
            }
            // Totals and usage arrive as strings; a non-numeric value throws
            // NumberFormatException, which this method does not catch.
            int data = Integer.parseInt(currentStatusModel.getData().getTotal()) - Integer.parseInt(currentStatusModel.getData().getUsed());
            statsBinding.donutProgress.setMax(Integer.parseInt(currentStatusModel.getData().getTotal()));
            statsBinding.donutProgress.setProgress(data);
            // Amounts of 1024 and above are shown in GB with two decimals, the rest in MB: total
            // 2048 with 512 used leaves 1536, shown as the two-decimal form of 1.5 with the GB
            // label.
            statsBinding.tvHasAmount.setText(String.valueOf(data >= 1024 ? ShareInfo.getInstance().getTwoDecimal(String.valueOf(data * 1.00 / 1024)) : data) + " " + (data >= 1024 ? getString(R.string.gb) : getString(R.string.mb)));
            statsBinding.tvMaxAmount.setText(getString(R.string.second_line_stats, String.valueOf(Integer.parseInt(currentStatusModel.getData().getTotal()) >= 1024 ? ShareInfo.getInstance().getTwoDecimal(String.valueOf(Integer.parseInt(currentStatusModel.getData().getTotal()) * 1.00 / 1024)) : Integer.parseInt(currentStatusModel.getData().getTotal())) + " " + (Integer.parseInt(currentStatusModel.getData().getTotal()) >= 1024 ? getString(R.string.gb) : getString(R.string.mb))));
            // Only the text before the first space of the expiry is shown; with no space the whole
            // string is kept.
            statsBinding.validityDate.setText(currentStatusModel.getData().getExpiry().split(" ")[0]);
        }
    }

    /**
     * Animated variant of the data view: the donut grows from 0 to the remaining amount over 1500
     * ms with deceleration, and the text counts up alongside it. It has neither the isAdded nor
     * the null check of onDataClick, so the fragment must be added and the model set before
     * calling it; button backgrounds and colours are left unchanged.
     */
    private void animatedDataInformationLoader() {
        packType = "datapack";
        int data = Integer.parseInt(currentStatusModel.getData().getTotal()) - Integer.parseInt(currentStatusModel.getData().getUsed());
        statsBinding.donutProgress.setMax(Integer.parseInt(currentStatusModel.getData().getTotal()));
        ProgressBarAnimation anim = new ProgressBarAnimation(statsBinding.donutProgress, 0, Float.valueOf(data));
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(1500);
        statsBinding.donutProgress.startAnimation(anim);

        animatedTextView(0, data);

        statsBinding.tvMaxAmount.setText(getString(R.string.second_line_stats, String.valueOf(Integer.parseInt(currentStatusModel.getData().getTotal()) >= 1024 ? ShareInfo.getInstance().getTwoDecimal(String.valueOf(Integer.parseInt(currentStatusModel.getData().getTotal()) * 1.00 / 1024)) : Integer.parseInt(currentStatusModel.getData().getTotal())) + " " + (Integer.parseInt(currentStatusModel.getData().getTotal()) >= 1024 ? getString(R.string.gb) : getString(R.string.mb))));
        statsBinding.validityDate.setText(currentStatusModel.getData().getExpiry().split(" ")[0]);
    }

    /**
     * Voice shows remaining minutes with the unit from the model, and the second line is a fixed
     * "remaining" label instead of the total.
     */
    private void onMinClick() {
        packType = "minpack";
        if (isAdded() && currentStatusModel != null) {
            statsBinding.tvData.setBackgroundResource(R.drawable.white_circle);
            statsBinding.tvSms.setBackgroundResource(R.drawable.white_circle);
            statsBinding.tvMin.setBackgroundResource(R.drawable.red_circle);


            try {
                statsBinding.tvData.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                statsBinding.tvSms.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                statsBinding.tvMin.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            } catch (Exception ex) {
            }
            statsBinding.donutProgress.setMax(Integer.parseInt(currentStatusModel.getVoice().getTotal()));
            statsBinding.donutProgress.setProgress((Integer.parseInt(currentStatusModel.getVoice().getTotal())) - (Integer.parseInt(currentStatusModel.getVoice().getUsed())));
            statsBinding.tvHasAmount.setText((Integer.parseInt(currentStatusModel.getVoice().getTotal())) - (Integer.parseInt(currentStatusModel.getVoice().getUsed())) + " " + currentStatusModel.getVoice().getUnit());
            statsBinding.tvMaxAmount.setText(getString(R.string.remaining));
            statsBinding.validityDate.setText(currentStatusModel.getVoice().getExpiry().split(" ")[0]);
        }
    }

    /**
     * Same drawing as onMinClick, using the SMS figures.
     */
    private void onSmsClick() {
        packType = "smspack";
        if (isAdded() && currentStatusModel != null) {
            statsBinding.tvData.setBackgroundResource(R.drawable.white_circle);
            statsBinding.tvSms.setBackgroundResource(R.drawable.red_circle);
            statsBinding.tvMin.setBackgroundResource(R.drawable.white_circle);

            try {
                statsBinding.tvData.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                statsBinding.tvSms.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                statsBinding.tvMin.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
            } catch (Exception ex) {
            }
            statsBinding.donutProgress.setMax(Integer.parseInt(currentStatusModel.getSms().getTotal()));
            statsBinding.donutProgress.setProgress((Integer.parseInt(currentStatusModel.getSms().getTotal())) - (Integer.parseInt(currentStatusModel.getSms().getUsed())));
            statsBinding.tvHasAmount.setText((Integer.parseInt(currentStatusModel.getSms().getTotal())) - (Integer.parseInt(currentStatusModel.getSms().getUsed())) + " " + currentStatusModel.getSms().getUnit());
            statsBinding.tvMaxAmount.setText(getString(R.string.remaining));
            statsBinding.validityDate.setText(currentStatusModel.getSms().getExpiry().split(" ")[0]);
        }
    }

    /**
     * Only the value 1 triggers a refresh. HTTP codes posted from onResponse also arrive here as
     * Integers but are never 1, so they are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartFragment(Integer completeIndicator) {
        if (completeIndicator == 1) {
            getInformationAboutStatus();
        }
    }

    /**
     * Sends the session, mobile number and language, and handles the reply asynchronously in the
     * callbacks below.
     */
    private void getInformationAboutStatus() {
        // If building or enqueuing the call throws, the exception is swallowed and nothing is
        // posted or shown.
        try {
            Call<CurrentStatusModel> statusModelCall = ApiClient.callRetrofit(context).getStatusInfo(UserInformation.getInstance().getSession(context), UserInformation.getInstance().getMobileNumber(context), UserInformation.getInstance().getLang(context));
            statusModelCall.enqueue(new Callback<CurrentStatusModel>() {
                @Override
                public void onResponse(Call<CurrentStatusModel> call, Response<CurrentStatusModel> response) {
                    // The HTTP code is posted for every response, successful or not, before the
                    // body is inspected.
                    EventBus.getDefault().post(new Integer(response.code()));
                    if (response.isSuccessful()) {
                        // The body's status string decides the outcome. "success" stores, persists
                        // and redraws, then posts success; "unauthorized" logs out and posts no
                        // load event; anything else posts failure and shows the server's message.
                        if (response.body().getStatus().equals("success")) {
                            currentStatusModel = response.body();
                            UserInformation.getInstance().insertUserActivatedPack(context, new Gson().toJson(currentStatusModel));
                            // The pack selected before the refresh is redrawn, so switching to
                            // minutes or SMS is not reset by new data.
                            if (packType.equals("datapack")) {
                                onDataClick();
                            } else if (packType.equals("minpack")) {
                                onMinClick();
                            } else if (packType.equals("smspack")) {
                                onSmsClick();
                            }
                            EventBus.getDefault().post(new EventBusFragmentLoadListener(1, true));
                        } else if (response.body().getStatus().equals("unauthorized")) {
                            ShareInfo.goToLogout(context);

                        } else {
                            EventBus.getDefault().post(new EventBusFragmentLoadListener(1, false));
                            ShareInfo.getInstance().showToast(context, response.body().getMessage(), true);

                        }
                    } else {
                        // A non-2xx response has no usable body, so a generic server-error toast
                        // is shown instead of a message.
                        EventBus.getDefault().post(new EventBusFragmentLoadListener(1, false));
                        ShareInfo.getInstance().showToast(context, context.getString(R.string.server_error), true);

                    }
                }

                @Override
                public void onFailure(Call<CurrentStatusModel> call, Throwable t) {
                    // On a network failure the cached pack is drawn with data selected, or a
                    // connectivity toast is shown if there is no cache.
                    try {
                        if (UserInformation.getInstance().getUserActivatedPack(context) != null) {
                            currentStatusModel = UserInformation.getInstance().getUserActivatedPack(context);
                            onDataClick();
                        } else {
                            ShareInfo.getInstance().showToast(context, context.getString(R.string.connectivity_error));
                        }

                    } catch (Exception ex) {
                    } finally {
                        // Posted in finally, so the failure event is sent even when reading the
                        // cache or drawing throws.
                        EventBus.getDefault().post(new EventBusFragmentLoadListener(1, false));
                    }
                }
            });
        } catch (Exception ex) {
        }
    }

    /**
     * Counts tvHasAmount from the start to the final value over 1500 ms and keeps the created
     * animator in the field.
     */
    public void animatedTextView(double valueInIt, double valueFinal) {
        animator = new ValueAnimator();
        animator.setObjectValues(valueInIt, valueFinal);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame is rounded to one decimal with the US locale so the decimal point
                // always parses back, then 1024 or more is shown in GB, as in onDataClick: 1536.0
                // becomes the two-decimal form of 1.5 GB.
                double myFloat = Double.parseDouble(String.format(Locale.US, "%.1f", animation.getAnimatedValue()));
                statsBinding.tvHasAmount.setText(String.valueOf((myFloat >= 1024) ? ShareInfo.getInstance().getTwoDecimal(String.valueOf(myFloat / 1024)) : myFloat) + " " + ((myFloat >= 1024) ? getString(R.string.gb) : getString(R.string.mb)));

            }
        });
        // Needed because setObjectValues with Double objects has no built-in evaluator; this one
        // blends start and end linearly by the fraction.
        animator.setEvaluator(new TypeEvaluator<Double>() {
            @Override
            public Double evaluate(float fraction, Double startValue, Double endValue) {
                // simple linear interpolation
                return startValue + (endValue - startValue) * fraction;
            }
        });
        animator.setDuration(1500);
        animator.start();
    }

}
