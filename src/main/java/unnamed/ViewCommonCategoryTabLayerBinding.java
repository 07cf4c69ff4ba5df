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
 * Binding for layout view_common_category_tab_layer. It exposes the close image, the category list
 * and the background view, each assigned once and non-null.
 */
public abstract class ViewCommonCategoryTabLayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvCategory;
    @NonNull
    public final View vBackground;

    public ViewCommonCategoryTabLayerBinding(Object obj, View view, int i, ImageView imageView, RecyclerView recyclerView, View view2) {
        super(obj, view, i);
        this.ivClose = imageView;
        this.rvCategory = recyclerView;
        this.vBackground = view2;
    }

    @NonNull
    public static ViewCommonCategoryTabLayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Overloads without a component argument pass DataBindingUtil's default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCommonCategoryTabLayerBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of view_common_category_tab_layer, because the result is cast
        // to this type.
        return (ViewCommonCategoryTabLayerBinding) ViewDataBinding.bind(obj, view, LayoutIds.view_common_category_tab_layer);
    }

    @NonNull
    public static ViewCommonCategoryTabLayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCommonCategoryTabLayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching to one.
        return (ViewCommonCategoryTabLayerBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.view_common_category_tab_layer, null, false, obj);
    }

    public static ViewCommonCategoryTabLayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCommonCategoryTabLayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // With a parent, z decides whether the inflated root is attached to viewGroup. The parent
        // may be null.
        return (ViewCommonCategoryTabLayerBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.view_common_category_tab_layer, viewGroup, z, obj);
    }
}
