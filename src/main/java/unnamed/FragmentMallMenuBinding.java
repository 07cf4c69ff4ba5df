/*
 * Typed data-binding entry points for the fragment_mall_menu layout. The plain bind and inflate
 * overloads pass DataBindingUtil's default binding component on to the deprecated overloads. Those
 * overloads do the work through ViewDataBinding's bind and inflateInternal helpers and cast the
 * result to this type. The class is abstract, so the object returned always comes from those
 * helpers, never from this class directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMallMenuBinding extends ViewDataBinding {

    /**
     * Forwards the component, root view and count of observed local fields to ViewDataBinding
     * unchanged.
     */
    public FragmentMallMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentMallMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMallMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMallMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMallMenuBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view really was inflated from fragment_mall_menu.
        return (FragmentMallMenuBinding)bind(component, view, LayoutIds.fragment_mall_menu);
    }

    @Deprecated
    @NonNull
    public static FragmentMallMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMallMenuBinding)inflateInternal(inflater, LayoutIds.fragment_mall_menu, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMallMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (FragmentMallMenuBinding)inflateInternal(inflater, LayoutIds.fragment_mall_menu, null, false, component);
    }
}
