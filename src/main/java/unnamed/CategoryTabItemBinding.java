/*
 * Abstract data-binding class for the category tab item layout. It holds the tab's text view and
 * two bindable values, the tab data and its view holder. The setters are abstract, so a concrete
 * subclass must push new values into the view. The static inflate and bind helpers resolve that
 * subclass through the layout id and a binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryTabItemBinding extends ViewDataBinding {

    @Bindable
    public TabItemData item;

    @Bindable
    public TabListAdapter.TabViewHolder holder;

    @NonNull
    public final AppCompatTextView tvTabItem;

    /**
     * The three leading arguments go straight to ViewDataBinding; the text view is the one child
     * this layout exposes.
     */
    public CategoryTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatTextView tvTabItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTabItem = tvTabItem;
    }

    @Nullable
    public TabItemData getItem() {
        return item;
    }

    public abstract void setItem(@Nullable TabItemData item);

    @Nullable
    public TabListAdapter.TabViewHolder getHolder() {
        return holder;
    }

    public abstract void setHolder(@Nullable TabListAdapter.TabViewHolder holder);

    @NonNull
    public static CategoryTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and goes through the overload that inflates without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoryTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the overload without a parent, but the view can be attached to root when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so layout params from a parent are not
        // applied and the caller must add the view itself.
        return (CategoryTabItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_common_category_tab_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static CategoryTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CategoryTabItemBinding>inflateInternal(inflater, LayoutIds.view_common_category_tab_item, root, attachToRoot, component);
    }

    /**
     * Wraps a view that is already inflated, using the default component; the view must come from
     * the tab item layout for the cast to hold.
     */
    public static CategoryTabItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CategoryTabItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding machinery which binding class to create for this view.
        return (CategoryTabItemBinding)bind(component, view, LayoutIds.view_common_category_tab_item);
    }
}
