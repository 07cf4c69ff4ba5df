/*
 * Abstract binding base for the view_mapper_child_collapse layout. It holds one bindable
 * MapItemData and offers static bind and inflate factories that return this type. The short
 * overloads fill in DataBindingUtil's default component and hand off to the deprecated overloads.
 * Those pass the layout id to ViewDataBinding's bind or inflateInternal and cast the result.
 * Subclasses implement setData, and getData reads back the shared data field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewMapperChildCollapseBinding extends ViewDataBinding {
    // variables
    @Bindable
    public MapItemData data;

    public ViewMapperChildCollapseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * getData returns the data field as is, so a value shows there only once an implementation of
     * this method stores it.
     */
    public abstract void setData(@Nullable MapItemData data);

    @Nullable
    public MapItemData getData() {
        return data;
    }

    public static ViewMapperChildCollapseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMapperChildCollapseBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of a
        // view_mapper_child_collapse layout.
        return (ViewMapperChildCollapseBinding) bind(component, view, LayoutIds.view_mapper_child_collapse);
    }
    @NonNull
    public static ViewMapperChildCollapseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMapperChildCollapseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewMapperChildCollapseBinding) inflateInternal(inflater, LayoutIds.view_mapper_child_collapse, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMapperChildCollapseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewMapperChildCollapseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so no parent layout params are applied to
        // the root.
        return (ViewMapperChildCollapseBinding)inflateInternal(inflater, LayoutIds.view_mapper_child_collapse, null, false, component);
    }
}
