/*
 * Connects user_profile_layout to its binding. mapBindings scans the inflated tree into a
 * twelve-entry array: slot 0 is the top LinearLayout, and slots 1 to 11 are the views registered
 * in sViewsWithIds. The private constructor casts each slot and passes it to the base constructor,
 * clears the top view's tag, attaches the binding to the root and marks it dirty. Later rebinds
 * evaluate nothing, since no variable or expression is held; they only clear the flag.
 */
package com.torriren.robimynet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.robimynet.R;

public class UserProfileLayoutBindingImpl extends UserProfileLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registering an id here is what lets mapBindings place that view, and the slot number
        // must match its cast in the constructor.
        sViewsWithIds.put(R.id.userImage, 1);
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.userPhoneNumber, 3);
        sViewsWithIds.put(R.id.memberSince, 4);
        sViewsWithIds.put(R.id.userType, 5);
        sViewsWithIds.put(R.id.balanceValidityTitle, 6);
        sViewsWithIds.put(R.id.userEmailAddress, 7);
        sViewsWithIds.put(R.id.userGender, 8);
        sViewsWithIds.put(R.id.userDob, 9);
        sViewsWithIds.put(R.id.userReligion, 10);
        sViewsWithIds.put(R.id.editProfile, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserProfileLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 12 covers the top view and the eleven registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserProfileLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: balanceValidityTitle comes first in the base parameter list but sits in
        // slot 6, so bindings[6] is passed first; userType, passed last, comes from slot 5.
        super(bindingComponent, root, 0
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[6]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[11]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[4]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[9]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[7]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[2]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[3]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[10]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[5]
            );
        // Slot 0 is not in sViewsWithIds, yet mapBindings fills it with the top LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and queues a rebind.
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
            // True from the constructor's invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing either.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Setting the flags to 0 under the lock is the only effect of a rebind here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
