/*
 * Binds the views of a layout whose root is a LinearLayout with seventeen identified child views.
 * A static table maps each view id to a slot in an eighteen-slot array, mapBindings fills that
 * array from the inflated root, and the private constructor casts each slot and hands it to the
 * superclass. There are no variables or observed fields, so the only state is mDirtyFlags, guarded
 * by the object lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.torriren.robimynet.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torriren.robimynet.R;

public class ChooseMyplanLayoutBindingImpl extends ChooseMyplanLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 holds the root. For example, the view with
        // R.id.smsValue lands in bindings[10], which the constructor passes to the superclass as
        // its ninth view argument.
        sViewsWithIds.put(R.id.internetValue, 1);
        sViewsWithIds.put(R.id.internetPackType, 2);
        sViewsWithIds.put(R.id.internetTopSellLayout, 3);
        sViewsWithIds.put(R.id.internetTopSellValue, 4);
        sViewsWithIds.put(R.id.internetItemToShow, 5);
        sViewsWithIds.put(R.id.talkTimeValue, 6);
        sViewsWithIds.put(R.id.talkTimeTopSellLayout, 7);
        sViewsWithIds.put(R.id.talkTimeTopSellValue, 8);
        sViewsWithIds.put(R.id.talkTimeItemToShow, 9);
        sViewsWithIds.put(R.id.smsValue, 10);
        sViewsWithIds.put(R.id.smsTopSellLayout, 11);
        sViewsWithIds.put(R.id.smsTopSellValue, 12);
        sViewsWithIds.put(R.id.smsItemToShow, 13);
        sViewsWithIds.put(R.id.validityValue, 14);
        sViewsWithIds.put(R.id.validityTopSellLayout, 15);
        sViewsWithIds.put(R.id.validityTopSellValue, 16);
        sViewsWithIds.put(R.id.validityItemToShow, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChooseMyplanLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one past the highest slot in sViewsWithIds (17), so every mapped view and the root
        // at index 0 have a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ChooseMyplanLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Arguments follow the superclass
        // parameter order rather than slot order, so bindings[5] comes first.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[4]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[12]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[8]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[16]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's plain tag is cleared first, then setRootTag attaches this binding to the root
        // view so DataBindingUtil can look the binding up from the view.
        setRootTag(root);
        // Marks the binding dirty at once, so the first rebind pass runs and empties the flags.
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
        // Stores nothing and returns true for any variableId and any value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every observed-field change is reported as needing no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so an invalidateAll on another
            // thread lands either before or after this pass. hasPendingBindings then reports false
            // until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the layout has no binding expressions, so only the flags are cleared
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
