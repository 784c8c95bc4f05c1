/*
 * Exposes the RecyclerView, the enclosing LinearLayout and the title text view of the
 * dhonnobad_area_division_selection_layout layout, with static factories to inflate it or wrap a
 * view already inflated from it. The layout has no bound variables, so callers set the list's
 * adapter and the title text through the public fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. Those end in
 * inflateInternal or the base bind, using one layout id.
 */
package com.torriren.robimynet.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.torriren.robimynet.R;

public abstract class DhonnobadAreaDivisionSelectionLayoutBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final RecyclerView areaDivisionList;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final com.torriren.robimynet.view.custom.CustomTextView topTitle;

    /**
     * Subclasses pass views in alphabetical field order. _localFieldCount is the number of
     * observed fields and is handed straight to the base class.
     */
    protected DhonnobadAreaDivisionSelectionLayoutBinding(Object _bindingComponent, View _root,
                                                          int _localFieldCount, RecyclerView areaDivisionList, LinearLayout mainLayout,
                                                          com.torriren.robimynet.view.custom.CustomTextView topTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaDivisionList = areaDivisionList;
        this.mainLayout = mainLayout;
        this.topTitle = topTitle;
    }

    @NonNull
    public static DhonnobadAreaDivisionSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DhonnobadAreaDivisionSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the view is added to root at once. With false, root only
        // supplies layout params.
        return inflateInternal(inflater, R.layout.dhonnobad_area_division_selection_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DhonnobadAreaDivisionSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DhonnobadAreaDivisionSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent, so the caller must add the returned root to a
        // container.
        return inflateInternal(inflater, R.layout.dhonnobad_area_division_selection_layout, null, false, bindingComponent);
    }

    public static DhonnobadAreaDivisionSelectionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     * Use {@link #bind(View)} instead
     */
    @Deprecated
    public static DhonnobadAreaDivisionSelectionLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from this layout.
        return (DhonnobadAreaDivisionSelectionLayoutBinding) bind(bindingComponent, view, R.layout.dhonnobad_area_division_selection_layout);
    }
}
