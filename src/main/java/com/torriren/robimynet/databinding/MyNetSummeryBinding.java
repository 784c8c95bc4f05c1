/*
 * Declares the typed view references and factory methods for the activity_mynet_details layout,
 * with the model binding left to a subclass. Callers either inflate the layout or bind an already
 * inflated view, and both paths go through the ViewDataBinding helpers with
 * R.layout.activity_mynet_details. The resulting object exposes every named view as a public final
 * field. It also holds the bindable MyNetModel, which only the abstract setMyNetModel changes.
 */
package com.torriren.robimynet.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torriren.robimynet.R;
import com.torriren.robimynet.model.basic.MyNetModel;
import com.torriren.robimynet.view.custom.CustomEditText;
import com.torriren.robimynet.view.custom.CustomTextView;

/**
 * Callers get instances only through inflate or bind, which return the concrete subclass as this
 * type.
 */
public abstract class MyNetSummeryBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and marked non-null, so callers may use
     * them without null checks.
     */
    @NonNull
    public final LinearLayout addOnLayout;
    @NonNull
    public final CustomTextView addOnMb;
    @NonNull
    public final CustomTextView addOnMbValue;
    @NonNull
    public final RecyclerView addOnRecycler;
    @NonNull
    public final CustomTextView addOnText;
    @NonNull
    public final View addSeparator;
    @NonNull
    public final CustomTextView confirmPurchase;
    @NonNull
    public final ImageView contactPicker;
    @NonNull
    public final CustomTextView customTextView2;
    @NonNull
    public final CheckBox gift;
    @NonNull
    public final LinearLayout giftLayout;
    @NonNull
    public final CustomEditText giftNumber;
    @NonNull
    public final LinearLayout internetBonusLayout;
    @NonNull
    public final CustomTextView internetBonusTitle;
    @NonNull
    public final CustomTextView internetBonusValue;
    @NonNull
    public final LinearLayout loadingArea;
    @NonNull
    public final LinearLayout mainArea;
    @NonNull
    public final CustomTextView mobileNumber;
    @NonNull
    public final CustomTextView paymentSummeryText;
    @NonNull
    public final CustomTextView points;
    @NonNull
    public final CustomTextView postpaidWarning;
    @NonNull
    public final CustomTextView rechargeBalance;
    @NonNull
    public final CustomTextView savingsText;
    @NonNull
    public final LinearLayout smsBonusLayout;
    @NonNull
    public final CustomTextView smsBonusTitle;
    @NonNull
    public final CustomTextView smsBonusValue;
    @NonNull
    public final LinearLayout talkTimeBonusLayout;
    @NonNull
    public final CustomTextView talkTimeBonusTitle;
    @NonNull
    public final CustomTextView talkTimeBonusValue;
    @NonNull
    public final CustomTextView talkTimeTitle;
    @NonNull
    public final CustomTextView totalPrice;
    @Bindable
    protected MyNetModel mMyNetModel;

    /**
     * The subclass passes views in exactly this parameter order, and _localFieldCount is how many
     * observable fields it tracks.
     */
    protected MyNetSummeryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout addOnLayout, CustomTextView addOnMb, CustomTextView addOnMbValue, RecyclerView addOnRecycler,
                                  CustomTextView addOnText, View addSeparator, CustomTextView confirmPurchase, ImageView contactPicker,
                                  CustomTextView customTextView2, CheckBox gift, LinearLayout giftLayout, CustomEditText giftNumber,
                                  LinearLayout internetBonusLayout, CustomTextView internetBonusTitle, CustomTextView internetBonusValue,
                                  LinearLayout loadingArea, LinearLayout mainArea, CustomTextView mobileNumber,
                                  CustomTextView paymentSummeryText, CustomTextView points, CustomTextView postpaidWarning,
                                  CustomTextView rechargeBalance, CustomTextView savingsText, LinearLayout smsBonusLayout,
                                  CustomTextView smsBonusTitle, CustomTextView smsBonusValue, LinearLayout talkTimeBonusLayout,
                                  CustomTextView talkTimeBonusTitle, CustomTextView talkTimeBonusValue, CustomTextView talkTimeTitle,
                                  CustomTextView totalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addOnLayout = addOnLayout;
        this.addOnMb = addOnMb;
        this.addOnMbValue = addOnMbValue;
        this.addOnRecycler = addOnRecycler;
        this.addOnText = addOnText;
        this.addSeparator = addSeparator;
        this.confirmPurchase = confirmPurchase;
        this.contactPicker = contactPicker;
        this.customTextView2 = customTextView2;
        this.gift = gift;
        this.giftLayout = giftLayout;
        this.giftNumber = giftNumber;
        this.internetBonusLayout = internetBonusLayout;
        this.internetBonusTitle = internetBonusTitle;
        this.internetBonusValue = internetBonusValue;
        this.loadingArea = loadingArea;
        this.mainArea = mainArea;
        this.mobileNumber = mobileNumber;
        this.paymentSummeryText = paymentSummeryText;
        this.points = points;
        this.postpaidWarning = postpaidWarning;
        this.rechargeBalance = rechargeBalance;
        this.savingsText = savingsText;
        this.smsBonusLayout = smsBonusLayout;
        this.smsBonusTitle = smsBonusTitle;
        this.smsBonusValue = smsBonusValue;
        this.talkTimeBonusLayout = talkTimeBonusLayout;
        this.talkTimeBonusTitle = talkTimeBonusTitle;
        this.talkTimeBonusValue = talkTimeBonusValue;
        this.talkTimeTitle = talkTimeTitle;
        this.totalPrice = totalPrice;
    }

    /**
     * Uses the default binding component; attachToRoot behaves as in LayoutInflater, adding the
     * view to root when true.
     */
    @NonNull
    public static MyNetSummeryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyNetSummeryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_mynet_details and returns its binding, cast to this type by the
        // generic parameter.
        return ViewDataBinding.<MyNetSummeryBinding>inflateInternal(inflater, R.layout.activity_mynet_details,
                root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so layout parameters from a parent are not
     * applied.
     */
    @NonNull
    public static MyNetSummeryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyNetSummeryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyNetSummeryBinding>inflateInternal(inflater, R.layout.activity_mynet_details,
                null, false, component);
    }

    /**
     * Binds an existing view that must have been inflated from activity_mynet_details, again using
     * the default component.
     */
    public static MyNetSummeryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyNetSummeryBinding bind(@NonNull View view, @Nullable Object component) {
        // The static bind in ViewDataBinding returns a general binding, so the cast to this type
        // relies on the layout id matching.
        return (MyNetSummeryBinding) bind(component, view, R.layout.activity_mynet_details);
    }

    /**
     * May return null until a model is set, or after setMyNetModel(null).
     */
    @Nullable
    public MyNetModel getMyNetModel() {
        return mMyNetModel;
    }

    /**
     * Implementations must store the model and request a rebind so the views reflect it.
     */
    public abstract void setMyNetModel(@Nullable MyNetModel myNetModel);
}
