/*
 * Gives typed access to a WebView, bankPage, and a ProgressBar, bankPageProgress, from
 * ssl_commerz_bank_page_layout. Static factories inflate that layout or bind to a view already
 * inflated from it. The non-deprecated factories supply DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout resource to ViewDataBinding. The
 * concrete subclass decides which inflated view goes into each field.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.torriren.robimynet.R;

public abstract class SslCommerzBankPageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final WebView bankPage;
    @NonNull
    public final ProgressBar bankPageProgress;
    /**
     * The argument order is WebView, then ProgressBar. The subclass passes bindings[2] and
     * bindings[1] in that order, matching the slots it registered for bankPage and
     * bankPageProgress.
     */
    protected SslCommerzBankPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView bankPage, ProgressBar bankPageProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankPage = bankPage;
        this.bankPageProgress = bankPageProgress;
    }
    @NonNull
    public static SslCommerzBankPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SslCommerzBankPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<SslCommerzBankPageLayoutBinding>inflateInternal(inflater, R.layout.ssl_commerz_bank_page_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SslCommerzBankPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SslCommerzBankPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SslCommerzBankPageLayoutBinding>inflateInternal(inflater, R.layout.ssl_commerz_bank_page_layout, null, false, bindingComponent);
    }
    public static SslCommerzBankPageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SslCommerzBankPageLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SslCommerzBankPageLayoutBinding)bind(bindingComponent, view, R.layout.ssl_commerz_bank_page_layout);
    }
}
