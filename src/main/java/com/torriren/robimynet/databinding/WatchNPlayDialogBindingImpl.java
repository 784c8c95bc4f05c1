/*
 * Concrete binding for the watch-n-play dialog layout: it collects the root LinearLayout and six
 * views with ids into an array, then hands them to the superclass in its constructor order. A
 * dirty-flag word marks when a rebind is pending. The layout has no variables or observed fields,
 * so setVariable returns true for any id, onFieldChange reports no change, and executeBindings
 * only clears the flags.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomTextView;

public class WatchNPlayDialogBindingImpl extends WatchNPlayDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the ids in the order they are put here; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.mainDialogLayout, 1);
        sViewsWithIds.put(R.id.closeIcon, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.detailsInfo, 4);
        sViewsWithIds.put(R.id.links, 5);
        sViewsWithIds.put(R.id.visit, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public WatchNPlayDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 7 holds the root in slot 0 and the six id-bearing views in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WatchNPlayDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: closeIcon is in slot 2 but comes first, and
        // mainDialogLayout is in slot 1 but comes fifth. Each index must match the sViewsWithIds
        // entry for that view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CustomTextView) bindings[4]
            , (ImageView) bindings[3]
            , (CustomTextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (CustomTextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's own tag; setRootTag then stores this binding on the root so bind() on
        // that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used; any non-zero value counts as pending.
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
        // Takes and resets the flags under the lock that invalidateAll uses, so concurrent
        // invalidation is not dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
