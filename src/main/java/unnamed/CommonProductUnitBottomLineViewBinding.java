/*
 * Declares the data-binding type for the bottom line layout and its static factories. Each short
 * overload adds the default component, and for inflate a null parent, and ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id from LayoutIds. The
 * concrete object comes from the data-binding mapper, so the casts hold only while that layout
 * maps to this binding type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout common_product_unit_bottom_line_view. It exposes no child views, only the
 * root.
 */
public abstract class CommonProductUnitBottomLineViewBinding extends ViewDataBinding {
    /**
     * localFieldCount is the number of observable fields the subclass tracks; the subclass passes
     * 0.
     */
    public CommonProductUnitBottomLineViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static CommonProductUnitBottomLineViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Overloads without a component argument pass DataBindingUtil's default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonProductUnitBottomLineViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of common_product_unit_bottom_line_view, because the result is
        // cast to this type.
        return (CommonProductUnitBottomLineViewBinding) ViewDataBinding.bind(component, view, LayoutIds.common_product_unit_bottom_line_view);
    }

    @NonNull
    public static CommonProductUnitBottomLineViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonProductUnitBottomLineViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and without attaching to one.
        return (CommonProductUnitBottomLineViewBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.common_product_unit_bottom_line_view, null, false, component);
    }

    public static CommonProductUnitBottomLineViewBinding bind(@NonNull View view) {
        // The deprecated two-argument bind is the only path to ViewDataBinding.bind, so both bind
        // overloads behave the same apart from the component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the parent even when not attaching lets the inflater build layout params for the
     * root from the parent's type.
     */
    @Deprecated
    @NonNull
    public static CommonProductUnitBottomLineViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With a parent, attachToParent decides whether the inflated root is attached. The parent
        // may be null.
        return (CommonProductUnitBottomLineViewBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.common_product_unit_bottom_line_view, viewGroup, attachToParent, component);
    }
}
