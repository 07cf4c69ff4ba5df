/*
 * Abstract data-binding type for the mall menu bottom-line layout; the data-binding library
 * supplies the concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID. The overloads
 * without a component argument pass DataBindingUtil's default component. The result is cast to
 * this type, so the layout ID must map to a binding of this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MallMenuBottomLineBinding2 extends ViewDataBinding {
    public MallMenuBottomLineBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MallMenuBottomLineBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallMenuBottomLineBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MallMenuBottomLineBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. The two-argument form below
        // passes null and false, so its view has no parent.
        return (MallMenuBottomLineBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.mall_menu_bottom_line, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MallMenuBottomLineBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MallMenuBottomLineBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.mall_menu_bottom_line, null, false, component);
    }

    public static MallMenuBottomLineBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MallMenuBottomLineBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (MallMenuBottomLineBinding2) ViewDataBinding.bind(component, view, LayoutIds.mall_menu_bottom_line);
    }
}
