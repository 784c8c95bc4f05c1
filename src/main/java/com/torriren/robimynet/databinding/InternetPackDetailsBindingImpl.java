/*
 * Binds a BasicOfferModel to the internet pack layout, where only the title text depends on the
 * model. setDataModel marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings takes and
 * clears both under the lock. If either bit was set, it reads getTitle from the model, or uses
 * null when there is no model, and writes the result to the title view. The other views are only
 * looked up through the id table and are never written here.
 */
package com.torriren.robimynet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.robimynet.BR;
import com.torriren.robimynet.R;
import com.torriren.robimynet.model.response.BasicOfferModel;

public class InternetPackDetailsBindingImpl extends InternetPackDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 come from ids. Slot 1, the title, is missing here because mapBindings finds
        // it through its binding tag, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_activate, 2);
        sViewsWithIds.put(R.id.validityDate, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.currency, 5);
        sViewsWithIds.put(R.id.bottomTaxesText, 6);
        sViewsWithIds.put(R.id.bottomDivider, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InternetPackDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slot 0 for the root, slot 1 for the title and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InternetPackDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[5]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[4]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[1]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title's binding tag is cleared once mapping has used it, the same as the root's.
        this.title.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x2, so the first pass writes the title even if no model is ever
        // set; the text is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller knows it was not taken.
        if (BR.dataModel == variableId) {
            setDataModel((BasicOfferModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable BasicOfferModel DataModel) {
        // The model is stored before the flag is raised, so the pass requested below reads this
        // model.
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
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
        java.lang.String dataModelTitle = null;
        com.torriren.robimynet.model.response.BasicOfferModel dataModel = mDataModel;

        // 0x3 covers both the model bit and the invalidate bit. For example, invalidateAll
        // followed by setDataModel leaves 0x2 | 0x1 = 0x3, and a single pass handles both.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dataModel != null) {
                    // read dataModel.title
                    dataModelTitle = dataModel.getTitle();
                }
        }
        // Uses the same mask as the read, so the title is written whenever it was computed,
        // including null when the model is absent.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
