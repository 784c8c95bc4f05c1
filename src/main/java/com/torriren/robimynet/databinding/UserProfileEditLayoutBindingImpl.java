/*
 * Creates the concrete binding for the profile edit form. mapBindings fills a twelve-slot array
 * from the inflated tree: slot 0 is the top LinearLayout, and sViewsWithIds assigns slots 1 to 11.
 * The private constructor casts each slot to its view type and hands them to the base class, then
 * tags the root and schedules a first rebind. No expressions are evaluated, so the dirty flag only
 * tracks whether a rebind is pending.
 */
package com.torriren.robimynet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.robimynet.R;

public class UserProfileEditLayoutBindingImpl extends UserProfileEditLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here decide the casts below; for example R.id.genderList maps to 4, so
        // bindings[4] must be a Spinner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.userFullName, 2);
        sViewsWithIds.put(R.id.userEmailAddress, 3);
        sViewsWithIds.put(R.id.genderList, 4);
        sViewsWithIds.put(R.id.userDobDate, 5);
        sViewsWithIds.put(R.id.userDobMonth, 6);
        sViewsWithIds.put(R.id.userDobYear, 7);
        sViewsWithIds.put(R.id.religionList, 8);
        sViewsWithIds.put(R.id.connectWithFacebook, 9);
        sViewsWithIds.put(R.id.cancel, 10);
        sViewsWithIds.put(R.id.ok, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserProfileEditLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the top view plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserProfileEditLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so cancel gets bindings[10],
        // connectWithFacebook gets bindings[9], and userFullName, passed last, gets bindings[2].
        super(bindingComponent, root, 0
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[11]
            , (android.widget.Spinner) bindings[8]
            , (com.torriren.robimynet.view.custom.CustomEditText) bindings[5]
            , (com.torriren.robimynet.view.custom.CustomEditText) bindings[6]
            , (com.torriren.robimynet.view.custom.CustomEditText) bindings[7]
            , (com.torriren.robimynet.view.custom.CustomEditText) bindings[3]
            , (com.torriren.robimynet.view.custom.CustomEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the top view's tag before setRootTag(root) ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever the flags held with 1 under the lock, then requests a rebind
                // outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every call reports success and changes nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed together under the lock; hasPendingBindings returns false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
