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
public abstract class CommonProductUnitBottomLineViewBinding2 extends ViewDataBinding {
    public CommonProductUnitBottomLineViewBinding2(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @NonNull
    public static CommonProductUnitBottomLineViewBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // Overloads without a component argument pass DataBindingUtil's default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonProductUnitBottomLineViewBinding2 bind(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of common_product_unit_bottom_line_view, because the result is
        // cast to this type.
        return (CommonProductUnitBottomLineViewBinding2) ViewDataBinding.bind(obj, view, LayoutIds.common_product_unit_bottom_line_view);
    }

    @NonNull
    public static CommonProductUnitBottomLineViewBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonProductUnitBottomLineViewBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching to one.
        return (CommonProductUnitBottomLineViewBinding2) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.common_product_unit_bottom_line_view, null, false, obj);
    }

    public static CommonProductUnitBottomLineViewBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonProductUnitBottomLineViewBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // With a parent, z decides whether the inflated root is attached. The parent may be null.
        return (CommonProductUnitBottomLineViewBinding2) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.common_product_unit_bottom_line_view, viewGroup, z, obj);
    }
}
