/*
 * Connects the seven ids of dhonnobad_layout to the fields of DhonnobadLayoutBinding. mapBindings
 * fills an eight-slot array from the id table. The private constructor casts each slot to its view
 * type and hands it up in the superclass's parameter order. The binding is then attached to the
 * root and marked dirty. The other methods keep one pending flag under a lock, and executeBindings
 * only clears it.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomTextView;

public class DhonnobadLayoutBindingImpl extends DhonnobadLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of ids in this table, not the superclass's parameter order.
     * For example, area is slot 3 but is the first view argument. The root takes slot 0, which
     * gives eight slots for seven ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.division, 1);
        sViewsWithIds.put(R.id.divisionText, 2);
        sViewsWithIds.put(R.id.area, 3);
        sViewsWithIds.put(R.id.areaText, 4);
        sViewsWithIds.put(R.id.searchBtn, 5);
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.dhonnobadProgramList, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DhonnobadLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DhonnobadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (CustomTextView) bindings[4]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[1]
            , (CustomTextView) bindings[2]
            , (LinearLayout) bindings[6]
            , (CustomTextView) bindings[5]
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
