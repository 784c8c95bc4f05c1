/*
 * Concrete binding for package_details_layout. A static table assigns each view with an id a slot
 * from 1 to 17, and the private constructor casts the slots that mapBindings fills into the base
 * class fields. Pending-update state is one mDirtyFlags word guarded by the instance monitor, set
 * by invalidateAll and cleared by executeBindings.
 */
package com.torriren.robimynet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.robimynet.R;

public class PackageDetailsLayoutBindingImpl extends PackageDetailsLayoutBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slots follow the order of the three groups, internet 1 to 5, talk time 6 to 10 plus
		// minBalance 11, and SMS 12 to 17; slot 0 is the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.internetArea, 1);
		sViewsWithIds.put(R.id.availableInternet, 2);
		sViewsWithIds.put(R.id.internetValidity, 3);
		sViewsWithIds.put(R.id.buyData, 4);
		sViewsWithIds.put(R.id.internetActivatedPack, 5);
		sViewsWithIds.put(R.id.talkTimeDetails, 6);
		sViewsWithIds.put(R.id.availableTalktime, 7);
		sViewsWithIds.put(R.id.talktimeValidity, 8);
		sViewsWithIds.put(R.id.buyTalktime, 9);
		sViewsWithIds.put(R.id.talkTimeActivatedPack, 10);
		sViewsWithIds.put(R.id.minBalance, 11);
		sViewsWithIds.put(R.id.smsDetails, 12);
		sViewsWithIds.put(R.id.availavleSms, 13);
		sViewsWithIds.put(R.id.smsValidity, 14);
		sViewsWithIds.put(R.id.buySms, 15);
		sViewsWithIds.put(R.id.smsActivatedPack, 16);
		sViewsWithIds.put(R.id.smsBalance, 17);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	/**
	 * Starts with every bit set, so the binding is pending from creation until the first
	 * executeBindings.
	 */
	private long mDirtyFlags = -1L;

	public PackageDetailsLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Requests 18 slots: the 17 table entries plus the root at slot 0.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
	}
	private PackageDetailsLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's order, not slot order. For example,
		// availableTalktime is second and reads slot 7, because R.id.availableTalktime was put at
		// 7.
		super(bindingComponent, root, 0
			, (com.torriren.robimynet.view.custom.CustomTextView) bindings[2]
			, (com.torriren.robimynet.view.custom.CustomTextView) bindings[7]
			, (com.torriren.robimynet.view.custom.CustomTextView) bindings[13]
			, (android.widget.LinearLayout) bindings[4]
			, (android.widget.LinearLayout) bindings[15]
			, (android.widget.LinearLayout) bindings[9]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.RelativeLayout) bindings[1]
			, (com.torriren.robimynet.view.custom.CustomTextView) bindings[3]
			, (com.torriren.robimynet.view.custom.CustomTextView) bindings[11]
			, (android.widget.LinearLayout) bindings[16]
			, (com.torriren.robimynet.view.custom.CustomTextView) bindings[17]
			, (android.widget.RelativeLayout) bindings[12]
			, (com.torriren.robimynet.view.custom.CustomTextView) bindings[14]
			, (android.widget.LinearLayout) bindings[10]
			, (android.widget.RelativeLayout) bindings[6]
			, (com.torriren.robimynet.view.custom.CustomTextView) bindings[8]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the tag left on the root after mapping; setRootTag then links the root to this
		// binding before invalidateAll schedules the first pass.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// A nonzero mask makes hasPendingBindings true; requestRebind then asks the base
				// class to schedule executeBindings.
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
		// Returns true for every id and stores nothing.
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false for every change; with a local field count of 0 no change is tracked.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and zeroing happen in one synchronized step, so a concurrent invalidateAll
			// is either taken now or kept for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
}
