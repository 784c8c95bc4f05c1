/*
 * Concrete binding for base_auth_activity_layout that finds its views in one mapBindings pass and
 * assigns them to the parent fields. Here the root is itself a named view, the DrawerLayout. So no
 * separate root field is kept, and slot 0 goes straight to drawerLayout. The layout has no
 * variables, so binding work comes down to setting and clearing a single dirty flag.
 */
package com.torriren.robimynet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.robimynet.R;

public class BaseAuthActivityLayoutBindingImpl extends BaseAuthActivityLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 12. The navigation ids are written nav_view and nav_feedback,
        // while the matching fields are navView and navFeedback.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.pointLayout, 3);
        sViewsWithIds.put(R.id.totalPoint, 4);
        sViewsWithIds.put(R.id.notificationIconLayout, 5);
        sViewsWithIds.put(R.id.notificationCountLayout, 6);
        sViewsWithIds.put(R.id.notificationCount, 7);
        sViewsWithIds.put(R.id.drawerClickIcon, 8);
        sViewsWithIds.put(R.id.mainContent, 9);
        sViewsWithIds.put(R.id.nav_view, 10);
        sViewsWithIds.put(R.id.nav_feedback, 11);
        sViewsWithIds.put(R.id.logout, 12);
    }

    public BaseAuthActivityLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the DrawerLayout root at slot 0 plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BaseAuthActivityLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // drawerLayout takes bindings[0], the root. The other arguments are chosen by slot to fit
        // the parent order; for example, drawerClickIcon is the first parameter but slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.design.widget.NavigationView) bindings[10]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[4]
            );
        // Clears the tag on the root through its drawerLayout field. setRootTag then stores this
        // binding on that root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 is written under the lock that executeBindings uses to clear
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change notification ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and zeroes the flags under the lock. With no expressions, nothing further is
            // applied.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
