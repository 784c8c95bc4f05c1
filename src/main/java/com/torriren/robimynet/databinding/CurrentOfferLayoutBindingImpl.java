/*
 * Concrete binding for CurrentOfferLayoutBinding. A table maps six view ids to slots 1 to 6,
 * mapBindings fills a seven-slot array from the inflated root, and the private constructor casts
 * each slot and passes it to the superclass, keeping slot 0 for the root LinearLayout. With no
 * variables or observed fields, mDirtyFlags under the object lock is the only state.
 */
package com.torriren.robimynet.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torriren.robimynet.R;

public class CurrentOfferLayoutBindingImpl extends CurrentOfferLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example, R.id.indicator maps to slot 3, which the constructor casts to
        // CircleIndicator and passes as the third view argument.
        sViewsWithIds.put(R.id.mainArea, 1);
        sViewsWithIds.put(R.id.currentOfferPager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.bottomButtonLayout, 4);
        sViewsWithIds.put(R.id.offerButton, 5);
        sViewsWithIds.put(R.id.loadingArea, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CurrentOfferLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CurrentOfferLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, so bottomButtonLayout comes first
        // even though it sits in slot 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.torriren.robimynet.view.adapter.viewpager.WrapContentViewPager) bindings[2]
            , (me.relex.circleindicator.CircleIndicator) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind, so hasPendingBindings stays true until executeBindings runs.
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
        // With no observed fields, a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the layout has no binding expressions, so only the flags are cleared
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
