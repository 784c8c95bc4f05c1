/*
 * Concrete binding for balance_details_layout that locates the eleven identified views and the
 * root in one mapBindings pass and passes them to the parent fields. The layout has no variables
 * or binding expressions, so its only state is the dirty flag. invalidateAll sets the flag and
 * executeBindings clears it, and hasPendingBindings reads it so the base class can tell whether a
 * rebind is due.
 */
package com.torriren.robimynet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.robimynet.R;

public class BalanceDetailsLayoutBindingImpl extends BalanceDetailsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each identified view gets a slot from 1 to 11. Slot 0 stays reserved for the root
        // LinearLayout, which is located without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customTextView, 1);
        sViewsWithIds.put(R.id.balanceAmount, 2);
        sViewsWithIds.put(R.id.balanceValidityTitle, 3);
        sViewsWithIds.put(R.id.balanceValidity, 4);
        sViewsWithIds.put(R.id.lastRechargeAmount, 5);
        sViewsWithIds.put(R.id.lastRechargeDate, 6);
        sViewsWithIds.put(R.id.creditLimitLayout, 7);
        sViewsWithIds.put(R.id.creditLimit, 8);
        sViewsWithIds.put(R.id.totalOutstandingLayout, 9);
        sViewsWithIds.put(R.id.totalOutstanding, 10);
        sViewsWithIds.put(R.id.rechargeBalance, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BalanceDetailsLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BalanceDetailsLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are chosen by slot to fit the parent's alphabetical parameter order, so the
        // indices jump around. For example, balanceAmount is slot 2, balanceValidity is slot 4,
        // and customTextView, the sixth parameter, is slot 1.
        super(bindingComponent, root, 0
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[2]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[4]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[3]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[1]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[5]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[6]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[11]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag; setRootTag then stores this binding on the root so it can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 means a full rebind. It is written under the same lock that
                // executeBindings uses to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due. The read takes the lock so it sees the
            // latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is tracked and no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to zero under the lock. With no expressions, nothing is applied
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
