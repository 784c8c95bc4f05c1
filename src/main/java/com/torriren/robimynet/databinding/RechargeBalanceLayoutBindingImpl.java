/*
 * Connects the recharge balance layout's views to the fields of RechargeBalanceLayoutBinding. The
 * static block gives each of 35 view ids its own slot from 1 to 35. The public constructor has
 * mapBindings walk the inflated hierarchy and fill a 36-slot array, with the LinearLayout root at
 * slot 0. The private constructor casts each slot to its field's view type and passes them in the
 * base constructor's order. No variables or observable fields are bound, so the rest of the class
 * only tracks whether a rebind is pending, through mDirtyFlags.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomEditText;
import com.torriren.robimynet.view.custom.CustomTextView;

public class RechargeBalanceLayoutBindingImpl extends RechargeBalanceLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers follow a different order from the base constructor's alphabetical
        // field order, so the private constructor reorders them. allBankDivider, its first view
        // argument, is slot 32, and userPhoneNumber, its last, is slot 4.
        sViewsWithIds.put(R.id.mainLogo, 1);
        sViewsWithIds.put(R.id.rechargeBalanceTitle, 2);
        sViewsWithIds.put(R.id.rechargeBalanceDivider, 3);
        sViewsWithIds.put(R.id.userPhoneNumber, 4);
        sViewsWithIds.put(R.id.selectContact, 5);
        sViewsWithIds.put(R.id.amount, 6);
        sViewsWithIds.put(R.id.userEmailAddress, 7);
        sViewsWithIds.put(R.id.quickAmount, 8);
        sViewsWithIds.put(R.id.balance50, 9);
        sViewsWithIds.put(R.id.balance100, 10);
        sViewsWithIds.put(R.id.balance250, 11);
        sViewsWithIds.put(R.id.balance500, 12);
        sViewsWithIds.put(R.id.balance1000, 13);
        sViewsWithIds.put(R.id.balance5000, 14);
        sViewsWithIds.put(R.id.loadingOfBank, 15);
        sViewsWithIds.put(R.id.bankLayout, 16);
        sViewsWithIds.put(R.id.cardTab, 17);
        sViewsWithIds.put(R.id.cardIcon, 18);
        sViewsWithIds.put(R.id.cardText, 19);
        sViewsWithIds.put(R.id.cardDivider, 20);
        sViewsWithIds.put(R.id.mobileTab, 21);
        sViewsWithIds.put(R.id.mobileIcon, 22);
        sViewsWithIds.put(R.id.mobileText, 23);
        sViewsWithIds.put(R.id.mobileDivider, 24);
        sViewsWithIds.put(R.id.netBankingTab, 25);
        sViewsWithIds.put(R.id.netBankingIcon, 26);
        sViewsWithIds.put(R.id.netBankingText, 27);
        sViewsWithIds.put(R.id.netBankingDivider, 28);
        sViewsWithIds.put(R.id.allTab, 29);
        sViewsWithIds.put(R.id.allBankIcon, 30);
        sViewsWithIds.put(R.id.allBankText, 31);
        sViewsWithIds.put(R.id.allBankDivider, 32);
        sViewsWithIds.put(R.id.bankListShow, 33);
        sViewsWithIds.put(R.id.cancelAndBack, 34);
        sViewsWithIds.put(R.id.payNow, 35);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public RechargeBalanceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one more than the highest slot. Adding a view id means giving it slot 36 and
        // raising this count to 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private RechargeBalanceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view at that slot, or construction fails with a
        // ClassCastException. The 0 tells the base class there are no observable fields to track.
        super(bindingComponent, root, 0
            , (View) bindings[32]
            , (ImageView) bindings[30]
            , (CustomTextView) bindings[31]
            , (RelativeLayout) bindings[29]
            , (CustomEditText) bindings[6]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[14]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[33]
            , (CustomTextView) bindings[34]
            , (View) bindings[20]
            , (ImageView) bindings[18]
            , (RelativeLayout) bindings[17]
            , (CustomTextView) bindings[19]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[1]
            , (View) bindings[24]
            , (ImageView) bindings[22]
            , (RelativeLayout) bindings[21]
            , (CustomTextView) bindings[23]
            , (View) bindings[28]
            , (ImageView) bindings[26]
            , (RelativeLayout) bindings[25]
            , (CustomTextView) bindings[27]
            , (CustomTextView) bindings[35]
            , (RadioGroup) bindings[8]
            , (View) bindings[3]
            , (CustomTextView) bindings[2]
            , (ImageView) bindings[5]
            , (CustomEditText) bindings[7]
            , (CustomEditText) bindings[4]
            );
        // Clearing the root's plain tag and then calling setRootTag stores this binding on the
        // root view, so later lookups from the view find it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules executeBindings, so a new binding starts out with
        // pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock so that an invalidateAll on another thread is
        // not lost between the two steps. No view is updated afterwards, so the only effect is
        // that hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
