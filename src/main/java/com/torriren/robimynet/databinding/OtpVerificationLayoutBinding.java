/*
 * Exposes the two views of otp_verification_layout, a CustomTextView and a CustomEditText, as
 * final fields set once in the constructor. Instances come from inflate, which builds the view
 * tree, or from bind, which wraps a view already inflated from that layout. Each route ends in
 * ViewDataBinding, which creates the concrete subclass. No bindable variable is declared here, so
 * the class holds views only.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomEditText;
import com.torriren.robimynet.view.custom.CustomTextView;

public abstract class OtpVerificationLayoutBinding extends ViewDataBinding {
	@NonNull
	public final CustomTextView checkOtp;
	@NonNull
	public final CustomEditText otpVerificationCode;

	/**
	 * View arguments must arrive in the declared order, checkOtp and then otpVerificationCode;
	 * _localFieldCount passes to the base class unchanged.
	 */
	protected OtpVerificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView checkOtp, CustomEditText otpVerificationCode) {
		super(_bindingComponent, _root, _localFieldCount);
		this.checkOtp = checkOtp;
		this.otpVerificationCode = otpVerificationCode;
	}

	/**
	 * Delegates to the four-argument form with DataBindingUtil's default component; attachToRoot
	 * decides whether the inflated tree is added to root.
	 */
	@NonNull
	public static OtpVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static OtpVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<OtpVerificationLayoutBinding>inflateInternal(inflater, R.layout.otp_verification_layout, root, attachToRoot, component);
	}

	/**
	 * No parent is given, so the root view gets no layout parameters from a container at inflation
	 * time.
	 */
	@NonNull
	public static OtpVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static OtpVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<OtpVerificationLayoutBinding>inflateInternal(inflater, R.layout.otp_verification_layout, null, false, component);
	}

	/**
	 * Wraps a view already inflated from otp_verification_layout, supplying the default component.
	 */
	public static OtpVerificationLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static OtpVerificationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		return (OtpVerificationLayoutBinding)bind(component, view, R.layout.otp_verification_layout);
	}
}
