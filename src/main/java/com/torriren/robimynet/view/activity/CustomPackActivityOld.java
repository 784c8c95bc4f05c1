/*
 * Prices a custom mobile pack of data, talk time, SMS and validity, chosen on four seek arcs or
 * typed into matching text fields, and passes the chosen pack on for purchase. A drag, typed text
 * or a restored pack each lead to a per-quantity calculation. That calculation stores the value in
 * the bound MyNetModel, adjusts validity or other quantities to keep allowed combinations, finds
 * the tier column for the quantity, and then calls updateInformation. updateInformation moves all
 * four arcs to their tier positions, reads per-unit prices from tables indexed by validity row and
 * tier column, multiplies by the typed quantity and 1.275, and shows the total and the summed
 * savings. Tier positions and totals live in fields shared between these steps, so a position must
 * be computed before updateInformation reads it. On start the fields are filled from an intent
 * extra or, failing that, from the last purchase fetched from the server.
 */
package com.torriren.robimynet.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.torriren.robimynet.BR;
import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.MyNetBinding;
import com.torriren.robimynet.model.basic.MyNetModel;
import com.torriren.robimynet.model.response.LastCustomPackModel;
import com.torriren.robimynet.model.response.NotificationInfoModel;
import com.torriren.robimynet.model.utility.ShareInfo;
import com.torriren.robimynet.model.utility.UserInformation;
import com.torriren.robimynet.view.custom.CustomSeekArc;
import com.torriren.robimynet.viewmodel.network.ApiClient;

import java.text.DecimalFormat;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own listener for the four arcs, the two buttons and the two talk-time
 * toggles, and tells the sources apart by identity.
 */
