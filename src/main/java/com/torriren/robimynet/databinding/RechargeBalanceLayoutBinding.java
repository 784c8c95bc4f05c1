/*
 * Exposes the id-bearing views of the recharge balance layout as public final fields: three
 * CustomEditText inputs, six RadioButtons and a RadioGroup, four tabs that each have an icon, a
 * text and a divider, a RecyclerView with a loading LinearLayout, and the cancelAndBack and payNow
 * texts. Fields are assigned only in the protected constructor, which a concrete subclass calls
 * with views it has found in an inflated hierarchy. The static inflate and bind methods are the
 * entry points. The non-deprecated ones add DataBindingUtil's default component and forward to the
 * deprecated ones, which name R.layout.recharge_balance_layout.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomEditText;
import com.torriren.robimynet.view.custom.CustomTextView;

public abstract class RechargeBalanceLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View allBankDivider;
    @NonNull
    public final ImageView allBankIcon;
    @NonNull
    public final CustomTextView allBankText;
    @NonNull
    public final RelativeLayout allTab;
    @NonNull
    public final CustomEditText amount;
    /**
     * Fields are declared in alphabetical order of their names, not in amount order, so
     * balance100, balance1000 and balance250 all come before balance50. The constructor parameters
     * follow the same order.
     */
    @NonNull
    public final RadioButton balance100;
    @NonNull
    public final RadioButton balance1000;
    @NonNull
    public final RadioButton balance250;
    @NonNull
    public final RadioButton balance50;
    @NonNull
    public final RadioButton balance500;
    @NonNull
    public final RadioButton balance5000;
    @NonNull
    public final LinearLayout bankLayout;
    @NonNull
    public final RecyclerView bankListShow;
    @NonNull
    public final CustomTextView cancelAndBack;
    @NonNull
    public final View cardDivider;
    @NonNull
    public final ImageView cardIcon;
    @NonNull
    public final RelativeLayout cardTab;
    @NonNull
    public final CustomTextView cardText;
    @NonNull
    public final LinearLayout loadingOfBank;
    @NonNull
    public final ImageView mainLogo;
    @NonNull
    public final View mobileDivider;
    @NonNull
    public final ImageView mobileIcon;
    @NonNull
    public final RelativeLayout mobileTab;
    @NonNull
    public final CustomTextView mobileText;
    @NonNull
    public final View netBankingDivider;
    @NonNull
    public final ImageView netBankingIcon;
    @NonNull
    public final RelativeLayout netBankingTab;
    @NonNull
    public final CustomTextView netBankingText;
    @NonNull
    public final CustomTextView payNow;
    @NonNull
    public final RadioGroup quickAmount;
    @NonNull
    public final View rechargeBalanceDivider;
    @NonNull
    public final CustomTextView rechargeBalanceTitle;
    @NonNull
    public final ImageView selectContact;
    @NonNull
    public final CustomEditText userEmailAddress;
    @NonNull
    public final CustomEditText userPhoneNumber;
    /**
     * Assigns each argument to the field of the same name and does nothing else. Six RadioButton,
     * three CustomEditText and several CustomTextView, ImageView and View parameters sit side by
     * side, so a caller that swaps two of the same type compiles and runs but binds the wrong
     * view. For example, balance100 is the second RadioButton argument and balance50 the fourth.
     */
    protected RechargeBalanceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View allBankDivider, ImageView allBankIcon, CustomTextView allBankText, RelativeLayout allTab, CustomEditText amount, RadioButton balance100, RadioButton balance1000, RadioButton balance250, RadioButton balance50, RadioButton balance500, RadioButton balance5000, LinearLayout bankLayout, RecyclerView bankListShow, CustomTextView cancelAndBack, View cardDivider, ImageView cardIcon, RelativeLayout cardTab, CustomTextView cardText, LinearLayout loadingOfBank, ImageView mainLogo, View mobileDivider, ImageView mobileIcon, RelativeLayout mobileTab, CustomTextView mobileText, View netBankingDivider, ImageView netBankingIcon, RelativeLayout netBankingTab, CustomTextView netBankingText, CustomTextView payNow, RadioGroup quickAmount, View rechargeBalanceDivider, CustomTextView rechargeBalanceTitle, ImageView selectContact, CustomEditText userEmailAddress, CustomEditText userPhoneNumber) {
        // The local field count goes to the base class, which sizes its table of observed fields
        // from it; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.allBankDivider = allBankDivider;
        this.allBankIcon = allBankIcon;
        this.allBankText = allBankText;
        this.allTab = allTab;
        this.amount = amount;
        this.balance100 = balance100;
        this.balance1000 = balance1000;
        this.balance250 = balance250;
        this.balance50 = balance50;
        this.balance500 = balance500;
        this.balance5000 = balance5000;
        this.bankLayout = bankLayout;
        this.bankListShow = bankListShow;
        this.cancelAndBack = cancelAndBack;
        this.cardDivider = cardDivider;
        this.cardIcon = cardIcon;
        this.cardTab = cardTab;
        this.cardText = cardText;
        this.loadingOfBank = loadingOfBank;
        this.mainLogo = mainLogo;
        this.mobileDivider = mobileDivider;
        this.mobileIcon = mobileIcon;
        this.mobileTab = mobileTab;
        this.mobileText = mobileText;
        this.netBankingDivider = netBankingDivider;
        this.netBankingIcon = netBankingIcon;
        this.netBankingTab = netBankingTab;
        this.netBankingText = netBankingText;
        this.payNow = payNow;
        this.quickAmount = quickAmount;
        this.rechargeBalanceDivider = rechargeBalanceDivider;
        this.rechargeBalanceTitle = rechargeBalanceTitle;
        this.selectContact = selectContact;
        this.userEmailAddress = userEmailAddress;
        this.userPhoneNumber = userPhoneNumber;
    }
    @NonNull
    public static RechargeBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component installed through DataBindingUtil, which is null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RechargeBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout resource through DataBindingUtil and returns the binding that
        // matches it. When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<RechargeBalanceLayoutBinding>inflateInternal(inflater, R.layout.recharge_balance_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RechargeBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RechargeBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null as the parent and false for attaching leaves the returned root detached, so
        // the caller must add it to a view tree.
        return ViewDataBinding.<RechargeBalanceLayoutBinding>inflateInternal(inflater, R.layout.recharge_balance_layout, null, false, bindingComponent);
    }
    public static RechargeBalanceLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RechargeBalanceLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for a view already inflated from this layout. The explicit cast is
        // needed because the base bind returns ViewDataBinding.
        return (RechargeBalanceLayoutBinding)bind(bindingComponent, view, R.layout.recharge_balance_layout);
    }
}
