/*
 * Data-binding base type for the layout `LayoutIds.list_item_filter_lnb_child_depth2_tab`. It
 * holds the `tvTab` TextView and three bindable variables: an item list adapter, an item position
 * and a `DepthFilterUiData` model. Getters read the fields directly, while the setters are
 * abstract and left to a concrete subclass. Every static `bind` and `inflate` overload ends in
 * `ViewDataBinding.bind` or `inflateInternal` with that same layout id, passing
 * `DataBindingUtil`'s default component when the caller gives none.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FilterLnbDepth2TabBinding extends ViewDataBinding {
    @Bindable
    public ItemListAdapter<ListItem> bindingAdapter;

    @Bindable
    public Integer itemPosition;

    @Bindable
    public DepthFilterUiData model;

    @NonNull
    public final TextView tvTab;

    /**
     * `_localFieldCount` is handed to `ViewDataBinding` as the number of observable local fields
     * this binding tracks.
     */
    public FilterLnbDepth2TabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTab = tvTab;
    }

    public abstract void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter);

    public abstract void setItemPosition(@Nullable Integer itemPosition);

    public abstract void setModel(@Nullable DepthFilterUiData model);

    @Nullable
    public ItemListAdapter<ListItem> getBindingAdapter() {
        return bindingAdapter;
    }

    @Nullable
    public Integer getItemPosition() {
        return itemPosition;
    }

    @Nullable
    public DepthFilterUiData getModel() {
        return model;
    }

    public static FilterLnbDepth2TabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterLnbDepth2TabBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from the layout id above, which maps to a
        // subclass of this type.
        return (FilterLnbDepth2TabBinding) ViewDataBinding.bind(_bindingComponent, view, LayoutIds.list_item_filter_lnb_child_depth2_tab);
    }

    @NonNull
    public static FilterLnbDepth2TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterLnbDepth2TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // `root` and `attachToRoot` follow the usual `LayoutInflater` meaning: the parent supplies
        // layout params, and the view is attached only if the flag is true.
        return (FilterLnbDepth2TabBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_depth2_tab, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static FilterLnbDepth2TabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilterLnbDepth2TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null root with false attaches nothing and applies no parent layout params.
        return (FilterLnbDepth2TabBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_depth2_tab, null, false, _bindingComponent);
    }
}
