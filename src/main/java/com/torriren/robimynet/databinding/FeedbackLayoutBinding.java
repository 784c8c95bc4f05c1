/*
 * Declares the feedback_layout views as typed fields: five circular images named ratting1 to
 * ratting5, a CustomEditText for the message and a CustomTextView named submitFeedback. It also
 * offers static factories that produce a binding for that layout. The inflate overloads without a
 * component delegate to the ones that take DataBindingUtil's default component, and those call
 * ViewDataBinding.inflateInternal with R.layout.feedback_layout. bind wraps a view that was
 * already inflated, and the fields are final and set only by the protected constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FeedbackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ratting1;

  @NonNull
  public final CircleImageView ratting2;

  @NonNull
  public final CircleImageView ratting3;

  @NonNull
  public final CircleImageView ratting4;

  @NonNull
  public final CircleImageView ratting5;

  @NonNull
  public final CustomEditText rattingMessage;

  @NonNull
  public final CustomTextView submitFeedback;

  /**
   * The seven views arrive in field order, ratting1 first, so a subclass must pass them in exactly
   * this sequence for each field to hold the intended view.
   */
  protected FeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ratting1, CircleImageView ratting2, CircleImageView ratting3,
      CircleImageView ratting4, CircleImageView ratting5, CustomEditText rattingMessage,
      CustomTextView submitFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratting1 = ratting1;
    this.ratting2 = ratting2;
    this.ratting3 = ratting3;
    this.ratting4 = ratting4;
    this.ratting5 = ratting5;
    this.rattingMessage = rattingMessage;
    this.submitFeedback = submitFeedback;
  }

  /**
   * Inflates using root's context. When attachToRoot is true, the inflated tree is also added to
   * root.
   */
  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackLayoutBinding>inflateInternal(inflater, R.layout.feedback_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackLayoutBinding>inflateInternal(inflater, R.layout.feedback_layout, null, false, component);
  }

  /**
   * Binds with the default component. The view must come from feedback_layout for the cast in the
   * two-argument form to hold.
   */
  public static FeedbackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackLayoutBinding)bind(component, view, R.layout.feedback_layout);
  }
}
