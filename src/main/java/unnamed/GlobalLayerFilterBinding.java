/*
 * Binds the fragment_global_layer_filter layout to a GlobalLayerFilterViewModel. The constructor
 * sets its arrow image, layer recycler view and completion text view as final fields. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id and casts the result to this type. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The view model lives in mVm and is read back by getVm,
 * while setVm is left to a concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.presentation.common.widget.filter.layer.GlobalLayerFilterViewModel;

public abstract class GlobalLayerFilterBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivArrow;

    @Bindable
    public GlobalLayerFilterViewModel mVm;

    @NonNull
    public final RecyclerView rvLayerFilter;

    @NonNull
    public final TextView tvComplete;

    public abstract void setVm(@Nullable GlobalLayerFilterViewModel globalLayerFilterViewModel);

    /**
     * The component object, root view and int are forwarded unchanged to ViewDataBinding, and the
     * three views must be the ones found in the inflated layout.
     */
    public GlobalLayerFilterBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.ivArrow = appCompatImageView;
        this.rvLayerFilter = recyclerView;
        this.tvComplete = textView;
    }

    @Nullable
    public GlobalLayerFilterViewModel getVm() {
        return this.mVm;
    }

    @NonNull
    public static GlobalLayerFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GlobalLayerFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GlobalLayerFilterBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_global_layer_filter, root, attachToRoot, component);
    }

    @NonNull
    public static GlobalLayerFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GlobalLayerFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated unattached (root null, attachToRoot false), so
        // the caller must add the returned root view to a hierarchy itself.
        return (GlobalLayerFilterBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_global_layer_filter, null, false, component);
    }

    public static GlobalLayerFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GlobalLayerFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (GlobalLayerFilterBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_global_layer_filter);
    }
}
