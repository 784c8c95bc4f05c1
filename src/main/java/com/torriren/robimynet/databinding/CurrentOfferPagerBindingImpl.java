/*
 * Concrete binding for CurrentOfferPagerBinding. Nine view ids map to slots 1 to 9, mapBindings
 * fills a ten-slot array from the inflated root, and the private constructor casts the slots in
 * the superclass's parameter order, keeping slot 0 for the root LinearLayout. There are no
 * variables or observed fields. mDirtyFlags, guarded by the object lock, is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings.
 */
package com.torriren.robimynet.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torriren.robimynet.R;

public class CurrentOfferPagerBindingImpl extends CurrentOfferPagerBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainArea, 1);
        sViewsWithIds.put(R.id.mainTitleLayout, 2);
        sViewsWithIds.put(R.id.notificationTitle, 3);
        sViewsWithIds.put(R.id.cancelButton, 4);
        // For example, R.id.bar maps to slot 5, which is cast to a plain View and passed first to
        // the superclass.
        sViewsWithIds.put(R.id.bar, 5);
        sViewsWithIds.put(R.id.notificationOfferImage, 6);
        sViewsWithIds.put(R.id.notificationOfferLayout, 7);
        sViewsWithIds.put(R.id.notificationOfferTitle, 8);
        sViewsWithIds.put(R.id.notificationOfferDetail, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CurrentOfferPagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the nine mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CurrentOfferPagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[8]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's plain tag is cleared before setRootTag attaches this binding to it, so
        // DataBindingUtil can find the binding from the view.
        setRootTag(root);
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
        // Returns true for any id and any value while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means an invalidateAll on another thread is not
            // overwritten by a stale value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the layout has no binding expressions, so only the flags are cleared
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
