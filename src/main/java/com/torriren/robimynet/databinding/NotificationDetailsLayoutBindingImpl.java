/*
 * Concrete binding for the notification details layout. It declares no variables and observes no
 * objects, so its whole job is to locate the four views and keep the dirty-flag bookkeeping. The
 * public constructor maps five slots: slot 0 is the root, and slots 1 to 4 are found by id.
 * setVariable reports every id as set, and executeBindings only clears the flags, because nothing
 * is bound.
 */
package com.torriren.robimynet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.robimynet.R;

public class NotificationDetailsLayoutBindingImpl extends NotificationDetailsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The slot numbers here must match the indices cast in the private constructor, for example
     * notificationImage at slot 3.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.notificationTitle, 1);
        VIEWS_WITH_IDS.put(R.id.notificationDescription, 2);
        VIEWS_WITH_IDS.put(R.id.notificationImage, 3);
        VIEWS_WITH_IDS.put(R.id.notificationActionButton, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;


    public NotificationDetailsLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover the root at 0 plus the four id views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private NotificationDetailsLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed objects. Views are passed in the base constructor's order: action button,
        // description, image, title.
        super(bindingComponent, root, 0
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[4]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[1]
            );
        // The root sits at slot 0; its tag is cleared once it has been captured.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for a full refresh. There is nothing to rewrite, so it only
                // marks bindings as pending until executeBindings clears it.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the pending state is reset; no view is written.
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
