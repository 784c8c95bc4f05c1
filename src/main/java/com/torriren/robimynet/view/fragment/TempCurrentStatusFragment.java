/*
 * Shows the user's remaining data, voice-minute and SMS balances on a donut progress ring with
 * three selectable tabs, and opens the transaction history for the selected kind. A status cached
 * in UserInformation is drawn first. A Retrofit call then fetches a fresh status; on success it
 * replaces the field, is saved back to the cache as JSON and is redrawn on whichever tab packType
 * names. packType is the shared state linking taps, network callbacks and the history button.
 * While started, the fragment listens on EventBus for an Integer 1 to refresh; each response posts
 * its HTTP code, and most outcomes also post an EventBusFragmentLoadListener result.
 */
package com.torriren.robimynet.view.fragment;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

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

/**
 * The fragment is its own click listener for the three tabs and the package-information layout,
 * and onClick dispatches on the view id.
 */
public class TempCurrentStatusFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "Current Status";
    private FragmentCurStatsBinding statsBinding;
    /**
     * Null until the cache or a successful response supplies a status; the three tab methods skip
     * all drawing while it is null.
     */
    private CurrentStatusModel currentStatusModel = null;
    /**
     * Holds "datapack", "minpack" or "smspack"; it chooses which tab a refresh redraws and which
     * "type" extra the history screen receives, starting on the data tab.
     */
    private String packType = "datapack";
    /**
     * Replaced by each animatedTextView call, so it always refers to the latest text animation.
     */
    private ValueAnimator animator;


    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits onStartFragment delivery to the
        // started period; network callbacks still post events after the fragment stops.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent and not attached, so the returned root is attached by the
        // fragment manager rather than here.
        statsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_temp_cur_stats, null, false);

        //Set Listener
        statsBinding.tvData.setOnClickListener(this);
        // Only prepaid users get clickable minute and SMS tabs; for other users those tabs are
        // dimmed with colorWhiteLight and get no listener, leaving data and the history layout as
        // the only tappable parts.
        if (UserInformation.getInstance().isPrepaid(getContext())) {
            statsBinding.tvMin.setOnClickListener(this);
            statsBinding.tvSms.setOnClickListener(this);
        } else {
            statsBinding.tvMin.setTextColor(getResources().getColor(R.color.colorWhiteLight));
            statsBinding.tvSms.setTextColor(getResources().getColor(R.color.colorWhiteLight));
        }

        //Set Listening About Packages
        statsBinding.packageInformationLayout.setOnClickListener(this);

        // Drawing the cached status on the data tab right away fills the screen while the request
        // below is still in flight.
        if (UserInformation.getInstance().getUserActivatedPack(getContext()) != null) {
            currentStatusModel = UserInformation.getInstance().getUserActivatedPack(getContext());
            onDataClick();
        }

        // A fresh request is sent on every view creation, separate from the EventBus-triggered
        // refresh.
        getInformationAboutStatus();

        // post runs after layout, so the logged height and width are the measured sizes rather
        // than zero.
        statsBinding.mainCircleArea.post(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "run: " + statsBinding.mainCircleArea.getHeight() + " - " + statsBinding.mainCircleArea.getWidth());
            }
        });

        return statsBinding.getRoot();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvData:
                onDataClick();
                break;
            case R.id.tvSms:
                onSmsClick();
                break;
            case R.id.tvMin:
                onMinClick();
                break;
            case R.id.packageInformationLayout:
                // The history screen's "type" extra follows the last selected tab: datapack gives
                // "data", minpack "min", smspack "sms"; UtilityClass.goNextPage runs after the
                // activity is started.
                if (packType.equals("datapack")) {
                    Intent intent = new Intent(getContext(), TransactionHistoryActivity.class);
                    intent.putExtra("type", "data");
                    startActivity(intent);
                    UtilityClass.goNextPage(getContext());
                } else if (packType.equals("minpack")) {
                    Intent intent = new Intent(getContext(), TransactionHistoryActivity.class);
                    intent.putExtra("type", "min");
                    startActivity(intent);
                    UtilityClass.goNextPage(getContext());
                } else if (packType.equals("smspack")) {
                    Intent intent = new Intent(getContext(), TransactionHistoryActivity.class);
                    intent.putExtra("type", "sms");
                    startActivity(intent);
                    UtilityClass.goNextPage(getContext());
                }
                break;
        }
    }

    private void onDataClick() {
        packType = "datapack";
        // The UI is touched only while attached and holding a status, because this also runs from
        // taps before the first response and from network callbacks that can arrive after the
        // fragment is detached. packType is still updated so a later refresh restores the same tab.
        if (isAdded() && currentStatusModel != null) {
            statsBinding.tvData.setBackgroundResource(R.drawable.red_circle);
            statsBinding.tvSms.setBackgroundResource(R.drawable.white_circle);
            statsBinding.tvMin.setBackgroundResource(R.drawable.white_circle);

            // Exceptions from the color lookups are swallowed, so the ring and labels below are
            // still drawn.
            try {
                statsBinding.tvData.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
                statsBinding.tvSms.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
                statsBinding.tvMin.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
            } catch (Exception e) {
            }
            // Total and used are parsed from strings as whole numbers, so a non-numeric value
            // throws NumberFormatException; total "2048" and used "512" give 1536.
            int remainingData = Integer.parseInt(currentStatusModel.getData().getTotal()) - Integer.parseInt(currentStatusModel.getData().getUsed());

            // The ring's maximum is the total and its progress is the remainder, so it shows the
            // unused share.
            statsBinding.donutProgress.setMax(Integer.parseInt(currentStatusModel.getData().getTotal()));
            statsBinding.donutProgress.setProgress(remainingData);
            // Amounts of 1024 or more are divided by 1024, passed through getTwoDecimal and
            // labelled GB; smaller ones stay whole and are labelled MB, so 1536 goes in as 1.5
            // with GB and 800 shows as "800" MB.
            statsBinding.tvHasAmount.setText(String.valueOf(remainingData >= 1024 ? ShareInfo.getInstance().getTwoDecimal(String.valueOf((double) remainingData / 1024)) : remainingData) + " " + (remainingData >= 1024 ? getString(R.string.gb) : getString(R.string.mb)));
            // The same MB/GB rule is applied to the total and inserted into the second_line_stats
            // format string.
            statsBinding.tvMaxAmount.setText(getString(R.string.second_line_stats, String.valueOf(Integer.parseInt(currentStatusModel.getData().getTotal()) >= 1024 ? ShareInfo.getInstance().getTwoDecimal(String.valueOf((double) Integer.parseInt(currentStatusModel.getData().getTotal()) / 1024)) : Integer.parseInt(currentStatusModel.getData().getTotal())) + " " + (Integer.parseInt(currentStatusModel.getData().getTotal()) >= 1024 ? getString(R.string.gb) : getString(R.string.mb))));
            // Only the text before the first space of the expiry string is shown.
            statsBinding.validityDate.setText(currentStatusModel.getData().getExpiry().split(" ")[0]);
        }

    }

    /**
     * Animated form of the data tab: the ring grows from 0 to the remainder over 1500 ms with
     * deceleration while the amount text counts up. It sets no tab colors and has no isAdded or
     * null check, so the caller must supply an attached fragment with a status loaded.
     */
    private void animatedDataInformationLoader() {
        packType = "datapack";
        int remainingData = Integer.parseInt(currentStatusModel.getData().getTotal()) - Integer.parseInt(currentStatusModel.getData().getUsed());

        statsBinding.donutProgress.setMax(Integer.parseInt(currentStatusModel.getData().getTotal()));
        TempCurrentStatusFragment.ProgressBarAnimation anim = new TempCurrentStatusFragment.ProgressBarAnimation(statsBinding.donutProgress, 0, remainingData);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(1500);
        statsBinding.donutProgress.startAnimation(anim);

        // The text animation uses the same 0-to-remainder range and 1500 ms duration, so ring and
        // text finish together.
        animatedTextView(0, remainingData);

        // The unit is chosen by resource id here, which gives the same result as the MB/GB rule in
        // onDataClick.
        statsBinding.tvMaxAmount.setText(getString(R.string.second_line_stats, String.valueOf(Integer.parseInt(currentStatusModel.getData().getTotal()) >= 1024 ? ShareInfo.getInstance().getTwoDecimal(String.valueOf((double) Integer.parseInt(currentStatusModel.getData().getTotal()) / 1024)) : Integer.parseInt(currentStatusModel.getData().getTotal())) + " " + getString(Integer.parseInt(currentStatusModel.getData().getTotal()) >= 1024 ? R.string.gb : R.string.mb)));
        statsBinding.validityDate.setText(currentStatusModel.getData().getExpiry().split(" ")[0]);
    }

    /**
     * Voice tab: no unit conversion, the response's own unit is appended to the remainder, so
     * total 300 and used 120 show "180 " followed by that unit, with the remaining label on the
     * second line.
     */
    private void onMinClick() {
        packType = "minpack";
        if (isAdded() && currentStatusModel != null) {
            statsBinding.tvData.setBackgroundResource(R.drawable.white_circle);
            statsBinding.tvSms.setBackgroundResource(R.drawable.white_circle);
            statsBinding.tvMin.setBackgroundResource(R.drawable.red_circle);

            try {
                statsBinding.tvData.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
                statsBinding.tvSms.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
                statsBinding.tvMin.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            } catch (Exception e) {
            }

            statsBinding.donutProgress.setMax(Integer.parseInt(currentStatusModel.getVoice().getTotal()));
            statsBinding.donutProgress.setProgress((Integer.parseInt(currentStatusModel.getVoice().getTotal()) - Integer.parseInt(currentStatusModel.getVoice().getUsed())));
            statsBinding.tvHasAmount.setText((Integer.parseInt(currentStatusModel.getVoice().getTotal()) - Integer.parseInt(currentStatusModel.getVoice().getUsed())) + " " + currentStatusModel.getVoice().getUnit());
            statsBinding.tvMaxAmount.setText(getString(R.string.remaining));
            statsBinding.validityDate.setText(currentStatusModel.getVoice().getExpiry().split(" ")[0]);

        }

    }

    /**
     * SMS tab, drawn the same way as the voice tab but from the sms part of the status.
     */
    private void onSmsClick() {
        packType = "smspack";
        if (isAdded() && currentStatusModel != null) {
            statsBinding.tvData.setBackgroundResource(R.drawable.white_circle);
            statsBinding.tvSms.setBackgroundResource(R.drawable.red_circle);
            statsBinding.tvMin.setBackgroundResource(R.drawable.white_circle);

            try {
                statsBinding.tvData.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
                statsBinding.tvSms.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
                statsBinding.tvMin.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
            } catch (Exception e) {
            }

            statsBinding.donutProgress.setMax(Integer.parseInt(currentStatusModel.getSms().getTotal()));
            statsBinding.donutProgress.setProgress((Integer.parseInt(currentStatusModel.getSms().getTotal()) - Integer.parseInt(currentStatusModel.getSms().getUsed())));
            statsBinding.tvHasAmount.setText((Integer.parseInt(currentStatusModel.getSms().getTotal()) - Integer.parseInt(currentStatusModel.getSms().getUsed())) + " " + currentStatusModel.getSms().getUnit());
            statsBinding.tvMaxAmount.setText(getString(R.string.remaining));
            statsBinding.validityDate.setText(currentStatusModel.getSms().getExpiry().split(" ")[0]);
        }

    }

    /**
     * Delivered on the main thread. Only the value 1 triggers a refresh; every other Integer is
     * ignored, including the HTTP codes this fragment posts itself in onResponse.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartFragment(Integer integer) {
        if (integer == 1) {
            getInformationAboutStatus();
        }
    }


    /**
     * The session, mobile number and language sent come from UserInformation. The call is
     * enqueued, and any exception while building or enqueuing it is swallowed, leaving the screen
     * as it was.
     */
    private void getInformationAboutStatus() {
        try {
            ApiClient.callRetrofit(getContext()).getStatusInfo(UserInformation.getInstance().getSession(getContext()), UserInformation.getInstance().getMobileNumber(getContext()), UserInformation.getInstance().getLang(getContext())).enqueue(new Callback<CurrentStatusModel>() {
                @Override
                public void onResponse(Call<CurrentStatusModel> call, Response<CurrentStatusModel> response) {

                    // The HTTP code is posted before the body is checked, so subscribers see it
                    // for every response, errors included.
                    EventBus.getDefault().post(new Integer(response.code()));
                    if (response.isSuccessful()) {
                        // The body's status string decides the outcome: "success" stores and
                        // draws, "unauthorized" logs out, and anything else reports failure with
                        // the server's message.
                        if (response.body().getStatus().equals("success")) {
                            currentStatusModel = response.body();

                            // Saving the JSON lets the next view creation, or a later failed
                            // request, draw this status without the network.
                            UserInformation.getInstance().insertUserActivatedPack(getContext(), new Gson().toJson(currentStatusModel));

                            // Redrawing the tab named by packType keeps the user's selection
                            // across refreshes; if the fragment is detached these methods skip the
                            // UI, but the field and cache are still updated.
                            if (packType.equals("datapack")) {
                                onDataClick();
                            } else if (packType.equals("minpack")) {
                                onMinClick();
                            } else if (packType.equals("smspack")) {
                                onSmsClick();
                            }

                            // A true load result is posted only here; the unauthorized branch
                            // posts no load result at all.
                            EventBus.getDefault().post(new EventBusFragmentLoadListener(1, true));
                        } else if (response.body().getStatus().equals("unauthorized")) {
                            ShareInfo.goToLogout(getContext());
                        } else {
                            EventBus.getDefault().post(new EventBusFragmentLoadListener(1, false));
                            if (isAdded()) {
                                ShareInfo.getInstance().showToast(getContext(), response.body().getMessage(), true);
                            }
                        }
                    } else {
                        // For a non-2xx response the load listener is told false and a generic
                        // server_error toast is shown.
                        EventBus.getDefault().post(new EventBusFragmentLoadListener(1, false));
                        // getContext() and getString need an attached fragment.
                        if (isAdded()) {
                            ShareInfo.getInstance().showToast(getContext(), getString(R.string.server_error), true);
                        }
                    }
                }

                @Override
                public void onFailure(Call<CurrentStatusModel> call, Throwable t) {
                    // On network failure the cached status is shown, always on the data tab, and
                    // the error toast appears only when there is no cache. Once the fragment has
                    // detached, getContext() and getActivity() are null and neither is shown. The
                    // load listener is told false either way.
                    if (isAdded()) {
                        if (UserInformation.getInstance().getUserActivatedPack(getContext()) != null) {
                            currentStatusModel = UserInformation.getInstance().getUserActivatedPack(getContext());
                            onDataClick();
                        } else {
                            ShareInfo.getInstance().showToast(getActivity(), getActivity().getString(R.string.connectivity_error));
                        }
                    }

                    // Posted after the cache handling, so any cached status is drawn before
                    // listeners hear of the failure.
                    EventBus.getDefault().post(new EventBusFragmentLoadListener(1, false));

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Linearly interpolates ring progress between from and to by the interpolated time; from 0 to
     * 1536, a time of 0.5 gives 768.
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
            float value = from + (to - from) * interpolatedTime;
            // The cast truncates toward zero, so the ring moves in whole steps.
            progressBar.setProgress((int) value);
        }

    }

    /**
     * Counts a double from startValue to endValue over 1500 ms with ValueAnimator's default
     * interpolator, writing each frame into tvHasAmount with the MB/GB rule; getString in the
     * listener needs the fragment attached while it runs.
     */
    public void animatedTextView(double startValue, double endValue) {
        animator = new ValueAnimator();
        // The bounds are boxed to Double object values, which ValueAnimator can only animate with
        // the explicit evaluator set next.
        animator.setObjectValues(startValue, endValue);

        // The ValueAnimator generates animation based on TypeEvaluator
        // which is to be set below
        animator.setEvaluator(new TypeEvaluator<Double>() {
            public Double evaluate(float fraction, Double startValue,
                                   Double endValue) {

                // fraction represents how far into the animation we are
                return startValue + (fraction * (endValue - startValue));
            }
        });

        // add a callback to get our values
        // and use this value to animate our views
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is rounded to one decimal through String.format in Locale.US,
                // so Double.parseDouble reads it back whatever the device's locale.
                double number = Double.parseDouble(String.format(Locale.US, "%.1f", animation.getAnimatedValue()));
                    // Below 1024 the one-decimal double is shown as is, so 800.4 reads "800.4"
                    // with MB; 1536.0 goes through getTwoDecimal as 1.5 with GB.
                    statsBinding.tvHasAmount.setText(String.valueOf(number >= 1024 ? ShareInfo.getInstance().getTwoDecimal(String.valueOf(number / 1024)) : number) + " " + (getString(number >= 1024 ? R.string.gb : R.string.mb)));

            }
        });
        // set the duration of animation
        animator.setDuration(1500);

        // start the animation
        animator.start();
    }
}