public class CustomPackActivityOld extends BaseAuthActivity implements CustomSeekArc.OnSeekArcChangeListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = "CustomPackActivityOld";

    private MyNetBinding myNetBinding;

    private MyNetModel myNetModel;

    /**
     * Data tiers in MB, ascending. Each entry is a column of internetPackPrice and a stop on the
     * internet arc. A typed amount is priced at the column whose range (previous tier, this tier]
     * holds it, so 300 MB uses the 512 column.
     */
    static String[] internetPackQuantity = {"0", "10", "25", "50", "75", "100", "250", "512", "750","1024","1536","2048","3072","5120","10240","16384","20480","25600"};
    /**
     * Per-MB unit price, one row per validityPackage position (10 rows for 10 validities) and one
     * column per internetPackQuantity tier; updateInformation takes the row from the validity
     * arc's progress. Column 0 is 0.00 for an empty pack. A -1 in the column before the selected
     * one makes updateInformation report no internet savings.
     */
    static double[][] internetPackPrice = {

            //SLOT 1
            {0.00, 0.24, 0.19713, 0.16427, 0.13142, 0.09856, 0.07556, 0.05421, 0.04381,0.03609,0.02674,0.02206,0.01604,-1,-1,-1,-1,-1},
            //SLOT 2
            {0.00,  0.30, 0.25615, 0.21355, 0.17522, 0.13963, 0.10513, 0.08214, 0.06023, 0.04813, 0.03476, 0.02807,0.02139,-1,-1,-1,-1,-1},
            //SLOT 3
            {0.00, 0.32854, 0.29108, 0.25462, 0.21903, 0.18480, 0.14784, 0.11170, 0.08542, 0.07139, 0.05882, 0.05174, 0.04251, 0.03208, 0.02406, 0.02005, 0.01805, 0.01604},
            //SLOT 4
            {0.00, 0.36386, 0.33078, 0.30071, 0.26283, 0.23106, 0.19055, 0.14784, 0.11627, 0.09625, 0.08021, 0.06417, 0.05347, 0.04331, 0.03609, 0.02908, 0.02607, 0.02246},
            //SLOT 5
            {0.00, 0.41347, 0.37588, 0.34171, 0.30664, 0.27105, 0.22998, 0.19713, 0.15715, 0.12834, 0.11229, 0.09826, 0.07994, 0.06401, 0.05607, 0.04507, 0.04007, 0.03847},
            //SLOT 6
            {0.00, 0.44730, 0.40664, 0.36967, 0.32477, 0.28747, 0.24641, 0.21120, 0.16975, 0.14342, 0.12566, 0.10604, 0.09358, 0.08021, 0.06818, 0.06011, 0.05210, 0.04809},
            //SLOT 7
            {0.00, 0.46985, 0.42714, 0.38831, 0.35301, 0.31211, 0.26940, 0.23655, 0.19713, 0.16764, 0.14648, 0.13235, 0.11497, 0.10684, 0.09280, 0.07630, 0.06453, 0.05772},
            //SLOT 8
            {0.00, -1, -1, -1, -1, 0.35893, 0.30982, 0.27203, 0.22669, 0.19279, 0.16846, 0.15220, 0.13221, 0.12286, 0.10672, 0.08775, 0.07421, 0.06638},
            //SLOT 9
            {0.00, -1, -1, -1, -1, 0.41277, 0.35629, 0.31284, 0.26070, 0.22170, 0.19373, 0.17503, 0.15205, 0.14129, 0.12273, 0.10091, 0.08534, 0.07633},
            //SLOT 10
            {0.00, -1, -1, -1, -1, 0.47469, 0.40973, 0.35976, 0.29980, 0.25496, 0.22278, 0.20128, 0.17485, 0.16248, 0.14114, 0.11604, 0.09814, 0.08778},
    };
    /**
     * Column of internetPackPrice for the current data amount, set by getInternetUnitPrice and
     * read by updateInformation to place the arc and price the data.
     */
    private int internetPosition = 0;


    /**
     * Stops shown on the talk-time arc; they are finer than the priced tiers in
     * talkTimeAnyNetPack, so one amount has separate arc and price positions.
     */
    private String[] talkTimeAnyShowingPack = {"0", "10", "20", "30", "50", "100", "300", "500", "1000"};
    /**
     * Upper day bounds for the rows of the talk-time price tables, resolved by
     * getTalkTimeValidityPosition.
     */
    static String[] talkTimeValidity = {"3", "7", "10", "15", "30"};
    /**
     * Priced talk-time tiers in minutes; the index is the column of talkTimeAnyNetPrice and
     * talkTimeOffNetPrice.
     */
    static String[] talkTimeAnyNetPack = {"0", "50", "100", "300", "500", "1000"};
    /**
     * Per-minute price used when the any-net toggle is checked, with the row from talkTimeValidity
     * and the column from talkTimeAnyNetPack.
     */
    static double[][] talkTimeAnyNetPrice = {
            {0.00, 0.60, 0.60, 0.60, 0.60, 0.60},
            {0.00, 0.60, 0.60, 0.60, 0.60, 0.60},
            {0.00, 0.60, 0.60, 0.60, 0.60, 0.60},
            {0.00, 0.60, 0.60, 0.60, 0.60, 0.60},
            {0.00, 0.60, 0.60, 0.60, 0.60, 0.60},
            {0.00, -1, -1, -1, -1, -1},
            {0.00, -1, -1, -1, -1, -1},
            {0.00, -1, -1, -1, -1, -1},
            {0.00, -1, -1, -1, -1, -1},
            {0.00, -1, -1, -1, -1, -1}
    };
    /**
     * Per-minute price used when talkTimeRobi is checked instead; same layout as
     * talkTimeAnyNetPrice.
     */
    private double[][] talkTimeOffNetPrice = {
            {0.00, 0.60, 0.60, 0.60, 0.60, 0.60},
            {0.00, 0.60, 0.60, 0.60, 0.60, 0.60},
            {0.00, 0.60, 0.60, 0.60, 0.60, 0.60},
            {0.00, 0.60, 0.60, 0.60, 0.60, 0.60},
            {0.00, 0.60, 0.60, 0.60, 0.60, 0.60},
            {0.00, -1, -1, -1, -1, -1},
            {0.00, -1, -1, -1, -1, -1},
            {0.00, -1, -1, -1, -1, -1},
            {0.00, -1, -1, -1, -1, -1},
            {0.00, -1, -1, -1, -1, -1}
    };
    /**
     * talkTimeShowPosition places the arc within talkTimeAnyShowingPack; talkTimePosition is the
     * price column within talkTimeAnyNetPack. Example: 20 minutes gives arc position 2 and price
     * column 1.
     */
    private int talkTimeShowPosition = 0, talkTimePosition = 0;


    /**
     * SMS tiers; each is a column of smsPackPrice and a stop on the SMS arc.
     */
    static String[] smsPackage = {"0", "10", "25", "50", "75", "100", "250", "500", "1000"};
    /**
     * Per-SMS price, with the row from the validity arc position and the column from smsPackage,
     * laid out like internetPackPrice.
     */
    static double[][] smsPackPrice = {
            {0.00, 0.04928, 0.04107, 0.04107, 0.03285, 0.03285, 0.02464, 0.02464, -1},
            {0.00, 0.05749, 0.04928, 0.04928, 0.04107, 0.04107, 0.02464, 0.02464, 0.01643},
            {0.00, 0.05749, 0.04928, 0.04928, 0.04107, 0.04107, 0.02464, 0.02464, 0.01643},
            {0.00, 0.06571, 0.05749, 0.05749, 0.04928, 0.04928, 0.02464, 0.02464, 0.01643},
            {0.00, 0.06571, 0.05749, 0.05749, 0.04928, 0.04928, 0.02464, 0.02464, 0.01643},
            {0.00, 0.08214, 0.06571, 0.06571, 0.04928, 0.04928, 0.02464, 0.02464, 0.01643},
            {0.00, 0.08214, 0.06571, 0.06571, 0.04928, 0.04928, 0.02464, 0.02464, 0.01643},
            {0.00, -1, -1, -1, -1, -1, -1, -1, -1},
            {0.00, -1, -1, -1, -1, -1, -1, -1, -1},
            {0.00, -1, -1, -1, -1, -1, -1, -1, -1}
    };
    /**
     * Column of smsPackPrice for the current SMS count, set by getSmsUnitPrice.
     */
    private int smsSelectedPosition = 0;


    /**
     * Validity choices in days, one per validity arc stop and per row of the internet and SMS
     * price tables.
     */
    static String[] validityPackage = {"1", "3", "7", "10", "15", "20", "30", "90", "180", "360"};
    /**
     * Validity arc position found by getValidity; updateInformation moves the arc there before it
     * reads any price row.
     */
    private int durationSelectedPosition = 0;

    /**
     * Pack the screen was filled from: an intent extra, a notification or the server. It is passed
     * on at purchase and may still be null then.
     */
    private LastCustomPackModel lastCustomPackModel = null;

    /**
     * Results of the last updateInformation run; purchase goes ahead only when the price is above
     * zero.
     */
    private double finalTotalPrice = 0.0, finalTotalSavings = 0.0;
    /**
     * Formats with at most two decimals and no trailing zeros, so 4.5 shows as 4.5 and 35.388288
     * as 35.39.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("########.##");


    /**
     * Builds the binding and the model; listeners are attached separately in viewRelatedTask.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getRootView returns this binding's root, so it depends on this line having run.
        myNetBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_mynet_package, null, false);

        // Each arc's max is the last index of its table, so progress values serve directly as
        // array indexes in onProgressChanged and updateInformation.
        myNetBinding.internetPackChange.setMax(internetPackQuantity.length - 1);
        myNetBinding.talkTimePackChange.setMax(talkTimeAnyShowingPack.length - 1);
        myNetBinding.smsPackChange.setMax(smsPackage.length - 1);
        myNetBinding.validityChange.setMax(validityPackage.length - 1);

        // The model backs the layout bindings; the calculations write quantities into it and call
        // notifyPropertyChanged(BR._all) to refresh them.
        myNetModel = new MyNetModel();
        myNetBinding.setMyNetModel(myNetModel);
    }

    @Override
    protected View getRootView() {
        return myNetBinding.getRoot();
    }

    /**
     * Attaches the watchers before filling the screen from the intent or the server, because
     * restoring works by setting field text and letting the watchers reprice.
     */
    @Override
    protected void viewRelatedTask() {

        myNetBinding.internetPackChange.setOnSeekArcChangeListener(this);
        myNetBinding.talkTimePackChange.setOnSeekArcChangeListener(this);
        myNetBinding.smsPackChange.setOnSeekArcChangeListener(this);
        myNetBinding.validityChange.setOnSeekArcChangeListener(this);

        myNetBinding.purchaseBtn.setOnClickListener(this);
        myNetBinding.resetBtn.setOnClickListener(this);

        // Typed data amounts are clamped to the table range. A value above 25600 or below 0 is
        // replaced in the field, which fires this watcher again with the clamped text, so only an
        // in-range value reaches doInternetCalculation.
        myNetBinding.internetPackValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                try {
                    if (charSequence != null && !charSequence.toString().isEmpty() && !charSequence.toString().equals("")) {
                        // Both bounds come from the first and last tier, so editing the tier table
                        // changes the allowed range.
                        if (Integer.parseInt(charSequence.toString()) > Integer.parseInt(internetPackQuantity[internetPackQuantity.length - 1].toString()))
                            myNetBinding.internetPackValue.setText(internetPackQuantity[internetPackQuantity.length - 1].toString());
                        else if (Integer.parseInt(charSequence.toString()) < Integer.parseInt(internetPackQuantity[0].toString()))
                            myNetBinding.internetPackValue.setText(internetPackQuantity[0].toString());
                        else
                            doInternetCalculation(Integer.parseInt(charSequence.toString()));
                    } else {
                        // Empty text means no data: the arc, model and label go back to the first
                        // tier, with no call to updateInformation.
                        myNetBinding.internetPackChange.setProgress(0);
                        myNetModel.setInternetPack(internetPackQuantity[0].toString());
                        myNetBinding.internetValue.setText("" + ShareInfo.getInstance().getPriceFormatInEnglish(internetPackQuantity[0].toString()));
                    }
                } catch (Exception e) {
                    // Text that does not parse as an int, such as digits beyond int range, is
                    // treated as 0 MB. The field shows 0 too, since the price is worked out
                    // from its text.
                    myNetBinding.internetPackValue.setText("0");
                    doInternetCalculation(0);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Same clamping as the data field, here against 0 to 1000 minutes from
        // talkTimeAnyShowingPack.
        myNetBinding.talkTimePackValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                try {
                    if (charSequence != null && !charSequence.toString().isEmpty() && !charSequence.toString().equals("")) {
                        if (Integer.parseInt(charSequence.toString()) > Integer.parseInt(talkTimeAnyShowingPack[talkTimeAnyShowingPack.length - 1].toString()))
                            myNetBinding.talkTimePackValue.setText(talkTimeAnyShowingPack[talkTimeAnyShowingPack.length - 1].toString());
                        else if (Integer.parseInt(charSequence.toString()) < Integer.parseInt(talkTimeAnyShowingPack[0].toString()))
                            myNetBinding.talkTimePackValue.setText(talkTimeAnyShowingPack[0].toString());
                        else
                            doTalkTimePackCalculation(Integer.parseInt(charSequence.toString()));
                    } else {
                        myNetBinding.talkTimePackChange.setProgress(0);
                        myNetModel.setTalkTimePack(talkTimeAnyShowingPack[0].toString());
                        myNetBinding.talktimeValue.setText(talkTimeAnyShowingPack[0].toString());
                    }
                } catch (Exception e) {
                    myNetBinding.talkTimePackValue.setText("0");
                    doTalkTimePackCalculation(0);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Both talk-time toggles reprice through onCheckedChanged, because the price table depends
        // on which one is checked.
        myNetBinding.talkTimeAnyNet.setOnCheckedChangeListener(this);
        myNetBinding.talkTimeRobi.setOnCheckedChangeListener(this);

        // SMS counts are clamped to 0 to 1000 before doSmsPackChangeCalculation.
        myNetBinding.smsPackValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                try {
                    if (charSequence != null && !charSequence.toString().isEmpty() && !charSequence.toString().equals("")) {
                        if (Integer.parseInt(charSequence.toString()) > Integer.parseInt(smsPackage[smsPackage.length - 1].toString()))
                            myNetBinding.smsPackValue.setText(smsPackage[smsPackage.length - 1].toString());
                        else if (Integer.parseInt(charSequence.toString()) < Integer.parseInt(smsPackage[0].toString()))
                            myNetBinding.smsPackValue.setText(smsPackage[0].toString());
                        else
                            doSmsPackChangeCalculation(Integer.parseInt(charSequence.toString()));
                    } else {
                        myNetBinding.smsPackChange.setProgress(0);
                        myNetModel.setSmsPack(smsPackage[0].toString());
                        myNetBinding.smsValue.setText(smsPackage[0].toString());
                    }
                } catch (Exception e) {
                    myNetBinding.smsPackValue.setText("0");
                    doSmsPackChangeCalculation(0);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Validity days are clamped to 1 to 360. A day count between tiers, such as 50, is kept as
        // typed while getValidity puts the arc on the next tier, 90.
        myNetBinding.validityValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                try {
                    // Without braces, the final else block belongs to this emptiness check, since
                    // the inner clamp chain already ends in its own else.
                    if (charSequence != null && !charSequence.toString().isEmpty() && !charSequence.toString().equals(""))
                        if (Integer.parseInt(charSequence.toString()) > Integer.parseInt(validityPackage[validityPackage.length - 1].toString()))
                            myNetBinding.validityValue.setText(validityPackage[validityPackage.length - 1].toString());
                        else if (Integer.parseInt(charSequence.toString()) < Integer.parseInt(validityPackage[0].toString()))
                            myNetBinding.validityValue.setText(validityPackage[0].toString());
                        else
                            doDurationCalculation(Integer.parseInt(myNetBinding.validityValue.getText().toString()));
                    else {
                        // Empty validity resets the arc and shows 1 day; a parse failure in this
                        // watcher is ignored and leaves the field as it is.
                        myNetBinding.validityChange.setProgress(0);
                        myNetModel.setValidityPack(validityPackage[0].toString());
                        myNetBinding.validationValue.setText(validityPackage[0].toString());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //region check if user buy last custom package or not

        try {

            // An extra under "data" holds a previous pack to restore; an extra of the wrong type
            // throws ClassCastException, which the outer catch turns into a server fetch.
            lastCustomPackModel = (LastCustomPackModel) getIntent().getSerializableExtra("data");
            // An extra under "custom_pack" holds quantities from a notification; it is used only
            // when "data" is absent.
            NotificationInfoModel notificationInfoModel = (NotificationInfoModel) getIntent().getSerializableExtra("custom_pack");
            Log.e(TAG, "viewRelatedTask: " + new Gson().toJson(notificationInfoModel));

            // Only one source fills the screen: the "data" pack first, then the notification, then
            // the server.
            if (lastCustomPackModel != null) {
                ShareInfo.getInstance().showProgressDialog(CustomPackActivityOld.this, getString(R.string.loading), false);

                // The restore waits one second on a worker thread, then writes the fields on the
                // UI thread, where each setText fires the watchers above and reprices the pack.
                new Thread(new Runnable() {
                    public void run() {

                        try {
                            Thread.sleep(1000);

                            CustomPackActivityOld.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.i(TAG, "run: " + lastCustomPackModel.getData());
                                    Log.i(TAG, "run: " + lastCustomPackModel.getMinute());
                                    Log.i(TAG, "run: " + lastCustomPackModel.getSms());
                                    Log.i(TAG, "run: " + lastCustomPackModel.getValidity());
                                    // Validity is written first, so its watcher sets the model's
                                    // validity and the arc before the quantity watchers check
                                    // their limits and price against it.
                                    myNetBinding.validityValue.setText(lastCustomPackModel.getValidity());
                                    myNetBinding.internetPackValue.setText(lastCustomPackModel.getData());
                                    myNetBinding.talkTimePackValue.setText(lastCustomPackModel.getMinute());
                                    myNetBinding.smsPackValue.setText(lastCustomPackModel.getSms());

                                    ShareInfo.getInstance().dismissProgressDialog();
                                }
                            });

                        } catch (Exception ex) {
                            Log.e(TAG, "run: " + ex.getMessage());
                        }
                    }
                }).start();
            } else if (notificationInfoModel != null) {
                ShareInfo.getInstance().showProgressDialog(CustomPackActivityOld.this, getString(R.string.loading), false);
                // The new pack object carries only the bonus amounts and methods from the
                // notification; the quantities go straight into the fields below.
                lastCustomPackModel = new LastCustomPackModel();
                lastCustomPackModel.setDataBonus(notificationInfoModel.getDataBonus());
                lastCustomPackModel.setDataBonusMethod(notificationInfoModel.getDataBonusMethod());
                lastCustomPackModel.setMinuteBonus(notificationInfoModel.getMinuteBonus());
                lastCustomPackModel.setMinuteBonusMethod(notificationInfoModel.getMinuteBonusMethod());
                lastCustomPackModel.setSmsBonus(notificationInfoModel.getSmsBonus());
                lastCustomPackModel.setSmsBonusMethod(notificationInfoModel.getSmsBonusMethod());
                Log.i(TAG, "run:1 " + lastCustomPackModel.getData());
                Log.i(TAG, "run:1 " + lastCustomPackModel.getMinute());
                Log.i(TAG, "run:1 " + lastCustomPackModel.getSms());
                Log.i(TAG, "run:1 " + lastCustomPackModel.getValidity());
                new Thread(new Runnable() {
                    public void run() {

                        try {
                            Thread.sleep(1000);

                            CustomPackActivityOld.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    Log.i(TAG, "run: " + lastCustomPackModel.getData());
                                    Log.i(TAG, "run: " + lastCustomPackModel.getMinute());
                                    Log.i(TAG, "run: " + lastCustomPackModel.getSms());
                                    Log.i(TAG, "run: " + lastCustomPackModel.getValidity());
                                    // Same field order as the restore above, validity first, with
                                    // values taken from the notification.
                                    myNetBinding.validityValue.setText(notificationInfoModel.getDuration());
                                    myNetBinding.internetPackValue.setText(notificationInfoModel.getInternet());
                                    myNetBinding.talkTimePackValue.setText(notificationInfoModel.getTalktime());
                                    myNetBinding.smsPackValue.setText(notificationInfoModel.getSms());

                                    ShareInfo.getInstance().dismissProgressDialog();
                                }
                            });

                        } catch (Exception ex) {
                        }
                    }
                }).start();

            } else
                getLastCustomPackPurchase();

        } catch (Exception e) {
            // Any failure while reading the extras falls back to fetching the last purchase.
            Log.e(TAG, "run: " + e.getMessage());
            getLastCustomPackPurchase();
        }

        //endregion

    }

    /**
     * Each arc reports a tier index, which is turned back into that tier's quantity before the
     * shared calculation, so a drag and typing the same amount give the same result. Changes not
     * flagged fromUser are ignored.
     */
    @Override
    public void onProgressChanged(CustomSeekArc seekArc, int progress, boolean fromUser) {

        if (seekArc == myNetBinding.internetPackChange) {
            if (fromUser) {
                // Example: internet progress 7 becomes doInternetCalculation(512).
                doInternetCalculation(Integer.parseInt(internetPackQuantity[progress]));
            }
        } else if (seekArc == myNetBinding.talkTimePackChange) {
            if (fromUser) {
                doTalkTimePackCalculation(Integer.parseInt(talkTimeAnyShowingPack[progress]));
            }
        } else if (seekArc == myNetBinding.smsPackChange) {
            if (fromUser) {
                doSmsPackChangeCalculation(Integer.parseInt(smsPackage[progress]));
                myNetModel.setSmsPack(smsPackage[progress].toString());
                doSmsPackChangeCalculation(Integer.parseInt(smsPackage[smsSelectedPosition]));
            }
        } else if (seekArc == myNetBinding.validityChange) {
            if (fromUser) {
                doDurationCalculation(Integer.parseInt(validityPackage[progress].toString()));
            }
        }
    }

    @Override
    public void onStartTrackingTouch(CustomSeekArc seekArc) {

    }

    @Override
    public void onStopTrackingTouch(CustomSeekArc seekArc) {

    }

    /**
     * set progress and value on internet pack change
     *
     * @param value internet pack quantity in MB
     */
    private void doInternetCalculation(int value) {

        // The model is updated first so the bound views and the validity check below see the new
        // amount.
        myNetModel.setInternetPack(String.valueOf(value));
        myNetModel.notifyPropertyChanged(BR._all);

        // From 1024 MB the label switches to GB: 1536 MB passes 1.5 to getTwoDecimal.
        if (value >= 1024) {
            myNetBinding.internetValue.setText(ShareInfo.getInstance().getTwoDecimal(String.valueOf((double) value / 1024)));
            myNetBinding.internetPackType.setText(getString(R.string.gb));
        } else {
            myNetBinding.internetValue.setText(String.valueOf(value));
            myNetBinding.internetPackType.setText(getString(R.string.mb));
        }

        // An empty model validity counts as the first tier, 1 day.
        int validity = Integer.parseInt(myNetModel.getValidityPack().isEmpty() ? validityPackage[0] : myNetModel.getValidityPack().toString());
        // Over 3072 MB needs at least 7 days, and 75 MB or less (including 0) allows at most 30.
        // Writing the validity field fires its watcher, which reprices through
        // doDurationCalculation.
        if (value > 3072 && validity < 7) {
            myNetBinding.validityValue.setText("7");
        } else if (value <= 75 && validity > 30) {
            myNetBinding.validityValue.setText("30");
        }


        // Records internetPosition, which updateInformation reads to place the arc and price the
        // data.
        getInternetUnitPrice(value);
        updateInformation();
    }

    /**
     * set progress and value on talk time pack change
     *
     * @param value talk time pack quantity
     */
    private void doTalkTimePackCalculation(int value) {

        myNetModel.setTalkTimePack(String.valueOf(value));
        // The type string follows the any-net toggle: "anynet" when checked, otherwise "onnet".
        myNetModel.setTalkTimeType(myNetBinding.talkTimeAnyNet.isChecked() ? "anynet" : "onnet");

        myNetModel.notifyPropertyChanged(BR._all);

        myNetBinding.talktimeValue.setText(String.valueOf(value));

        int validity = Integer.parseInt(myNetModel.getValidityPack().isEmpty() ? validityPackage[0] : myNetModel.getValidityPack().toString());
        // Any nonzero talk time caps validity at 30 days; the write goes through the validity
        // watcher.
        if (value > 0 && validity > 30) {
            myNetBinding.validityValue.setText(String.valueOf(30));
        }


        // Sets both the arc position and the price column for the minutes before the totals are
        // rebuilt.
        getTalkTimeUnitPrice(value);
        updateInformation();
    }

    /**
     * set progress and value on sms pack change
     *
     * @param value sms pack quantity
     */
    private void doSmsPackChangeCalculation(int value) {
        myNetModel.setSmsPack(String.valueOf(value));
        myNetModel.notifyPropertyChanged(BR._all);

        myNetBinding.smsValue.setText(String.valueOf(value));

        int validity = Integer.parseInt(myNetModel.getValidityPack().isEmpty() ? validityPackage[0] : myNetModel.getValidityPack().toString());
        // Any SMS caps validity at 30 days; otherwise more than 500 SMS at 3 days or less raises
        // validity to 7.
        if (value > 0 && validity > 30) {
            myNetBinding.validityValue.setText("30");
        } else if (value > 500 && validity <= 3) {
            myNetBinding.validityValue.setText("7");
        }

        getSmsUnitPrice(value);
        updateInformation();
    }

    /**
     * set progress and value on validity change
     *
     * @param value validity in days
     */
    private void doDurationCalculation(int value) {
        myNetModel.setValidityPack(String.valueOf(value));
        myNetModel.notifyPropertyChanged(BR._all);


        // validationValue is the label whose number getTalkTimeValidityPosition reads to pick the
        // talk-time price row.
        myNetBinding.validationValue.setText(String.valueOf(value));

        //region set value of other field

        int internetQuantity = Integer.parseInt(myNetBinding.internetPackValue.getText().toString().isEmpty() ? internetPackQuantity[0] : myNetBinding.internetPackValue.getText().toString());
        // Talk time and SMS are read from their display labels rather than the input fields, and
        // empty text counts as the first tier, 0.
        int talktimeQuantity = Integer.parseInt(myNetBinding.talktimeValue.getText().toString().isEmpty() ? talkTimeAnyShowingPack[0] : myNetBinding.talktimeValue.getText().toString());
        int smsQuantity = Integer.parseInt(myNetBinding.smsValue.getText().toString().isEmpty() ? smsPackage[0] : myNetBinding.smsValue.getText().toString());

        // These adjustments mirror the limits in the quantity calculations: at 3 days or less,
        // data over 3072 MB is cut to 3072.
        if (value > 0 && value <= 3 && internetQuantity > 3072) {
            myNetBinding.internetPackValue.setText(String.valueOf(3072));
        }

        // Beyond 30 days, data from 1 to 75 MB is raised to 76, the smallest amount
        // doInternetCalculation accepts without capping validity at 30.
        if (value > 30 && internetQuantity > 0 && internetQuantity <= 75) {
            myNetBinding.internetPackValue.setText(String.valueOf(76));
        }

        // At 3 days or less, more than 500 SMS is cut to 500, matching the 7-day rule in
        // doSmsPackChangeCalculation.
        if (value <= 3 && smsQuantity > 500) {
            myNetBinding.smsPackValue.setText(String.valueOf(500));
        }

        // Beyond 30 days no SMS or talk time is kept; each setText fires that field's watcher,
        // which reprices it at 0.
        if (value > 30) {
            myNetBinding.smsPackValue.setText(String.valueOf(0));
            myNetBinding.talkTimePackValue.setText(String.valueOf(0));
        }

        //endregion

        getValidity(value);
        // updateInformation moves the validity arc to durationSelectedPosition before reading any
        // price row, so the totals use the new validity.
        updateInformation();
    }

    /**
     * calculate unit price for internet pack
     *
     * @param value internet pack quantity
     * @return unit price
     */
    private double getInternetUnitPrice(int value) {
        double price = 0.00;

        // Zero data has no tier, so the position is reset to 0 and the price is 0.
        if (value == 0) {
            internetPosition = 0;
            return 0.00;
        }

        for (int i = 0; i < internetPackQuantity.length; i++) {
            // Column i is chosen when value lies in (tier i-1, tier i]. Example: 300 MB is above
            // 250 and at most 512, so it gets column 7. The i == 0 branch only matches 0, which
            // has already returned.
            if ((i == 0 && value == Integer.parseInt(internetPackQuantity[i])) || (i > 0 && value > Integer.parseInt(internetPackQuantity[i - 1]) && value <= Integer.parseInt(internetPackQuantity[i]))) {
                // The row is the validity arc's current progress, so the price follows whatever
                // validity the arc shows at this moment.
                price = internetPackPrice[myNetBinding.validityChange.getProgress()][i];
                internetPosition = i;
                break;
            }
        }

        return price;
    }

    /**
     * find bar position and price position for talk time pack
     *
     * @param value talk time pack quantity
     */
    private void getTalkTimeUnitPrice(int value) {

        //region For Showing Selected Pack In bar
        int talkTimeAnyShowingPackPosition = Arrays.asList(talkTimeAnyShowingPack).indexOf(value);

        if (talkTimeAnyShowingPackPosition != -1)
            talkTimeShowPosition = Arrays.asList(talkTimeAnyShowingPack).indexOf(value);
        else
            talkTimeShowPosition = 0;

        // Finds the arc stop whose range (previous, current] holds the minutes. Example: 20
        // minutes gives 2. Zero matches no range and keeps position 0 from the lines above.
        for (int i = 0; i < talkTimeAnyShowingPack.length; i++) {
            if ((i > 0 && value > Integer.parseInt(talkTimeAnyShowingPack[i - 1]) && value <= Integer.parseInt(talkTimeAnyShowingPack[i]))) {
                talkTimeShowPosition = i;
                break;
            }
        }
        //endregion


        //region Get The Position of Price of paid Talk Time
        int talkTimePackPosition = Arrays.asList(talkTimeAnyNetPack).indexOf(value);

        if (talkTimePackPosition != -1)
            talkTimePosition = Arrays.asList(talkTimeAnyNetPack).indexOf(value);
        else
            talkTimePosition = 0;
        // Same search over the coarser price tiers: 20 minutes falls in (0, 50] and gets column 1,
        // and 400 falls in (300, 500] and gets column 4.
        for (int i = 0; i < talkTimeAnyNetPack.length; i++) {
            if ((i > 0 && value > Integer.parseInt(talkTimeAnyNetPack[i - 1]) && value <= Integer.parseInt(talkTimeAnyNetPack[i]))) {
                talkTimePosition = i;
                break;
            }
        }

        //endregion

    }

    /**
     * calculate unit price for sms pack
     *
     * @param value sms pack quantity
     * @return unit price
     */
    private double getSmsUnitPrice(int value) {

        double price = 0.00;

        // Zero SMS resets the column to 0 and has no price.
        if (value == 0) {
            smsSelectedPosition = 0;
            return 0.00;
        }

        for (int i = 0; i < smsPackage.length; i++) {
            // An exact tier match counts directly, otherwise the range rule applies: 100 SMS
            // matches column 5, and 60 falls in (50, 75] for column 4.
            if ((value == Integer.parseInt(smsPackage[i]) || (i > 0 && value > Integer.parseInt(smsPackage[i - 1]) && value <= Integer.parseInt(smsPackage[i])))) {
                // As with data, the row is the validity arc's progress at this moment.
                price = smsPackPrice[myNetBinding.validityChange.getProgress()][i];
                smsSelectedPosition = i;
                break;
            }
        }

        Log.e(TAG, "getSmsUnitPrice: " + price);

        return price;
    }

    /**
     * choose custom pack validity
     *
     * @param value custom pack validity quantity
     */
    private void getValidity(int value) {

        for (int i = 0; i < validityPackage.length; i++) {
            // Picks the validity stop that equals the days or whose range (previous, current]
            // holds them. Example: 1 day gives 0 and 50 days gives 7, the 90-day stop. Days
            // outside 1 to 360 leave durationSelectedPosition unchanged.
            if ((value == Integer.parseInt(validityPackage[i]) || (i > 0 && value > Integer.parseInt(validityPackage[i - 1]) && value <= Integer.parseInt(validityPackage[i])))) {
                durationSelectedPosition = i;
                break;
            }
        }

    }

    /**
     * row of the talk time price tables for the given validity in days
     */
    private int getTalkTimeValidityPosition(int value) {
        int validityPosition = 0;

        for (int i = 0; i < talkTimeValidity.length; i++) {
            // Maps days to a talk-time price row: 1 to 3 days give row 0, 7 gives 1 and 20 gives
            // 4. More than 30 days matches no bound and falls back to row 0.
            if ((value == Integer.parseInt(talkTimeValidity[i]) || (i > 0 && value > Integer.parseInt(talkTimeValidity[i - 1]) && value <= Integer.parseInt(talkTimeValidity[i])))) {
                validityPosition = i;
                break;
            }
        }

        return validityPosition;
    }

    /**
     * update user selected information and calculation
     */
    private void updateInformation() {

        // Arcs are moved first; the validity arc's new progress is the row every internet and SMS
        // price lookup below reads.
        myNetBinding.internetPackChange.setProgress(internetPosition);
        myNetBinding.talkTimePackChange.setProgress(talkTimeShowPosition);
        myNetBinding.smsPackChange.setProgress(smsSelectedPosition);
        myNetBinding.validityChange.setProgress(durationSelectedPosition);

        // Each part's price and savings start at zero, so a part that is skipped below adds
        // nothing to the totals.
        double internetPrice = 0.00, internetSavings = 0.00;
        double talkTimePrice = 0.00, talkTimeSavings = 0.00;
        double smsPrice = 0.00, smsSavings = 0.00;

        if (!myNetBinding.internetPackValue.getText().toString().isEmpty()) {

            // Savings is the percent drop in unit price from the previous tier. At row 0, going
            // from the 10 MB tier (0.24) to the 25 MB tier (0.19713) gives (0.19713 / 0.24 - 1) *
            // -100 = 17.86. Positions 0 and 1, or a -1 in the previous column, give no savings.
            if (internetPosition > 1 && internetPackPrice[myNetBinding.validityChange.getProgress()][internetPosition - 1] != -1 && internetPosition > 1)
                internetSavings = ((internetPackPrice[myNetBinding.validityChange.getProgress()][internetPosition] / internetPackPrice[myNetBinding.validityChange.getProgress()][internetPosition - 1]) - 1) * -100;
            else
                internetSavings = 0.00;

            // Price is unit price times the typed MB (not the tier amount) times 1.275: 512 MB at
            // row 0 gives 0.05421 * 512 * 1.275 = 35.388288.
            internetPrice = Double.parseDouble((internetPackPrice[myNetBinding.validityChange.getProgress()][internetPosition] * Integer.parseInt(myNetBinding.internetPackValue.getText().toString().isEmpty() ? "0" : myNetBinding.internetPackValue.getText().toString()) * 1.275) + "");

        } else
            myNetModel.setInternetPack(internetPackQuantity[0]);

        Log.e(TAG, "updateInformation1: " + myNetBinding.talkTimePackValue.getText().toString());
        // Talk time is priced only when one of the two toggles is checked; with neither checked it
        // adds nothing.
        if (!myNetBinding.talkTimePackValue.getText().toString().isEmpty()) {

            if (myNetBinding.talkTimeAnyNet.isChecked()) {

                Log.e(TAG, "updateInformation2: " + myNetBinding.talkTimePackValue.getText().toString());

                // Skipped when the model holds 0 minutes, or when the column before
                // talkTimePosition (column 0 at position 0) is -1 in the row for the validity
                // shown.
                if (!myNetModel.getTalkTimePack().equals("0") && (talkTimeAnyNetPrice[getTalkTimeValidityPosition(Integer.parseInt(myNetBinding.validationValue.getText().toString()))][talkTimePosition - 1 >= 0 ? talkTimePosition - 1 : 0] != -1)) {

                    if (talkTimePosition > 1)
                        talkTimeSavings = ((talkTimeAnyNetPrice[getTalkTimeValidityPosition(Integer.parseInt(myNetBinding.validationValue.getText().toString()))][talkTimePosition] / talkTimeAnyNetPrice[getTalkTimeValidityPosition(Integer.parseInt(myNetBinding.validationValue.getText().toString()))][talkTimePosition - 1]) - 1) * -100;
                    else
                        talkTimeSavings = 0.00;

                    // Example: 100 minutes any-net at 7 days is column 2 of row 1, so 0.60 * 100 *
                    // 1.275 = 76.5; equal prices across tiers in these rows give zero savings.
                    talkTimePrice = Double.parseDouble((talkTimeAnyNetPrice[getTalkTimeValidityPosition(Integer.parseInt(myNetBinding.validationValue.getText().toString()))][talkTimePosition] * Integer.parseInt(myNetBinding.talkTimePackValue.getText().toString().isEmpty() ? "0" : myNetBinding.talkTimePackValue.getText().toString()) * 1.275) + "");
                }

            } else if (myNetBinding.talkTimeRobi.isChecked()) {
                // Same rule as the any-net branch, but against the off-net table when talkTimeRobi
                // is checked.
                if (!myNetModel.getTalkTimePack().equals("0") && (talkTimeOffNetPrice[getTalkTimeValidityPosition(Integer.parseInt(myNetBinding.validationValue.getText().toString()))][talkTimePosition - 1 >= 0 ? talkTimePosition - 1 : 0] != -1)) {

                    if (talkTimePosition > 1)
                        talkTimeSavings = ((talkTimeOffNetPrice[getTalkTimeValidityPosition(Integer.parseInt(myNetBinding.validationValue.getText().toString()))][talkTimePosition] / talkTimeOffNetPrice[getTalkTimeValidityPosition(Integer.parseInt(myNetBinding.validationValue.getText().toString()))][talkTimePosition - 1]) - 1) * -100;
                    else
                        talkTimeSavings = 0.00;

                    talkTimePrice = Double.parseDouble((talkTimeOffNetPrice[getTalkTimeValidityPosition(Integer.parseInt(myNetBinding.validationValue.getText().toString()))][talkTimePosition] * Integer.parseInt(myNetBinding.talkTimePackValue.getText().toString().isEmpty() ? "0" : myNetBinding.talkTimePackValue.getText().toString()) * 1.275) + "");

                }
            }

        } else
            myNetModel.setTalkTimePack(talkTimeAnyShowingPack[0]);


        if (!myNetBinding.smsPackValue.getText().toString().isEmpty()) {

            // SMS savings follow the data rule: at row 0, 250 SMS (0.02464) against the 100 SMS
            // tier (0.03285) gives about 24.99.
            if (smsSelectedPosition > 1 && smsPackPrice[myNetBinding.validityChange.getProgress()][smsSelectedPosition - 1] != -1 && smsSelectedPosition > 1)
                smsSavings = ((smsPackPrice[myNetBinding.validityChange.getProgress()][smsSelectedPosition] / smsPackPrice[myNetBinding.validityChange.getProgress()][smsSelectedPosition - 1]) - 1) * -100;
            else
                smsSavings = 0.00;

            // Example: 100 SMS at row 0 costs 1.275 * 0.03285 * 100 = 4.188375, shown as 4.19.
            smsPrice = Double.parseDouble((1.275 * (smsPackPrice[myNetBinding.validityChange.getProgress()][smsSelectedPosition] * Integer.parseInt(!myNetBinding.smsPackValue.getText().toString().isEmpty() ? myNetBinding.smsPackValue.getText().toString() : "0"))) + "");

        } else
            myNetModel.setSmsPack(smsPackage[0]);

        // Each field's cursor is put after its text, so typing continues at the end once the
        // calculations have rewritten the values.
        myNetBinding.internetPackValue.setSelection(myNetBinding.internetPackValue.getText().length());
        myNetBinding.talkTimePackValue.setSelection(myNetBinding.talkTimePackValue.getText().length());
        myNetBinding.smsPackValue.setSelection(myNetBinding.smsPackValue.getText().length());
        myNetBinding.validityValue.setSelection(myNetBinding.validityValue.getText().length());


        //region Set Total Price And Savings Value

        finalTotalPrice = smsPrice + talkTimePrice + internetPrice;
        // Savings is the plain sum of the three percentages, not weighted by price: 17.86 + 0 +
        // 24.99 shows as 42.85 %.
        finalTotalSavings = smsSavings + talkTimeSavings + internetSavings;

        myNetBinding.totalPrice.setText(decimalFormat.format(finalTotalPrice));
        myNetBinding.savingsText.setText(decimalFormat.format(finalTotalSavings) + " %");
        //endregion
    }

    @Override
    public void onClick(View view) {

        if (view == myNetBinding.purchaseBtn) {
            // Purchase goes ahead only with a positive total. The details screen gets the model,
            // the toggle state, the total and savings as strings, and the last pack.
            if (finalTotalPrice > 0.00) {
                Intent intent = new Intent(CustomPackActivityOld.this, MyNetPackageDetailsActivity.class);
                intent.putExtra("data", myNetModel);
                intent.putExtra("isAnyNet", myNetBinding.talkTimeAnyNet.isChecked());
                intent.putExtra("total_price", "" + finalTotalPrice);
                intent.putExtra("savings", "" + finalTotalSavings);
                intent.putExtra("lastCustomPackModel", lastCustomPackModel);
                startActivity(intent);
            } else
                showToast(getString(R.string.choose_option));

        } else if (view == myNetBinding.resetBtn) {

            // Reset returns the arcs and the model to the first tiers (validity 1 day) without
            // calling the calculation methods.
            myNetBinding.internetPackChange.setProgress(0);
            myNetBinding.talkTimePackChange.setProgress(0);
            myNetBinding.smsPackChange.setProgress(0);
            myNetBinding.validityChange.setProgress(0);

            myNetModel.setInternetPack("0");
            myNetModel.setTalkTimePack("0");
            myNetModel.setSmsPack("0");
            myNetModel.setValidityPack("1");

            myNetModel.notifyPropertyChanged(BR._all);
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        // Both toggles share this handler. The type follows the any-net toggle alone, and then all
        // prices are rebuilt because the talk-time table depends on it.
        myNetModel.setTalkTimeType(myNetBinding.talkTimeAnyNet.isChecked() ? "anynet" : "onnet");

        updateInformation();
    }

    /**
     * get user last custom pack purchase details
     */
    private void getLastCustomPackPurchase() {

        ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), true);

        // Requests the last purchased pack for the current session, mobile number and language.
        ApiClient.callRetrofit(this)
                .getLastCustomPack(UserInformation.getInstance().getSession(CustomPackActivityOld.this),
                        UserInformation.getInstance().getMobileNumber(CustomPackActivityOld.this),
                        UserInformation.getInstance().getLang(CustomPackActivityOld.this))
                .enqueue(new Callback<LastCustomPackModel>() {
                    @Override
                    public void onResponse(Call<LastCustomPackModel> call, Response<LastCustomPackModel> response) {
                        if (response.isSuccessful()) {
                            // A "success" status restores the pack. Each setText fires a watcher,
                            // so the parts are clamped and priced in the order data, talk time,
                            // SMS, then validity.
                            if (response.body().getStatus().equals("success")) {

                                lastCustomPackModel = response.body();

                                myNetBinding.internetPackValue.setText(response.body().getData().toString());
                                myNetBinding.talkTimePackValue.setText(response.body().getMinute().toString());
                                myNetBinding.smsPackValue.setText(response.body().getSms().toString());
                                myNetBinding.validityValue.setText(response.body().getValidity().toString());


                            } else if (response.body().getStatus().equals("unauthorized")) {
                                // An "unauthorized" status hands off to the base class's login
                                // navigation; any other status shows the server's message.
                                goToLoginPage();

                            } else {
                                showToast(response.body().getMessage());
                            }

                        } else {
                            showToast(getString(R.string.server_error));
                        }

                        // The loading dialog is closed after every response branch, and also in
                        // onFailure.
                        ShareInfo.getInstance().dismissProgressDialog();

                    }

                    @Override
                    public void onFailure(Call<LastCustomPackModel> call, Throwable t) {
                        ShareInfo.getInstance().dismissProgressDialog();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the home page is opened and this activity is finished,
        // so back leads to the home page.
        startActivity(new Intent(CustomPackActivityOld.this, HomePageActivity.class));
        finish();
    }
}
