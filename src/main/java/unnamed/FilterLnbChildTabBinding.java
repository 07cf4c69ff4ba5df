/*
 * Abstract data-binding class for a child tab row of the filter list. It holds the layout's
 * RecyclerView and two bindable values, the expandable tab model and the item list adapter. The
 * getters return the public fields directly, while the setters are abstract. Each static bind and
 * inflate overload funnels into ViewDataBinding's bind or inflateInternal with the same layout id,
 * and uses DataBindingUtil's default component when the caller passes none.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterLnbChildTabBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerview;

    @Bindable
    public ExpandableTabItem model;

    @Bindable
    public ItemListAdapter<ListItem> bindingAdapter;

    /**
     * Stores the RecyclerView found in the inflated layout; the superclass keeps the binding
     * component, the root view and the local field count.
     */
    public FilterLnbChildTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerviewParam
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerviewParam;
    }

    public abstract void setModel(@Nullable ExpandableTabItem model);

    @Nullable
    public ExpandableTabItem getModel() {
        return model;
    }

    public abstract void setBindingAdapter(@Nullable ItemListAdapter<ListItem> adapter);

    @Nullable
    public ItemListAdapter<ListItem> getBindingAdapter() {
        return bindingAdapter;
    }

    public static FilterLnbChildTabBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterLnbChildTabBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes the view was inflated from list_item_filter_lnb_child_tab_recycler, so
        // the base bind returns this binding type.
        return (FilterLnbChildTabBinding)bind(component, root, LayoutIds.list_item_filter_lnb_child_tab_recycler);
    }

    @NonNull
    public static FilterLnbChildTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterLnbChildTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FilterLnbChildTabBinding)inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_tab_recycler, root, attachToRoot, component);
    }

    @NonNull
    public static FilterLnbChildTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterLnbChildTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false for attach, so the returned root is not added to any view
        // group and the caller must place it.
        return (FilterLnbChildTabBinding)inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_tab_recycler, null, false, component);
    }
}
