/*
 * Concrete binding for offer_details_layout. A static table gives each view that has an id a slot
 * in the array that mapBindings fills, and the private constructor casts those slots into the
 * typed fields of the base class. Pending-update state lives in one mDirtyFlags word guarded by
 * the instance monitor. invalidateAll sets that word, hasPendingBindings tests it and
 * executeBindings consumes it. The offerModel variable arrives through setVariable or
 * setOfferModel and is kept on the base class.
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

public class OfferDetailsLayoutBindingImpl extends OfferDetailsLayoutBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slot 0 is the root LinearLayout, so numbering starts at 1; the 18 entries plus the root
		// give the 19 slots requested from mapBindings below.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.offerMainTitle, 1);
		sViewsWithIds.put(R.id.points, 2);
		sViewsWithIds.put(R.id.offer_details_body_layout, 3);
		sViewsWithIds.put(R.id.offerImage, 4);
		sViewsWithIds.put(R.id.offerTitle, 5);
		sViewsWithIds.put(R.id.price, 6);
		sViewsWithIds.put(R.id.offerDescription, 7);
		sViewsWithIds.put(R.id.offerValidity, 8);
		sViewsWithIds.put(R.id.vatAndTaxLayout, 9);
		sViewsWithIds.put(R.id.payingPrice, 10);
		sViewsWithIds.put(R.id.point_summary_message, 11);
		sViewsWithIds.put(R.id.loadingArea, 12);
		sViewsWithIds.put(R.id.mainContentArea, 13);
		sViewsWithIds.put(R.id.paymentSummeryText, 14);
		sViewsWithIds.put(R.id.mobileNumber, 15);
		sViewsWithIds.put(R.id.conditionApply, 16);
		sViewsWithIds.put(R.id.activeBtn, 17);
		sViewsWithIds.put(R.id.rechargeBalance, 18);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	/**
	 * Starts with every bit set, so the binding counts as pending even before the constructor's
	 * invalidateAll replaces the value with 0x2.
	 */
	private long mDirtyFlags = -1L;

	public OfferDetailsLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
	}
	private OfferDetailsLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's parameter order, not slot order. For example,
		// activeBtn comes first and reads slot 17, because R.id.activeBtn was put at 17 above. A
		// local field count of 0 means no observable objects are tracked.
		super(bindingComponent, root, 0
			, (com.torriren.robimynet.view.custom.CustomTextView) bindings[17]
			, (com.torriren.robimynet.view.custom.CustomTextView) bindings[16]
			, (android.widget.LinearLayout) bindings[12]
			, (android.widget.LinearLayout) bindings[13]
			, (com.torriren.robimynet.view.custom.CustomTextView) bindings[15]
			, (com.torriren.robimynet.view.custom.CustomTextView) bindings[7]
			, (android.widget.LinearLayout) bindings[3]
			, (android.widget.ImageView) bindings[4]
			, (com.torriren.robimynet.view.custom.CustomTextView) bindings[1]
			, (com.torriren.robimynet.view.custom.CustomTextView) bindings[5]
			, (com.torriren.robimynet.view.custom.CustomTextView) bindings[8]
			, (com.torriren.robimynet.view.custom.CustomTextView) bindings[10]
			, (com.torriren.robimynet.view.custom.CustomTextView) bindings[14]
			, (com.torriren.robimynet.view.custom.CustomTextView) bindings[11]
			, (com.torriren.robimynet.view.custom.CustomTextView) bindings[2]
			, (com.torriren.robimynet.view.custom.CustomTextView) bindings[6]
			, (com.torriren.robimynet.view.custom.CustomTextView) bindings[18]
			, (android.widget.LinearLayout) bindings[9]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the tag left on the root after mapBindings has read it. setRootTag then links the
		// root view to this binding, and invalidateAll runs last so the first rebind sees every
		// field assigned.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Any nonzero value makes hasPendingBindings return true; requestRebind then asks
				// the base class to schedule executeBindings.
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
		// Any other id than offerModel's returns false and leaves state unchanged.
		if (BR.offerModel == variableId) {
			// The cast throws ClassCastException when a non-null object of another type is passed
			// with offerModel's id.
			setOfferModel((BasicOfferModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setOfferModel(@Nullable BasicOfferModel OfferModel) {
		// Stores the reference, which getOfferModel then returns.
		this.mOfferModel = OfferModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false for every change, so no field change leads to a rebind; with a local field
		// count of 0 nothing is registered anyway.
		return false;
	}

	@Override
	protected void executeBindings() {
		// Reads and clears the flags in one synchronized step, so a concurrent invalidateAll is
		// either taken here or left set for the next pass. Afterward hasPendingBindings returns
		// false.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
}
