/*
 * Concrete binding for CreateMyplanLayoutBinding. mapBindings walks the inflated root and fills an
 * eleven-slot array using the id-to-slot table, and the private constructor casts each slot to its
 * view type and passes it to the superclass, with slot 0 kept as the root LinearLayout. With no
 * variables or observable fields, the lock-guarded mDirtyFlags is the only state: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.torriren.robimynet.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torriren.robimynet.R;

public class CreateMyplanLayoutBindingImpl extends CreateMyplanLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run from 1 to 10, with 0 left for the root. For example, R.id.selectTalkTimeType
        // goes to slot 5, which the constructor passes third, as the superclass's
        // selectTalkTimeType argument.
        sViewsWithIds.put(R.id.internetPackChange, 1);
        sViewsWithIds.put(R.id.internetPackValue, 2);
        sViewsWithIds.put(R.id.talkTimePackChange, 3);
        sViewsWithIds.put(R.id.talkTimePackValue, 4);
        sViewsWithIds.put(R.id.selectTalkTimeType, 5);
        sViewsWithIds.put(R.id.talkTimeRobi, 6);
        sViewsWithIds.put(R.id.smsPackChange, 7);
        sViewsWithIds.put(R.id.smsPackValue, 8);
        sViewsWithIds.put(R.id.validityChange, 9);
        sViewsWithIds.put(R.id.validityValue, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CreateMyplanLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the largest slot (10) plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CreateMyplanLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot order and argument order
        // differ. A slot holding a view of another type throws ClassCastException here at
        // construction.
        super(bindingComponent, root, 0
            , (com.torriren.robimynet.view.custom.CustomSeekArc) bindings[1]
            , (com.torriren.robimynet.view.custom.CustomEditText) bindings[2]
            , (android.widget.RadioGroup) bindings[5]
            , (com.torriren.robimynet.view.custom.CustomSeekArc) bindings[7]
            , (com.torriren.robimynet.view.custom.CustomEditText) bindings[8]
            , (com.torriren.robimynet.view.custom.CustomSeekArc) bindings[3]
            , (com.torriren.robimynet.view.custom.CustomEditText) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (com.torriren.robimynet.view.custom.CustomSeekArc) bindings[9]
            , (com.torriren.robimynet.view.custom.CustomEditText) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first rebind pass, which only clears the flags.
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
        // Reports any variableId as set even though nothing is stored.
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
            // Zeroing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the layout has no binding expressions, so only the flags are cleared
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
