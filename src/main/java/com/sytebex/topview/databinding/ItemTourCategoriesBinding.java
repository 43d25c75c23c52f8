/*
 * Holds the card and type-label views of a tour category item. It gives static ways to get the
 * binding for the item_tour_categories layout, either by inflating the layout or by binding an
 * existing view. The overloads that take no component pass DataBindingUtil's default component and
 * delegate to the ones that do.
 */
package com.sytebex.topview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytebex.topview.R;

/**
 * The two view fields are non-null and set once in the constructor from values the subclass
 * supplies.
 */
public abstract class ItemTourCategoriesBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cvType;
    @NonNull
    public final android.widget.TextView tvTourType;

    protected ItemTourCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvType
        , android.widget.TextView tvTourType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvType = cvType;
        this.tvTourType = tvTourType;
    }

    @NonNull
    public static ItemTourCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTourCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTourCategoriesBinding>inflateInternal(inflater, R.layout.item_tour_categories, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTourCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTourCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout without attaching it anywhere.
        return ViewDataBinding.<ItemTourCategoriesBinding>inflateInternal(inflater, R.layout.item_tour_categories, null, false, component);
    }
    public static ItemTourCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTourCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The two-argument bind belongs to ViewDataBinding and ties the view to the
        // item_tour_categories layout. The cast narrows its result to this type.
        return (ItemTourCategoriesBinding)bind(component, view, R.layout.item_tour_categories);
    }
}
