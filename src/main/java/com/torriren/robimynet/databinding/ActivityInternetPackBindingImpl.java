/*
 * Builds the concrete internet pack binding by sorting the inflated views into a seven-slot array
 * through the id table, then passing the typed entries up to the parent constructor. The root
 * LinearLayout stays in a private field, not a public one. The layout declares no bindable data,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear a pending
 * flag.
 */
package com.torriren.robimynet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torriren.robimynet.R;

public class ActivityInternetPackBindingImpl extends ActivityInternetPackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout embeds no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id bundle_title feeds the bundleTitle field through slot 1; slot 0 is reserved for
        // the root.
        sViewsWithIds.put(R.id.bundle_title, 1);
        sViewsWithIds.put(R.id.itemNotFoundArea, 2);
        sViewsWithIds.put(R.id.contentNotFoundMessage, 3);
        sViewsWithIds.put(R.id.mainContentArea, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
    }
    /**
     * Keeps the root, which has no public field on this binding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInternetPackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root slot plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInternetPackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[1]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.design.widget.TabLayout) bindings[6]
            , (com.torriren.robimynet.view.custom.RtlViewPager) bindings[5]
            );
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits-set flags with 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked so that this write does not interleave with the read-and-clear in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags atomically; nothing else runs after that, because there is no
        // data to push into the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
