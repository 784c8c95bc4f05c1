/*
 * Lets the user build a plan from four quantities (internet, talk time, SMS and validity), each
 * shown both as a CustomSeekArc and as an editable text field that are kept in step. An arc's
 * progress is an index into a fixed ascending array of allowed values. Moving an arc by hand
 * writes that array value into its field, and each field's TextWatcher parses what is typed,
 * clamps it to the array's top value and moves the arc to the matching index. Arc changes not
 * flagged as from the user go through onStopTrackingTouch to updateLatestSelection, which reads
 * all four fields and passes them to the MyPlanChangeListener, tagged with the arc that changed.
 * Most methods use the binding set in onCreateView, so they must not run before the view is
 * created.
 */
package com.torriren.robimynet.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.torriren.robimynet.R;
import com.torriren.robimynet.databinding.CreateMyplanLayoutBinding;
import com.torriren.robimynet.view.custom.CustomSeekArc;
import com.torriren.robimynet.viewmodel.listener.MyPlanChangeListener;

public class CreateMyPlanFragment extends Fragment implements CustomSeekArc.OnSeekArcChangeListener,
        CompoundButton.OnCheckedChangeListener {
    private static final String TAG = CreateMyPlanFragment.class.getSimpleName();
    public DisplayMetrics displayMetrics;
    /**
     * Set in onCreateView; the watchers, arc callbacks and update methods all reach the views
     * through it.
     */
    CreateMyplanLayoutBinding createMyplanLayoutBinding;
    /**
     * Stays null until setOnPlanChangeListener is called.
     */
    private MyPlanChangeListener planChangeListener;

    /**
     * Allowed values for each quantity, in ascending order; an arc's progress is an index into its
     * array, and getSelectedPosition relies on the ascending order to map a typed value back to an
     * index.
     */
    public int[] internetPackToShow = {0, 15, 100, 200, 250, 500, 600, 750, 1024, 1536, 2048, 4096,
            6144, 10240, 12288, 15360, 20480, 30720};
    public int[] talkTimeToShow = {0, 10, 20, 30, 50, 100, 300, 500, 1000};
    public int[] smsPackToShow = {0, 10, 25, 50, 75, 100, 250, 500, 1000};

    /**
     * Starts at 1, so an empty validity field is read as 1 rather than 0.
     */
    public int[] validityToShow = {1, 3, 7, 10, 15, 20, 30, 90};

    public CreateMyPlanFragment() {
        displayMetrics = new DisplayMetrics();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills displayMetrics with the metrics of the activity's default display.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the root returned below is what the fragment
        // host adds.
        createMyplanLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.create_myplan_layout, null, false);

        // Watchers must be attached before the seeding below, so that each seeded value also moves
        // its arc.
        viewRelatedTask();

        // Seeds each field with its lowest step; each setText fires that field's watcher, which
        // sets its arc to index 0.
        updateInternetValue(internetPackToShow[0]);
        updateTalkTimeValue(talkTimeToShow[0]);
        updateSMSValue(smsPackToShow[0]);
        updateValidityValue(validityToShow[0]);

        return createMyplanLayoutBinding.getRoot();
    }

    protected void viewRelatedTask() {
        createMyplanLayoutBinding.internetPackChange.setOnSeekArcChangeListener(this);
        createMyplanLayoutBinding.talkTimePackChange.setOnSeekArcChangeListener(this);
        createMyplanLayoutBinding.smsPackChange.setOnSeekArcChangeListener(this);
        createMyplanLayoutBinding.validityChange.setOnSeekArcChangeListener(this);
        createMyplanLayoutBinding.internetPackValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that is not an int, including a number too large for int, makes parseInt
                // throw, and the empty catch leaves the arc where it was.
                try {
                    // An empty field counts as the lowest step, so clearing the text moves the arc
                    // back to index 0 instead of throwing.
                    String currentText = TextUtils.isEmpty(createMyplanLayoutBinding.internetPackValue.getText()) ? String.valueOf(internetPackToShow[0]) : createMyplanLayoutBinding.internetPackValue.getText().toString();
                    // Above the top step the text is rewritten to that step, and this setText
                    // re-enters the watcher with the clamped value, which then moves the arc:
                    // typing 40000 becomes 30720 and the arc goes to index 17.
                    if (Integer.parseInt(currentText) > internetPackToShow[internetPackToShow.length - 1]) {
                        updateInternetValue(internetPackToShow[internetPackToShow.length - 1]);
                    } else {
                        changeProgressAnimation(createMyplanLayoutBinding.internetPackChange, getSelectedPosition(internetPackToShow, Integer.parseInt(currentText)));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        createMyplanLayoutBinding.talkTimePackValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Same flow as the internet watcher; a typed 70 lies between 50 and 100, so
                    // the arc goes to index 5, the next step up.
                    String currentText = TextUtils.isEmpty(createMyplanLayoutBinding.talkTimePackValue.getText()) ? String.valueOf(talkTimeToShow[0]) : createMyplanLayoutBinding.talkTimePackValue.getText().toString();
                    if (Integer.parseInt(currentText) > talkTimeToShow[talkTimeToShow.length - 1]) {
                        updateTalkTimeValue(talkTimeToShow[talkTimeToShow.length - 1]);
                    } else {
                        changeProgressAnimation(createMyplanLayoutBinding.talkTimePackChange, getSelectedPosition(talkTimeToShow, Integer.parseInt(currentText)));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        createMyplanLayoutBinding.smsPackValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // A negative number passes the upper check, and getSelectedPosition finds no
                    // step for it, so the arc goes to index 0.
                    String currentText = TextUtils.isEmpty(createMyplanLayoutBinding.smsPackValue.getText()) ? String.valueOf(smsPackToShow[0]) : createMyplanLayoutBinding.smsPackValue.getText().toString();
                    if (Integer.parseInt(currentText) > smsPackToShow[smsPackToShow.length-1]) {
                        updateSMSValue(smsPackToShow[smsPackToShow.length-1]);
                    } else {
                        changeProgressAnimation(createMyplanLayoutBinding.smsPackChange, getSelectedPosition(smsPackToShow, Integer.parseInt(currentText)));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        createMyplanLayoutBinding.validityValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String currentText = TextUtils.isEmpty(createMyplanLayoutBinding.validityValue.getText()) ? String.valueOf(validityToShow[0]) : createMyplanLayoutBinding.validityValue.getText().toString();
                    if (Integer.parseInt(currentText) > validityToShow[validityToShow.length-1]) {
                        updateValidityValue(validityToShow[validityToShow.length-1]);
                    } else {
                        // A typed 0 is below every step, so getSelectedPosition falls back to 0,
                        // the same index as 1.
                        changeProgressAnimation(createMyplanLayoutBinding.validityChange, getSelectedPosition(validityToShow, Integer.parseInt(currentText)));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    // Index of the first step equal to the value, or of the next step above it; 0 when not found.
    private int getSelectedPosition(int[] steps, int value) {
        // Tracing 300 against internetPackToShow: pairs are checked in order until 250 < 300 < 500
        // at a = 4, giving 5. The loop stops one short of the end because each pass also reads
        // steps[a + 1].
        int selectedPosition = -1;
        for (int a = 0; a < (steps.length - 1); a++) {
            if (value == steps[a]) {
                selectedPosition = a;
                break;
            } else if (value == steps[a + 1]) {
                selectedPosition = a + 1;
                break;
            } else if (steps[a] < value && value < steps[a + 1]) {
                selectedPosition = a + 1;
                break;
            } else {
                selectedPosition = -1;
            }
        }

        // -1 survives only when no pair matched: values below the first step or above the last,
        // and arrays with fewer than two elements.
        return selectedPosition == -1 ? 0 : selectedPosition;
    }

    private void changeProgressAnimation(CustomSeekArc view, int viewValue) {
        // Takes an array index, not a plan value.
        view.setProgress(viewValue);
    }

    @Override
    public void onProgressChanged(CustomSeekArc seekArc, int progress, boolean fromUser) {
        // Only hand moves write a value into the field; progress indexes the matching array
        // directly, so an arc must never report a progress past its array's last index.
        if (fromUser) {
            if (seekArc == createMyplanLayoutBinding.internetPackChange) {
                updateInternetValue(internetPackToShow[progress]);
            } else if (seekArc == createMyplanLayoutBinding.talkTimePackChange) {
                updateTalkTimeValue(talkTimeToShow[progress]);
            } else if (seekArc == createMyplanLayoutBinding.smsPackChange) {
                updateSMSValue(smsPackToShow[progress]);
            } else if (seekArc == createMyplanLayoutBinding.validityChange) {
                updateValidityValue(validityToShow[progress]);
            }
        } else {
            // Any change not flagged as from the user is handled as if a touch had ended, so it
            // reaches the listener.
            onStopTrackingTouch(seekArc);
        }
    }

    /**
     * The listener hears nothing while any of the four fields is empty or not an int, as when the
     * user clears one to type a new value. setOnPlanChangeListener must be called before any
     * change reaches this point.
     */
    private void updateLatestSelection(String seekArcObject) {
        try {
            // All four fields are reread, not just the one that changed, so the listener always
            // gets the full plan.
            int internetPack = Integer.parseInt(createMyplanLayoutBinding.internetPackValue.getText().toString());
            int talkTimePack = Integer.parseInt(createMyplanLayoutBinding.talkTimePackValue.getText().toString());
            int smsPack = Integer.parseInt(createMyplanLayoutBinding.smsPackValue.getText().toString());
            int validityPeriod = Integer.parseInt(createMyplanLayoutBinding.validityValue.getText().toString());
            // The final argument is the same fixed string on every call from here.
            planChangeListener.getChangedData(internetPack, talkTimePack, smsPack, validityPeriod, seekArcObject, "createmyplan");
        } catch (NumberFormatException e) {
        }
    }

    @Override
    public void onStartTrackingTouch(CustomSeekArc seekArc) {

    }

    @Override
    public void onStopTrackingTouch(CustomSeekArc seekArc) {
        // Maps the arc to the tag passed to the listener; an arc that is none of the four leaves
        // the tag empty.
        String seekArcObject = new String();
        if (seekArc == createMyplanLayoutBinding.internetPackChange) {
            seekArcObject = "internet";
        } else if (seekArc == createMyplanLayoutBinding.talkTimePackChange) {
            seekArcObject = "talktime";
        } else if (seekArc == createMyplanLayoutBinding.smsPackChange) {
            seekArcObject = "sms";
        } else if (seekArc == createMyplanLayoutBinding.validityChange) {
            seekArcObject = "validity";
        }

        updateLatestSelection(seekArcObject);
    }

    public void setOnPlanChangeListener(MyPlanChangeListener changeListener) {
        planChangeListener = changeListener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    /**
     * Called for hand-moved arcs, for the clamp in the watcher and for the first seeding; setText
     * fires the watcher, which moves the arc to the value's index, or to the next step up if the
     * value is not a step.
     */
    public void updateInternetValue(int value) {
        createMyplanLayoutBinding.internetPackValue.setText(String.valueOf(value));
        // Puts the cursor after the last digit so further typing appends.
        createMyplanLayoutBinding.internetPackValue.setSelection(createMyplanLayoutBinding.internetPackValue.getText().toString().length());
    }

    public void updateTalkTimeValue(int value) {
        createMyplanLayoutBinding.talkTimePackValue.setText(String.valueOf(value));
        createMyplanLayoutBinding.talkTimePackValue.setSelection(createMyplanLayoutBinding.talkTimePackValue.getText().toString().length());
    }

    public void updateSMSValue(int value) {
        createMyplanLayoutBinding.smsPackValue.setText(String.valueOf(value));
        createMyplanLayoutBinding.smsPackValue.setSelection(createMyplanLayoutBinding.smsPackValue.getText().toString().length());
    }

    public void updateValidityValue(int value) {
        createMyplanLayoutBinding.validityValue.setText(String.valueOf(value));
        createMyplanLayoutBinding.validityValue.setSelection(createMyplanLayoutBinding.validityValue.getText().toString().length());
    }
}
