/*
 * Maps the offer layout's views into fields, then keeps the two text views in step with the bound
 * offer model through a dirty-flag bitmask. setOffer raises bit 0x1 and invalidateAll raises bit
 * 0x2. Either bit makes executeBindings read the offer's title and details and write them to
 * summeryOffer and detailsOffer. Setters and invalidateAll only mark flags and request a rebind,
 * so the text changes later, when executeBindings runs. executeBindings first takes a snapshot of
 * the flags under the object's lock and clears them.
 */
package com.torriren.robimynet.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torriren.robimynet.BR;
import com.torriren.robimynet.R;

public class CurrentStatusOfferAdapterBindingImpl extends CurrentStatusOfferAdapterBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mainLayout has an id but no expression, so it takes slot 3, after the root and the two
        // text views in slots 0 to 2.
        sViewsWithIds.put(R.id.mainLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CurrentStatusOfferAdapterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the two text views and mainLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CurrentStatusOfferAdapterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.torriren.robimynet.view.custom.CustomTextView) bindings[1]
            );
        // The tags served only to locate these views while mapping, so they are cleared
        // afterwards.
        this.detailsOffer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summeryOffer.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the text views even before
        // any offer is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits. Bit 0x2 alone still passes the 0x3 mask in
                // executeBindings, so the offer is read again anyway.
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
        // Any other id returns false so the caller knows it was not used here.
        if (BR.offer == variableId) {
            setOffer((com.torriren.robimynet.model.response.BasicOfferModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOffer(@Nullable com.torriren.robimynet.model.response.BasicOfferModel Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            // The OR keeps a pending full invalidation. For example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.offer);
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
        java.lang.String offerDetails = null;
        com.torriren.robimynet.model.response.BasicOfferModel offer = mOffer;
        java.lang.String offerTitle = null;

        // Mask 0x3 covers both bits, so a new offer or a full invalidation each cause a fresh
        // read. With a null offer, both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (offer != null) {
                    // read offer.title
                    offerTitle = offer.getTitle();
                    // read offer.details
                    offerDetails = offer.getDetails();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.detailsOffer, offerDetails);
            TextViewBindingAdapter.setText(this.summeryOffer, offerTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): null
    flag mapping end*/
}
