package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDataBindingBase2 extends ViewDataBinding {
    // variables
    @Bindable
    public MapItemData data;

    public ViewDataBindingBase2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setData(@Nullable MapItemData data);

    @Nullable
    public MapItemData getData() {
        return data;
    }

    public static ViewDataBindingBase2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDataBindingBase2 bind(@NonNull View view, @Nullable Object component) {
        return (ViewDataBindingBase2) bind(component, view, LayoutIds.view_mapper_child_collapse);
    }
    @NonNull
    public static ViewDataBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewDataBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewDataBindingBase2) inflateInternal(inflater, LayoutIds.view_mapper_child_collapse, root, attachToRoot, component);
    }
    @NonNull
    public static ViewDataBindingBase2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewDataBindingBase2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewDataBindingBase2)inflateInternal(inflater, LayoutIds.view_mapper_child_collapse, null, false, component);
    }
}
