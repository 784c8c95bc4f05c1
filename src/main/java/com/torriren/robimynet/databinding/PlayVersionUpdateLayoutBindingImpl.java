/*
 * Binds a layout whose root is a LinearLayout and gives typed access to one view, updateNow, as a
 * CustomTextView; no variables or observable fields are bound. The public constructor has
 * mapBindings fill a two-slot array, with the root at slot 0 and the view registered for
 * R.id.updateNow at slot 1, and the private constructor passes slot 1 to the base class. Pending
 * work is tracked in mDirtyFlags: construction and invalidateAll set it and schedule a rebind,
 * executeBindings clears it under the same lock, and hasPendingBindings reports it.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomTextView;

public class PlayVersionUpdateLayoutBindingImpl extends PlayVersionUpdateLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value is the slot index in the array that mapBindings returns. The 2 passed to
        // mapBindings is the highest index plus one, so adding an id here also needs that count
        // raised.
        sViewsWithIds.put(R.id.updateNow, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PlayVersionUpdateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PlayVersionUpdateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
