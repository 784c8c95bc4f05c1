/*
 * Abstract binding for the balance_details_layout resource that holds eleven final view
 * references: nine text views and the two LinearLayouts creditLimitLayout and
 * totalOutstandingLayout. A subclass constructor fills the fields once and nothing reassigns them,
 * so callers can read them directly after inflation. All static factories resolve to
 * inflateInternal or bind with R.layout.balance_details_layout. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomTextView;

public abstract class BalanceDetailsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView balanceAmount;
    @NonNull
    public final CustomTextView balanceValidity;
    @NonNull
    public final CustomTextView balanceValidityTitle;
    @NonNull
    public final CustomTextView creditLimit;
    @NonNull
    public final LinearLayout creditLimitLayout;
    @NonNull
    public final CustomTextView customTextView;
    @NonNull
    public final CustomTextView lastRechargeAmount;
    @NonNull
    public final CustomTextView lastRechargeDate;
    @NonNull
    public final CustomTextView rechargeBalance;
    @NonNull
    public final CustomTextView totalOutstanding;
    @NonNull
    public final LinearLayout totalOutstandingLayout;

    /**
     * The parameters are in alphabetical field order, and the subclass call must match that order
     * exactly. Nine of them share the CustomTextView type, so swapping two would still compile but
     * would attach the wrong views to the fields.
     */
    protected BalanceDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView balanceAmount, CustomTextView balanceValidity, CustomTextView balanceValidityTitle, CustomTextView creditLimit, LinearLayout creditLimitLayout, CustomTextView customTextView, CustomTextView lastRechargeAmount, CustomTextView lastRechargeDate, CustomTextView rechargeBalance, CustomTextView totalOutstanding, LinearLayout totalOutstandingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceAmount = balanceAmount;
        this.balanceValidity = balanceValidity;
        this.balanceValidityTitle = balanceValidityTitle;
        this.creditLimit = creditLimit;
        this.creditLimitLayout = creditLimitLayout;
        this.customTextView = customTextView;
        this.lastRechargeAmount = lastRechargeAmount;
        this.lastRechargeDate = lastRechargeDate;
        this.rechargeBalance = rechargeBalance;
        this.totalOutstanding = totalOutstanding;
        this.totalOutstandingLayout = totalOutstandingLayout;
    }
    public static BalanceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BalanceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates balance_details_layout against the given parent. With attachToRoot true, the
        // new root is added to that parent.
        return ViewDataBinding.<BalanceDetailsLayoutBinding>inflateInternal(inflater, R.layout.balance_details_layout, root, attachToRoot, component);
    }
    public static BalanceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BalanceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root has no layout params from a container and
        // must be attached by the caller.
        return ViewDataBinding.<BalanceDetailsLayoutBinding>inflateInternal(inflater, R.layout.balance_details_layout, null, false, component);
    }
    public static BalanceDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BalanceDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from balance_details_layout, or the cast to this type fails.
        return (BalanceDetailsLayoutBinding)bind(component, view, R.layout.balance_details_layout);
    }
}
