/*
 * Abstract binding for base_auth_activity_layout with typed access to a drawer screen. It holds
 * the DrawerLayout, a NavigationView, the navFeedback and logout rows, mainContent, and a toolbar
 * area with the logo, point total, notification count and drawerClickIcon. Its thirteen final view
 * fields are set once in the constructor. The static inflate and bind overloads all route to
 * inflateInternal or bind with R.layout.base_auth_activity_layout, and default the component to
 * DataBindingUtil.getDefaultComponent() when none is given.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torriren.robimynet.R;
import com.torriren.robimynet.view.custom.CustomTextView;

public abstract class BaseAuthActivityLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView drawerClickIcon;
    /**
     * The concrete binding fills this field from slot 0, the layout root, so it is the same view
     * the binding was built on.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final LinearLayout logout;
    @NonNull
    public final LinearLayout mainContent;
    @NonNull
    public final LinearLayout navFeedback;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final CustomTextView notificationCount;
    @NonNull
    public final RelativeLayout notificationCountLayout;
    @NonNull
    public final RelativeLayout notificationIconLayout;
    @NonNull
    public final LinearLayout pointLayout;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final CustomTextView totalPoint;

    /**
     * The parameters are sorted by field name, which is why drawerLayout, the root, comes second.
     * The subclass must pass views in exactly this order, because several share a type, such as
     * the five LinearLayouts.
     */
    protected BaseAuthActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView drawerClickIcon, DrawerLayout drawerLayout, ImageView logo, LinearLayout logout, LinearLayout mainContent, LinearLayout navFeedback, NavigationView navView, CustomTextView notificationCount, RelativeLayout notificationCountLayout, RelativeLayout notificationIconLayout, LinearLayout pointLayout, LinearLayout toolbarLayout, CustomTextView totalPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerClickIcon = drawerClickIcon;
        this.drawerLayout = drawerLayout;
        this.logo = logo;
        this.logout = logout;
        this.mainContent = mainContent;
        this.navFeedback = navFeedback;
        this.navView = navView;
        this.notificationCount = notificationCount;
        this.notificationCountLayout = notificationCountLayout;
        this.notificationIconLayout = notificationIconLayout;
        this.pointLayout = pointLayout;
        this.toolbarLayout = toolbarLayout;
        this.totalPoint = totalPoint;
    }
    public static BaseAuthActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseAuthActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates against the given parent and adds the DrawerLayout root to it only when
        // attachToRoot is true.
        return ViewDataBinding.<BaseAuthActivityLayoutBinding>inflateInternal(inflater, R.layout.base_auth_activity_layout, root, attachToRoot, component);
    }
    public static BaseAuthActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseAuthActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<BaseAuthActivityLayoutBinding>inflateInternal(inflater, R.layout.base_auth_activity_layout, null, false, component);
    }
    public static BaseAuthActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseAuthActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view inflated from base_auth_activity_layout; otherwise the cast fails.
        return (BaseAuthActivityLayoutBinding)bind(component, view, R.layout.base_auth_activity_layout);
    }
}
