/*
 * Builds the concrete binding for the upload image layout. mapBindings walks the inflated tree
 * into a five-slot array: slot 0 holds the top LinearLayout, and slots 1 to 4 follow the ids
 * registered in sViewsWithIds. The slots are cast and passed to the base constructor in its
 * parameter order, not in slot order. Nothing is evaluated on rebind, so the dirty flag only
 * records that a rebind was requested.
 */
package com.torriren.robimynet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.robimynet.R;

public class UploadUserImageLayoutBindingImpl extends UploadUserImageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; for example R.id.profileImage maps to 1, so bindings[1]
        // becomes profileImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileImage, 1);
        sViewsWithIds.put(R.id.imageUploadProgress, 2);
        sViewsWithIds.put(R.id.cancelUpload, 3);
        sViewsWithIds.put(R.id.uploadImage, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UploadUserImageLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: slot 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UploadUserImageLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so cancelUpload takes
        // bindings[3] and uploadImage takes bindings[4].
        super(bindingComponent, root, 0
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the top view before setRootTag(root) attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the instance lock that hasPendingBindings and
                // executeBindings also take; requestRebind runs outside it.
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
        // Returns true for every id without storing anything; no field here holds a variable.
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
            // Resets the flags under the lock, after which hasPendingBindings returns false; no
            // view is changed here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
