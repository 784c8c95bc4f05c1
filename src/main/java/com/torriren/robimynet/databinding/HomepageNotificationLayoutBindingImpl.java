/*
 * Concrete binding for a notification layout whose views are only looked up, never written. The
 * constructor maps the inflated tree into an array of eleven slots, passes slots 1 to 10 to the
 * parent's typed view fields, keeps slot 0 as the root LinearLayout, and requests one rebind.
 * There are no variables and no observed fields, so a binding pass only clears the dirty flags.
 * hasPendingBindings then reads false until invalidateAll runs again.
 */
package com.torriren.robimynet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.robimynet.R;

public class HomepageNotificationLayoutBindingImpl extends HomepageNotificationLayoutBinding {

    /**
     * Null, so mapBindings resolves no included layouts for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot numbers must match the
        // indexes the private constructor reads: R.id.cancelButton goes to slot 3, and that slot
        // is cast to ImageView there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainArea, 1);
        sViewsWithIds.put(R.id.notificationTitle, 2);
        sViewsWithIds.put(R.id.cancelButton, 3);
        sViewsWithIds.put(R.id.notificationOfferImage, 4);
        sViewsWithIds.put(R.id.notificationOfferLayout, 5);
        sViewsWithIds.put(R.id.notificationOfferTitle, 6);
        sViewsWithIds.put(R.id.notificationOfferDetail, 7);
        sViewsWithIds.put(R.id.bottomButtonLayout, 8);
        sViewsWithIds.put(R.id.offerButton, 9);
        sViewsWithIds.put(R.id.loadingArea, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomepageNotificationLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 for the root plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomepageNotificationLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to. Casts follow the parent's parameter order, not slot order, so bindings[8]
        // comes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[6]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[2]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single 0x1 bit and requests the first
        // pass.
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
            // Takes no variable: any id is reported as set and the value is dropped.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means an invalidateAll that races with this
        // pass sets a new bit for the next pass. The copy itself drives no view updates.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
