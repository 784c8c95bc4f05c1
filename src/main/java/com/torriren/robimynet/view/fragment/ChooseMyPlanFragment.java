/*
 * Lets the user build a custom bundle from four fixed option grids (internet, talk time, SMS and
 * validity), each a RecyclerView with its own ChooseMyPlanAdapter that reports taps back through
 * getItem. The fragment keeps the selected index for each grid. A tap stores the new index,
 * makeInactiveMenu applies the combination rules by rewriting each model's selection type (1
 * selected, 3 inactive, 2 otherwise) and refreshes all four adapters, and then the summary labels
 * are rewritten and the four raw values go to the MyPlanChangeListener. updateInformationPosition
 * restores a selection from outside, but it only works after onCreateView, because viewRelatedTask
 * builds the lists and adapters.
 */
package com.torriren.robimynet.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.login.widget.ProfilePictureView;
import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.ChooseMyplanLayoutBinding;
import com.torriren.robimynet.model.response.ChooseMyPlanModel;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.view.adapter.recycler.ChooseMyPlanAdapter;
import com.torriren.robimynet.viewmodel.listener.MyPlanChangeListener;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ChooseMyPlanFragment extends Fragment implements ChooseMyPlanAdapter.onItemSelectedListener {
    private ChooseMyplanLayoutBinding chooseMyplanLayoutBinding;
    /**
     * Filled in onCreate with the screen size; viewRelatedTask reads widthPixels from it to choose
     * the grid column count.
     */
    public DisplayMetrics displayMetrics = new DisplayMetrics();
    /**
     * Option lists for the four grids, rebuilt on every view creation; the position fields below
     * are indexes into them.
     */
    ArrayList<ChooseMyPlanModel> internetPlanModel;
    ArrayList<ChooseMyPlanModel> talkTimePlanModel;
    ArrayList<ChooseMyPlanModel> smsPlanModel;
    ArrayList<ChooseMyPlanModel> validityPlanModel;
    private ChooseMyPlanAdapter internetAdapter, talktimeAdapter, smsAdapter, validityAdapter;
    private MyPlanChangeListener onPlanChangeListener;
    /**
     * Selected index in each list; getItem and makeInactiveMenu both read and change them, and
     * every label and listener call is taken from them.
     */
    private int internetPosition, minPosition, smsPosition, durationPosition;
    private DecimalFormat decimalFormat = new DecimalFormat("########");

    public ChooseMyPlanFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView in the fragment lifecycle, so the metrics are ready
        // when viewRelatedTask computes the column count.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        chooseMyplanLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.choose_myplan_layout, null, false);
        // Runs on every view creation, so the selections return to the first entry of each list
        // whenever the view is rebuilt.
        viewRelatedTask();
        return chooseMyplanLayoutBinding.getRoot();
    }

    public void viewRelatedTask() {
        internetPosition = 0;
        minPosition = 0;
        smsPosition = 0;
        durationPosition = 0;
        // The column count is whatever fits after a 180 dp margin, at 45 dp per cell; for example,
        // with 1080 px of width, dpToPx(180)=540 and dpToPx(45)=135, this gives (1080-540)/135 =
        // 4. GridLayoutManager rejects a span count below 1, so the screen must be at least about
        // 225 dp wide.
        int size = (displayMetrics.widthPixels - ShareInfo.dpToPx(180)) / ShareInfo.dpToPx(45);
        chooseMyplanLayoutBinding.internetItemToShow.setLayoutManager(new GridLayoutManager(getActivity(), size));
        chooseMyplanLayoutBinding.talkTimeItemToShow.setLayoutManager(new GridLayoutManager(getActivity(), size));
        chooseMyplanLayoutBinding.smsItemToShow.setLayoutManager(new GridLayoutManager(getActivity(), size));
        chooseMyplanLayoutBinding.validityItemToShow.setLayoutManager(new GridLayoutManager(getActivity(), size));

        //adepter
        internetPlanModel = new ArrayList<ChooseMyPlanModel>();
        // Each entry is (label, numeric value read back through getValue, unit, initial selection
        // type); only index 0 starts selected (type 1). Internet values are in MB, so the GB
        // labels map to multiples of 1024.
        internetPlanModel.add(new ChooseMyPlanModel("0", 0, "MB", 1));
        internetPlanModel.add(new ChooseMyPlanModel("10", 10, "MB", 2));
        internetPlanModel.add(new ChooseMyPlanModel("50", 50, "MB", 2));
        internetPlanModel.add(new ChooseMyPlanModel("100", 100, "MB", 2));
        internetPlanModel.add(new ChooseMyPlanModel("512", 512, "MB", 2));
        internetPlanModel.add(new ChooseMyPlanModel("1", 1024, "GB", 2));
        internetPlanModel.add(new ChooseMyPlanModel("1.5", 1536, "GB", 2));
        internetPlanModel.add(new ChooseMyPlanModel("2", 2048, "GB", 2));
        internetPlanModel.add(new ChooseMyPlanModel("5", 5120, "GB", 2));
        internetPlanModel.add(new ChooseMyPlanModel("10", 10240, "GB", 2));
        internetPlanModel.add(new ChooseMyPlanModel("20", 20480, "GB", 2));
        internetPlanModel.add(new ChooseMyPlanModel("25", 25600, "GB", 2));

        // Each adapter gets its icon, the backgrounds and colours for its states, and this
        // fragment as the callback that receives taps.
        internetAdapter = new ChooseMyPlanAdapter(getActivity(), internetPlanModel, R.drawable.ic_internet_progress_icon, R.drawable.choose_myplan_item_background, R.drawable.choose_my_plan_inactive_background, R.color.colorWhite, R.color.colorBlack, R.color.colorBlackLight, this);

        talkTimePlanModel = new ArrayList<ChooseMyPlanModel>();
        talkTimePlanModel.add(new ChooseMyPlanModel("0", 0, null, 1));
        talkTimePlanModel.add(new ChooseMyPlanModel("10", 10, null, 2));
        talkTimePlanModel.add(new ChooseMyPlanModel("30", 30, null, 2));
        talkTimePlanModel.add(new ChooseMyPlanModel("60", 60, null, 2));
        talkTimePlanModel.add(new ChooseMyPlanModel("100", 100, null, 2));
        talkTimePlanModel.add(new ChooseMyPlanModel("300", 300, null, 2));
        talkTimePlanModel.add(new ChooseMyPlanModel("500", 500, null, 2));
        talkTimePlanModel.add(new ChooseMyPlanModel("1000", 1000, null, 2));

        talktimeAdapter = new ChooseMyPlanAdapter(getActivity(), talkTimePlanModel, R.drawable.ic_talktime_progress_icon, R.drawable.choose_myplan_item_background, R.drawable.choose_my_plan_inactive_background, R.color.colorWhite, R.color.colorBlack, R.color.colorBlackLight, this);

        smsPlanModel = new ArrayList<ChooseMyPlanModel>();
        smsPlanModel.add(new ChooseMyPlanModel("0", 0, null, 1));
        smsPlanModel.add(new ChooseMyPlanModel("50", 50, null, 2));
        smsPlanModel.add(new ChooseMyPlanModel("100", 100, null, 2));
        smsPlanModel.add(new ChooseMyPlanModel("500", 500, null, 2));

        smsAdapter = new ChooseMyPlanAdapter(getActivity(), smsPlanModel, R.drawable.ic_sms_progress_icon, R.drawable.choose_myplan_item_background, R.drawable.choose_my_plan_inactive_background, R.color.colorWhite, R.color.colorBlack, R.color.colorBlackLight, this);

        validityPlanModel = new ArrayList<ChooseMyPlanModel>();
        validityPlanModel.add(new ChooseMyPlanModel("1", 1, null, 1));
        validityPlanModel.add(new ChooseMyPlanModel("3", 3, null, 2));
        validityPlanModel.add(new ChooseMyPlanModel("7", 7, null, 2));
        validityPlanModel.add(new ChooseMyPlanModel("15", 15, null, 2));
        validityPlanModel.add(new ChooseMyPlanModel("30", 30, null, 2));
        validityPlanModel.add(new ChooseMyPlanModel("90", 90, null, 2));

        validityAdapter = new ChooseMyPlanAdapter(getActivity(), validityPlanModel, R.drawable.ic_duration_progress_icon, R.drawable.choose_myplan_item_background, R.drawable.choose_my_plan_inactive_background, R.color.colorWhite, R.color.colorBlack, R.color.colorBlackLight, this);

        chooseMyplanLayoutBinding.internetItemToShow.setAdapter(internetAdapter);
        chooseMyplanLayoutBinding.talkTimeItemToShow.setAdapter(talktimeAdapter);
        chooseMyplanLayoutBinding.smsItemToShow.setAdapter(smsAdapter);
        chooseMyplanLayoutBinding.validityItemToShow.setAdapter(validityAdapter);

        //adepter end
    }

    /**
     * Must be set before the first tap, because getItem calls the listener without checking it.
     */
    public void setOnPlanChangeListener(MyPlanChangeListener onPlanChangeListener) {
        this.onPlanChangeListener = onPlanChangeListener;
    }

    /**
     * The adapter is matched by reference to find which grid was tapped; an adapter that matches
     * none of the four stores nothing, but the rules and labels below still run.
     */
    @Override
    public void getItem(ChooseMyPlanAdapter object, int position) {
        if (object == internetAdapter) {
            internetPosition = position;
            makeInactiveMenu(1);
        } else if (object == talktimeAdapter) {
            minPosition = position;
            makeInactiveMenu(2);
        } else if (object == smsAdapter) {
            smsPosition = position;
            makeInactiveMenu(3);
        } else if (object == validityAdapter) {
            durationPosition = position;
            makeInactiveMenu(4);
        }

        // Values of 1024 MB or more are shown in GB, for example 1536 / 1024.0 = 1.5.
        if (internetPlanModel.get(internetPosition).getValue() >= 1024) {
            // Only the 1.5 GB option has a fractional GB value, so the formatted result is
            // compared with "1.5" and kept as it is in that case.
            if (("" + ShareInfo.getInstance().getPriceFormatInEnglish(ShareInfo.getInstance().getTwoDecimal(String.valueOf(ShareInfo.getInstance().getPriceFormatInEnglish(String.valueOf(new Double(internetPlanModel.get(internetPosition).getValue() / 1024.0))))))).equals("1.5")) {

                chooseMyplanLayoutBinding.internetValue.setText("" + ShareInfo.getInstance().getPriceFormatInEnglish(ShareInfo.getInstance().getTwoDecimal(String.valueOf(ShareInfo.getInstance().getPriceFormatInEnglish(String.valueOf(new Double(internetPlanModel.get(internetPosition).getValue() / 1024.0)))))));
            } else {

                // Every other GB option is a whole multiple of 1024, so the result is parsed and
                // cut to an int with intValue: 2048 shows as "2".
                chooseMyplanLayoutBinding.internetValue.setText(String.valueOf(new Double("" + ShareInfo.getInstance().getPriceFormatInEnglish(ShareInfo.getInstance().getTwoDecimal(String.valueOf(ShareInfo.getInstance().getPriceFormatInEnglish(String.valueOf(new Double(internetPlanModel.get(internetPosition).getValue() / 1024))))))).intValue()));
            }

            chooseMyplanLayoutBinding.internetPackType.setText(getString(R.string.gb));

        } else {
            chooseMyplanLayoutBinding.internetValue.setText(String.valueOf(internetPlanModel.get(internetPosition).getValue()));
            chooseMyplanLayoutBinding.internetPackType.setText(getString(R.string.mb));
        }

        // These read the indexes after makeInactiveMenu has adjusted them, so a selection moved by
        // the rules is what the labels show.
        chooseMyplanLayoutBinding.talkTimeValue.setText(talkTimePlanModel.get(minPosition).getValue() + " " + getString(R.string.mins));
        chooseMyplanLayoutBinding.smsValue.setText(smsPlanModel.get(smsPosition).getValue() + " " + getString(R.string.sms));
        chooseMyplanLayoutBinding.validityValue.setText(validityPlanModel.get(durationPosition).getValue() + " " + getString(R.string.days));

        // Passes the raw values (internet in MB, minutes, SMS count, days), so the 1 GB option
        // arrives as 1024, together with two fixed tag strings.
        onPlanChangeListener.getChangedData(internetPlanModel.get(internetPosition).getValue(), talkTimePlanModel.get(minPosition).getValue(), smsPlanModel.get(smsPosition).getValue(), validityPlanModel.get(durationPosition).getValue(), "validity", "choosemyplan");

    }

    /**
     * Sets every entry back to type 2, which clears both the earlier selection and any earlier
     * inactive marks.
     */
    private void removeInvalidIfNotSelect(ArrayList<ChooseMyPlanModel> chooseMyPlanModels) {
        for (ChooseMyPlanModel chooseMyPlanModel : chooseMyPlanModels) {
            chooseMyPlanModel.setSelectedType(2);
        }
    }

    /**
     * Both bounds are inclusive: changeStatus(4, 5, 3, list) marks indexes 4 and 5. Indexes
     * outside the list throw.
     */
    private void changeStatus(int start, int end, int status, ArrayList<ChooseMyPlanModel> chooseMyPlanModels) {
        for (int i = start; i <= end; i++) {
            chooseMyPlanModels.get(i).setSelectedType(status);
        }
    }

    // Marks options that cannot be combined with the current selection as inactive (type 3)
    // and moves conflicting selections to the nearest allowed option.
    private void makeInactiveMenu(int clickPosition) {
        // Resetting first means each rule below starts from a clean state, so a restriction that
        // no longer applies does not stay greyed out.
        removeInvalidIfNotSelect(internetPlanModel);
        removeInvalidIfNotSelect(talkTimePlanModel);
        removeInvalidIfNotSelect(smsPlanModel);
        removeInvalidIfNotSelect(validityPlanModel);

        // Internet indexes 8 and above (10, 20 and 25 GB) disable the 1 and 3 day options and move
        // validity up to at least index 2 (7 days).
        if (internetPosition > 7) {
            changeStatus(0, 1, 3, validityPlanModel);
            if (durationPosition < 2)
                durationPosition = 2;
        } else if (internetPosition < 3 && internetPosition > 0) {
            changeStatus(4, 5, 3, validityPlanModel);
            if (durationPosition > 3)
                durationPosition = 3;
        }

        // Any talk time or SMS choice other than 0 disables 30 and 90 days and caps validity at
        // index 3 (15 days), like the 10 MB and 50 MB internet options above.
        if (minPosition > 0) {
            changeStatus(4, 5, 3, validityPlanModel);
            if (durationPosition > 3)
                durationPosition = 3;
        }

        if (smsPosition > 0) {
            changeStatus(4, 5, 3, validityPlanModel);
            if (durationPosition > 3)
                durationPosition = 3;
        }

        // For example, 100 MB (index 3) with 90 days (index 5) reaches the internet branch below:
        // entries 1 to 3 become inactive and the selection jumps to 512 MB (index 4).
        if (durationPosition > 4) {
            if (minPosition > 0) {
                changeStatus(1, talkTimePlanModel.size() - 1, 3, talkTimePlanModel);
                minPosition = 0;
                talkTimePlanModel.get(minPosition).setSelectedType(1);
                talktimeAdapter.prePos = minPosition;
            }

            if (smsPosition > 0) {
                changeStatus(1, smsPlanModel.size() - 1, 3, smsPlanModel);
                smsPosition = 0;
                smsPlanModel.get(smsPosition).setSelectedType(1);
                smsAdapter.prePos = smsPosition;
            }

            if (internetPosition < 4 && internetPosition > 0) {
                changeStatus(1, 3, 3, internetPlanModel);
                internetPosition = 4;
                internetPlanModel.get(internetPosition).setSelectedType(1);
                internetAdapter.prePos = internetPosition;
            }
        } else if (durationPosition == 0 && smsPosition > 4) {
            changeStatus(1, smsPlanModel.size() - 1, 3, smsPlanModel);
            smsPosition = 4;
            smsPlanModel.get(smsPosition).setSelectedType(1);
            smsAdapter.prePos = smsPosition;
        }

        // The selections are marked last so that they win over any inactive mark set above, and
        // each adapter's prePos is kept equal to the fragment's index.
        internetPlanModel.get(internetPosition).setSelectedType(1);
        internetAdapter.prePos = internetPosition;
        talkTimePlanModel.get(minPosition).setSelectedType(1);
        talktimeAdapter.prePos = minPosition;
        smsPlanModel.get(smsPosition).setSelectedType(1);
        smsAdapter.prePos = smsPosition;
        validityPlanModel.get(durationPosition).setSelectedType(1);
        validityAdapter.prePos = durationPosition;

        Log.e(ProfilePictureView.TAG, "makeInactiveMenu: " + internetPosition + " - " + minPosition + " - " + smsPosition + " - " + durationPosition);

        // Every grid is refreshed, not just the tapped one, because a rule can change entries in
        // any of the lists.
        internetAdapter.notifyDataSetChanged();
        talktimeAdapter.notifyDataSetChanged();
        smsAdapter.notifyDataSetChanged();
        validityAdapter.notifyDataSetChanged();
    }


    /**
     * Sets the four indexes directly without running makeInactiveMenu, so no option is marked
     * inactive and the listener is not called. Each index must lie inside its list, or get throws.
     */
    public void updateInformationPosition(int internet, int minute, int sms, int validityPeriod) {
        removeInvalidIfNotSelect(internetPlanModel);
        removeInvalidIfNotSelect(talkTimePlanModel);
        removeInvalidIfNotSelect(smsPlanModel);
        removeInvalidIfNotSelect(validityPlanModel);

        internetPosition = internet;
        minPosition = minute;
        smsPosition = sms;
        durationPosition = validityPeriod;

        internetAdapter.prePos = internet;
        talktimeAdapter.prePos = minute;
        smsAdapter.prePos = sms;
        validityAdapter.prePos = validityPeriod;

        // Marking only the given indexes after the reset above leaves exactly one selected entry
        // per list.
        internetPlanModel.get(internet).setSelectedType(1);
        talkTimePlanModel.get(minute).setSelectedType(1);
        smsPlanModel.get(sms).setSelectedType(1);
        validityPlanModel.get(validityPeriod).setSelectedType(1);

        internetAdapter.notifyDataSetChanged();
        talktimeAdapter.notifyDataSetChanged();
        smsAdapter.notifyDataSetChanged();
        validityAdapter.notifyDataSetChanged();

        // Unlike getItem, the GB text here comes straight from getTwoDecimal of value / 1024.0, so
        // 2048 gives the helper 2.0 and the whole-number step used in getItem is not applied.
        if (internetPlanModel.get(internetPosition).getValue() >= 1024) {
            chooseMyplanLayoutBinding.internetValue.setText(ShareInfo.getInstance().getTwoDecimal(String.valueOf(new Double(internetPlanModel.get(internetPosition).getValue() / 1024.0))));
            chooseMyplanLayoutBinding.internetPackType.setText(getString(R.string.gb));
        } else {
            chooseMyplanLayoutBinding.internetValue.setText(String.valueOf(internetPlanModel.get(internetPosition).getValue()));
            chooseMyplanLayoutBinding.internetPackType.setText(getString(R.string.mb));
        }
        chooseMyplanLayoutBinding.talkTimeValue.setText(talkTimePlanModel.get(minPosition).getValue() + " " + getString(R.string.mins));
        chooseMyplanLayoutBinding.smsValue.setText(smsPlanModel.get(smsPosition).getValue() + " " + getString(R.string.sms));
        chooseMyplanLayoutBinding.validityValue.setText(validityPlanModel.get(durationPosition).getValue() + " " + getString(R.string.days));
    }
}
