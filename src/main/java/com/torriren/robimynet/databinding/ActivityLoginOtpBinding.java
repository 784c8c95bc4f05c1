/*
 * Declares the typed handle for the login layout that contains an OTP entry field. It exposes an
 * image, a label, the CustomEditText for the code, a login button and a resend control. Static
 * inflate and bind methods resolve R.layout.activity_login_otp through the data binding library.
 * The overloads without a component argument add DataBindingUtil's default component and delegate
 * to the deprecated variants.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomEditText;
import com.torriren.robimynet.view.custom.CustomTextView;

/**
 * Only the five identified child views are public fields; the root is not exposed here.
 */
public abstract class ActivityLoginOtpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CustomTextView logInButton;

  /**
   * The one editable field in this binding; callers read the entered code from it.
   */
  @NonNull
  public final CustomEditText otpNumber;

  @NonNull
  public final CustomTextView resendOtp;

  @NonNull
  public final CustomTextView textView2;

  /**
   * Views arrive in alphabetical field order, and a subclass has to follow that order because
   * three of them share the CustomTextView type.
   */
  protected ActivityLoginOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, CustomTextView logInButton, CustomEditText otpNumber,
      CustomTextView resendOtp, CustomTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.logInButton = logInButton;
    this.otpNumber = otpNumber;
    this.resendOtp = resendOtp;
    this.textView2 = textView2;
  }

  @NonNull
  public static ActivityLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflation path ends here with the activity_login_otp layout id, so the returned fields
    // always come from that layout.
    return ViewDataBinding.<ActivityLoginOtpBinding>inflateInternal(inflater, R.layout.activity_login_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, as used when an activity sets the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated tree is returned unattached.
    return ViewDataBinding.<ActivityLoginOtpBinding>inflateInternal(inflater, R.layout.activity_login_otp, null, false, component);
  }

  public static ActivityLoginOtpBinding bind(@NonNull View view) {
    // Binds an existing view tree and supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type succeeds only when the library binds the view with the
    // activity_login_otp layout id passed here.
    return (ActivityLoginOtpBinding)bind(component, view, R.layout.activity_login_otp);
  }
}
