/*
 * Abstract binding for the activity_mynet_package layout. It exposes the layout's seek arcs, edit
 * texts, text views, radio controls and buttons as typed public fields, and holds the current
 * MyNetModel. A subclass supplies setMyNetModel and decides which views the model drives.
 * Instances come from the static inflate or bind methods. These go through the shared
 * ViewDataBinding code with the default component or one passed in, and the subclass's constructor
 * then fills the fields.
 */
package com.torriren.robimynet.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torriren.robimynet.R;
import com.torriren.robimynet.model.basic.MyNetModel;
import com.torriren.robimynet.view.custom.CustomEditText;
import com.torriren.robimynet.view.custom.CustomSeekArc;
import com.torriren.robimynet.view.custom.CustomTextView;

public abstract class MyNetBinding extends ViewDataBinding {

    /**
     * Model held for the subclass. It stays null until the subclass's setter stores one, and
     * getMyNetModel returns it as is.
     */
    @Bindable
    protected MyNetModel mMyNetModel;
    /**
     * Four CustomSeekArc fields sit alongside four CustomEditText fields that share their name
     * prefixes (internetPack, smsPack, talkTimePack, validity). The types alone do not tell them
     * apart.
     */
    @NonNull
    public final CustomSeekArc internetPackChange;
    @NonNull
    public final CustomTextView internetPackType;
    @NonNull
    public final CustomEditText internetPackValue;
    @NonNull
    public final CustomTextView internetValue;
    @NonNull
    public final CustomTextView purchaseBtn;
    @NonNull
    public final LinearLayout resetBtn;
    @NonNull
    public final CustomTextView savingsText;
    @NonNull
    public final RadioGroup selectTalkTimeType;
    @NonNull
    public final CustomSeekArc smsPackChange;
    @NonNull
    public final CustomEditText smsPackValue;
    @NonNull
    public final CustomTextView smsValue;
    /**
     * The two RadioButton fields are separate from the RadioGroup field. This class does not link
     * them; that depends on the layout.
     */
    @NonNull
    public final RadioButton talkTimeAnyNet;
    @NonNull
    public final CustomSeekArc talkTimePackChange;
    @NonNull
    public final CustomEditText talkTimePackValue;
    @NonNull
    public final RadioButton talkTimeRobi;
    @NonNull
    public final CustomTextView talktimeValue;
    @NonNull
    public final CustomTextView totalPrice;
    @NonNull
    public final CustomTextView validationValue;
    @NonNull
    public final CustomSeekArc validityChange;
    @NonNull
    public final CustomEditText validityValue;

    /**
     * Parameters follow field order. Four seek arcs, four edit texts, two radio buttons and many
     * CustomTextViews share types, so a subclass that swaps same-typed arguments still compiles
     * but binds each field to the wrong view. Keep this order when changing the layout.
     */
    protected MyNetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomSeekArc internetPackChange, CustomTextView internetPackType
        , CustomEditText internetPackValue, CustomTextView internetValue, CustomTextView purchaseBtn
        , LinearLayout resetBtn, CustomTextView savingsText, RadioGroup selectTalkTimeType
        , CustomSeekArc smsPackChange, CustomEditText smsPackValue, CustomTextView smsValue
        , RadioButton talkTimeAnyNet, CustomSeekArc talkTimePackChange
        , CustomEditText talkTimePackValue, RadioButton talkTimeRobi, CustomTextView talktimeValue
        , CustomTextView totalPrice, CustomTextView validationValue, CustomSeekArc validityChange
        , CustomEditText validityValue) {
        // The subclass chooses _localFieldCount, the number of observed fields the parent tracks
        // for it.
        super(_bindingComponent, _root, _localFieldCount);
        this.internetPackChange = internetPackChange;
        this.internetPackType = internetPackType;
        this.internetPackValue = internetPackValue;
        this.internetValue = internetValue;
        this.purchaseBtn = purchaseBtn;
        this.resetBtn = resetBtn;
        this.savingsText = savingsText;
        this.selectTalkTimeType = selectTalkTimeType;
        this.smsPackChange = smsPackChange;
        this.smsPackValue = smsPackValue;
        this.smsValue = smsValue;
        this.talkTimeAnyNet = talkTimeAnyNet;
        this.talkTimePackChange = talkTimePackChange;
        this.talkTimePackValue = talkTimePackValue;
        this.talkTimeRobi = talkTimeRobi;
        this.talktimeValue = talktimeValue;
        this.totalPrice = totalPrice;
        this.validationValue = validationValue;
        this.validityChange = validityChange;
        this.validityValue = validityValue;
    }

    /**
     * Left to the subclass. getMyNetModel returns only what that subclass stores in mMyNetModel,
     * and null is permitted.
     */
    public abstract void setMyNetModel(@Nullable MyNetModel MyNetModel);

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public MyNetModel getMyNetModel() {
        return mMyNetModel;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static MyNetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyNetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_mynet_package. It throws if that layout does not produce this
        // binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mynet_package, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attach, so the caller must add the returned root view.
     */
    @NonNull
    public static MyNetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyNetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mynet_package, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_mynet_package with the default component.
     */
    public static MyNetBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyNetBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_mynet_package.
        return (MyNetBinding)bind(bindingComponent, view, R.layout.activity_mynet_package);
    }
}
