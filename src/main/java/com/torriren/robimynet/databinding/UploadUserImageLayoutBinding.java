/*
 * Holds typed references to the four views of upload_user_image_layout and produces them by
 * inflating that layout or by binding a view already inflated from it. Every entry point ends in
 * inflateInternal or the library's bind lookup, keyed by the same layout id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), which is null unless a default was set. A
 * subclass supplies the actual view instances through the protected constructor.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come from the library's lookup by layout id; callers read the view fields
 * directly instead of calling findViewById.
 */
public abstract class UploadUserImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cancelUpload;

  @NonNull
  public final ProgressBar imageUploadProgress;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final CustomTextView uploadImage;

  /**
   * Each view argument is stored once into a final field; _localFieldCount goes to the base class
   * unchanged.
   */
  protected UploadUserImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView cancelUpload, ProgressBar imageUploadProgress, CircleImageView profileImage,
      CustomTextView uploadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelUpload = cancelUpload;
    this.imageUploadProgress = imageUploadProgress;
    this.profileImage = profileImage;
    this.uploadImage = uploadImage;
  }

  @NonNull
  public static UploadUserImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and leaves the work to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UploadUserImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This holds only while R.layout.upload_user_image_layout maps to this binding class.
    return inflateInternal(inflater, R.layout.upload_user_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UploadUserImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UploadUserImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not resolved
    // against any parent, and the caller gets back a detached view to add itself.
    return inflateInternal(inflater, R.layout.upload_user_image_layout, null, false, component);
  }

  public static UploadUserImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UploadUserImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns the general binding type, so the result is cast to this class.
    return (UploadUserImageLayoutBinding)bind(component, view, R.layout.upload_user_image_layout);
  }
}
