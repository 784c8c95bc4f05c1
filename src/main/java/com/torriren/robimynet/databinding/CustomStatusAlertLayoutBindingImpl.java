/*
 * Finds the alert layout's root LinearLayout and its five child views by id and hands them to the
 * base class, with no bound variables. The binding cycle carries one dirty bit: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is still set.
 */
package com.torriren.robimynet.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torriren.robimynet.R;

public class CustomStatusAlertLayoutBindingImpl extends CustomStatusAlertLayoutBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusIcon, 1);
        sViewsWithIds.put(R.id.statusTitle, 2);
        sViewsWithIds.put(R.id.statusMessage, 3);
        sViewsWithIds.put(R.id.cancelButton, 4);
        // Slots 1 to 5 are bindings indices. The constructor must read them in the base class's
        // parameter order, so slots 4 and 5 come first, for cancelButton and statusButton.
        sViewsWithIds.put(R.id.statusButton, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomStatusAlertLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomStatusAlertLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are read out of order to match the superclass parameters: 4 is the cancel
        // button, 5 the status button, 1 the icon, 3 the message and 2 the title.
        super(bindingComponent, root, 0
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[4]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[3]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // There are no expressions to run, so clearing the flag is all it takes for
            // hasPendingBindings to turn false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
