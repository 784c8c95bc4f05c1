/*
 * Concrete binding for otp_verification_layout. The static table puts the edit field in slot 1 and
 * the text view in slot 2 of the three-slot array that mapBindings fills, with slot 0 as the root
 * LinearLayout. One dirty-flag word, read and written under the instance lock, records whether a
 * rebind is pending.
 */
package com.torriren.robimynet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.robimynet.R;

public class OtpVerificationLayoutBindingImpl extends OtpVerificationLayoutBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.otpVerificationCode, 1);
		sViewsWithIds.put(R.id.checkOtp, 2);
	}
	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	private long mDirtyFlags = -1L;

	public OtpVerificationLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Requests 3 slots: the root plus the two ids in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private OtpVerificationLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// checkOtp reads slot 2 and otpVerificationCode reads slot 1, following the table above
		// rather than the argument order.
		super(bindingComponent, root, 0
			, (com.torriren.robimynet.view.custom.CustomTextView) bindings[2]
			, (com.torriren.robimynet.view.custom.CustomEditText) bindings[1]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// A nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
		// Returns true for every id without storing anything.
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Reading and zeroing under one lock means a concurrent invalidateAll is never lost
		// between the two steps.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}
}
