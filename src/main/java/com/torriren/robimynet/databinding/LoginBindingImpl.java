/*
 * Concrete binding for the login screen that only looks up views. mapBindings fills ten slots.
 * Slots 1 to 9 go to the parent's typed fields, and slot 0 is kept as the root ConstraintLayout.
 * With no variables and no observed fields, executeBindings only clears the dirty flags that the
 * constructor's invalidateAll set.
 */
package com.torriren.robimynet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.robimynet.R;

public class LoginBindingImpl extends LoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 9. The private constructor must read the same indexes: slot 6 is
        // cast to CustomEditText, and slot 1 to RadioGroup.
        sViewsWithIds.put(R.id.languageChangeOption, 1);
        sViewsWithIds.put(R.id.languageBangla, 2);
        sViewsWithIds.put(R.id.languageEnglish, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.mobileNumber, 6);
        sViewsWithIds.put(R.id.logInButton, 7);
        sViewsWithIds.put(R.id.loginWith3g, 8);
        sViewsWithIds.put(R.id.rechargeBalance, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public LoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is slot 0 for the root plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[7]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[8]
            , (com.torriren.robimynet.view.custom.CustomEditText) bindings[6]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[9]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[5]
            );
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // here.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x1 and requests the first pass.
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
            // No variable is stored; every id is reported as set.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so hasPendingBindings reads false after this
        // pass until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
