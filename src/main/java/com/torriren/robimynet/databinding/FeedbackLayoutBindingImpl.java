/*
 * Binds the views of feedback_layout to the fields of FeedbackLayoutBinding. The public
 * constructor has mapBindings collect the tagged views into an eight-slot array using the id
 * table. The private constructor casts those slots and passes them up, keeps the root
 * LinearLayout, registers the binding on it and calls invalidateAll. After that, the flag methods
 * only track whether a rebind is pending.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomEditText;
import com.torriren.robimynet.view.custom.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FeedbackLayoutBindingImpl extends FeedbackLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The rating ids are numbered in reverse: ratting5 takes slot 1 and ratting1 takes slot 5. The
     * constructor undoes this by passing bindings[5] as the first image, so the field ratting1
     * still gets the ratting1 view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ratting5, 1);
        sViewsWithIds.put(R.id.ratting4, 2);
        sViewsWithIds.put(R.id.ratting3, 3);
        sViewsWithIds.put(R.id.ratting2, 4);
        sViewsWithIds.put(R.id.ratting1, 5);
        sViewsWithIds.put(R.id.rattingMessage, 6);
        sViewsWithIds.put(R.id.submitFeedback, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FeedbackLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FeedbackLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[5]
            , (CircleImageView) bindings[4]
            , (CircleImageView) bindings[3]
            , (CircleImageView) bindings[2]
            , (CircleImageView) bindings[1]
            , (CustomEditText) bindings[6]
            , (CustomTextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag under the lock and asks for a rebind. executeBindings later takes and
     * clears the flag under the same lock, so neither side sees a half-updated value.
     */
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

    /**
     * Takes the pending flags and resets them to 0 in one locked step; no view is changed here.
     */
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
