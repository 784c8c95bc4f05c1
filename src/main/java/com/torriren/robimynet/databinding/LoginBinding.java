/*
 * Abstract binding for the activity_login layout. It exposes the layout's views as typed public
 * fields and offers static inflate and bind entry points that delegate to the shared
 * ViewDataBinding code. It declares no bindable variable, so it carries no model and no getter or
 * setter.
 */
package com.torriren.robimynet.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomEditText;
import com.torriren.robimynet.view.custom.CustomTextView;

public abstract class LoginBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final RadioButton languageBangla;
    @NonNull
    public final RadioGroup languageChangeOption;
    @NonNull
    public final RadioButton languageEnglish;
    @NonNull
    public final CustomTextView logInButton;
    @NonNull
    public final CustomTextView loginWith3g;
    @NonNull
    public final CustomEditText mobileNumber;
    @NonNull
    public final CustomTextView rechargeBalance;
    @NonNull
    public final CustomTextView textView2;

    /**
     * Arguments follow field order. Two RadioButtons and four CustomTextViews are among them, so
     * arguments of the same type can be swapped and still compile. Subclasses must pass them in
     * exactly this order.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView2, RadioButton languageBangla, RadioGroup languageChangeOption
        , RadioButton languageEnglish, CustomTextView logInButton, CustomTextView loginWith3g
        , CustomEditText mobileNumber, CustomTextView rechargeBalance, CustomTextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.languageBangla = languageBangla;
        this.languageChangeOption = languageChangeOption;
        this.languageEnglish = languageEnglish;
        this.logInButton = logInButton;
        this.loginWith3g = loginWith3g;
        this.mobileNumber = mobileNumber;
        this.rechargeBalance = rechargeBalance;
        this.textView2 = textView2;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_login. It throws if that layout does not produce this binding
        // type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent and no attach: the caller places the returned root view.
     */
    @NonNull
    public static LoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_login rather than inflating a new one.
     */
    public static LoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from activity_login.
        return (LoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
