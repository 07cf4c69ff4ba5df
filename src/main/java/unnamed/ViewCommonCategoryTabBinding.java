/*
 * Abstract data binding for the shared category tab layout, holding five views given by a
 * subclass. The static inflate overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those hand the layout id
 * view_common_category_tab to ViewDataBinding.inflateInternal. bind likewise passes that id to
 * ViewDataBinding.bind. The concrete class is chosen by the binding mapper for that layout id, and
 * the result is cast to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout;

/**
 * Data binding for the shared category tab layout: a root, a gradient and a "more" image, a
 * category list and a sticky container.
 */
public abstract class ViewCommonCategoryTabBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivGradation;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final RecyclerView rvCategory;
    @NonNull
    public final StickyLayout stickyLayout;

    /**
     * The views must be passed in this parameter order. The implementation reorders its bindings
     * slots to fit: root, gradient, more image, list, then sticky container.
     */
    public ViewCommonCategoryTabBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clRoot, ImageView ivGradation, ImageView ivMore, RecyclerView rvCategory, StickyLayout stickyLayout) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.ivGradation = ivGradation;
        this.ivMore = ivMore;
        this.rvCategory = rvCategory;
        this.stickyLayout = stickyLayout;
    }

    /**
     * Binds an existing view that was inflated from the category tab layout, using the default
     * binding component.
     */
    public static ViewCommonCategoryTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCommonCategoryTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Fills in the default component before delegating to the deprecated four-argument
        // overload.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCommonCategoryTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds when the view was inflated from view_common_category_tab; the mapper
        // picks the class by that id.
        return (ViewCommonCategoryTabBinding) ViewDataBinding.bind(component, view, LayoutIds.view_common_category_tab);
    }

    @Deprecated
    @NonNull
    public static ViewCommonCategoryTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Attaching only happens when attachToParent is true and viewGroup is non-null.
        return (ViewCommonCategoryTabBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.view_common_category_tab, viewGroup, attachToParent, component);
    }

    @NonNull
    public static ViewCommonCategoryTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Resolves to the two-argument deprecated overload, which inflates with no parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCommonCategoryTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return (ViewCommonCategoryTabBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.view_common_category_tab, null, false, component);
    }
}
