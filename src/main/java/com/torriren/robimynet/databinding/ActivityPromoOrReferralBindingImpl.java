/*
 * Concrete binding for activity_promo_or_referral. A static table maps four view ids to slots,
 * mapBindings fills a five-slot array from the root, and the private constructor casts the slots
 * into the abstract class's fields. The root is a CoordinatorLayout. With no variables or
 * observable fields, the rebind cycle only sets a dirty flag, in the constructor and in
 * invalidateAll, and clears it in executeBindings; hasPendingBindings reads that flag.
 */
package com.torriren.robimynet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.robimynet.R;

public class ActivityPromoOrReferralBindingImpl extends ActivityPromoOrReferralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices start at 1 because slot 0 holds the root view.
        sViewsWithIds.put(R.id.instruction_promo_ref, 1);
        sViewsWithIds.put(R.id.ref_code, 2);
        sViewsWithIds.put(R.id.layout_invite_friends, 3);
        sViewsWithIds.put(R.id.layout_add_promo_ref_code, 4);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ActivityPromoOrReferralBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPromoOrReferralBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's order, not slot order: layoutAddPromoRefCode
        // is second but comes from bindings[4], and layoutInviteFriends from bindings[3].
        super(bindingComponent, root, 0
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[2]
            );
        // The root is held as a CoordinatorLayout; its tag is cleared after lookup, then
        // setRootTag records this binding on the root.
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs; false after that until the next
            // invalidateAll.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps the two from interleaving.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
