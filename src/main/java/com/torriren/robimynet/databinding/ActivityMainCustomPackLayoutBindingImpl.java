/*
 * Concrete binding for activity_main_custom_pack_layout. A static table maps fourteen view ids to
 * array slots, mapBindings walks the root once to fill a fifteen-slot array, and the private
 * constructor casts each slot into the field the abstract class declares. The layout has no
 * variables or observable fields, so the binding cycle only sets and clears a dirty flag.
 * Construction and invalidateAll set the flag and request a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.torriren.robimynet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.robimynet.R;

public class ActivityMainCustomPackLayoutBindingImpl extends ActivityMainCustomPackLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null and resolves no nested bindings.
        sIncludes = null;
        // Each entry pairs a view id with its index in the bindings array; slot 0 is reserved for
        // the root, which is why numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.createMyPlanOption, 1);
        sViewsWithIds.put(R.id.chooseMyPlanOption, 2);
        sViewsWithIds.put(R.id.offerBtn, 3);
        sViewsWithIds.put(R.id.resetBtn, 4);
        sViewsWithIds.put(R.id.myPlanLayout, 5);
        sViewsWithIds.put(R.id.summeryLayout, 6);
        sViewsWithIds.put(R.id.savingsText, 7);
        sViewsWithIds.put(R.id.internetValue, 8);
        sViewsWithIds.put(R.id.internetPackType, 9);
        sViewsWithIds.put(R.id.talktimeValue, 10);
        sViewsWithIds.put(R.id.smsValue, 11);
        sViewsWithIds.put(R.id.validationValue, 12);
        sViewsWithIds.put(R.id.totalPrice, 13);
        sViewsWithIds.put(R.id.purchaseBtn, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainCustomPackLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen ids in sViewsWithIds; a smaller count would leave
        // no room for purchaseBtn at index 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainCustomPackLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, not slot order; for example
        // chooseMyPlanOption is passed first but read from bindings[2], matching its entry in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[2]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[1]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[9]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[8]
            , (com.torriren.robimynet.view.custom.CustomViewpager) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[7]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[10]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[13]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the view has been found, then setRootTag records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings is true
        // straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag set, since this binding has no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind was requested but executeBindings has not run yet.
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
        // The local field count passed to the base class is 0, so no observed object can report a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the same lock as invalidateAll keeps the two from interleaving;
        // afterwards hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
