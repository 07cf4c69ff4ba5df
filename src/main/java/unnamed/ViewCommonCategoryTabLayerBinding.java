package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding class for one layout, holding its close image, category list, and background view.
 * Every static inflate and bind overload passes the same layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Overloads
 * without a parent inflate unattached.
 */
public abstract class ViewCommonCategoryTabLayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvCategory;
    @NonNull
    public final View vBackground;

    /**
     * Stores the three views for callers and passes bindingComponent, root, and localFieldCount
     * through to ViewDataBinding.
     */
    public ViewCommonCategoryTabLayerBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivClose, RecyclerView rvCategory, View vBackground) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.rvCategory = rvCategory;
        this.vBackground = vBackground;
    }

    @NonNull
    public static ViewCommonCategoryTabLayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and unattached, so the caller must add the root view itself.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCommonCategoryTabLayerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which must come from this layout for the cast to hold.
        return (ViewCommonCategoryTabLayerBinding) ViewDataBinding.bind(component, view, LayoutIds.view_common_category_tab_layer);
    }

    @NonNull
    public static ViewCommonCategoryTabLayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Same as the four-argument inflate, using the default binding component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCommonCategoryTabLayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is never attached here.
        return (ViewCommonCategoryTabLayerBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.view_common_category_tab_layer, null, false, component);
    }

    public static ViewCommonCategoryTabLayerBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCommonCategoryTabLayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With a parent, attachToParent decides whether the inflated root is attached to viewGroup. The parent
        // may be null.
        return (ViewCommonCategoryTabLayerBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.view_common_category_tab_layer, viewGroup, attachToParent, component);
    }
}
