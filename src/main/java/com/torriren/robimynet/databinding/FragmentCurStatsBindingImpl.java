/*
 * Fills the ten view fields of FragmentCurStatsBinding from an inflated fragment_cur_stats tree.
 * mapBindings walks the root and places each view listed in the id table into an eleven-slot
 * array. The private constructor casts the slots into the superclass's parameter order and keeps
 * the root RelativeLayout, and invalidateAll then sets the one dirty flag. hasPendingBindings and
 * executeBindings read and clear that flag under the same lock.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomTextView;

public class FragmentCurStatsBindingImpl extends FragmentCurStatsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run in table order, with slot 0 for the root, so 10 ids need 11 slots. For
     * example, R.id.donut_progress is slot 2 and becomes the donutProgress field, while
     * tvHasAmount in slot 8 is passed as the sixth view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainCircleArea, 1);
        sViewsWithIds.put(R.id.donut_progress, 2);
        sViewsWithIds.put(R.id.tvData, 3);
        sViewsWithIds.put(R.id.tvSms, 4);
        sViewsWithIds.put(R.id.tvMin, 5);
        sViewsWithIds.put(R.id.textContentLayout, 6);
        sViewsWithIds.put(R.id.packageInformationLayout, 7);
        sViewsWithIds.put(R.id.tvHasAmount, 8);
        sViewsWithIds.put(R.id.tvMaxAmount, 9);
        sViewsWithIds.put(R.id.validityDate, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentCurStatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCurStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DonutProgress) bindings[2]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[10]
            );
        // Slot 0 holds the root RelativeLayout. Its tag is cleared, then setRootTag records this
        // binding on it, and invalidateAll schedules the first rebind.
        this.mboundView0 = (RelativeLayout) bindings[0];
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
