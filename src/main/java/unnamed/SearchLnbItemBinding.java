/*
 * Declares the data-binding class for the list_item_search_lnb_root2 layout: four fixed views plus
 * three bindable variables (an adapter, an item position and a SearchFilterLnbItem model). The
 * setters are abstract, and the getters return the m-prefixed fields. Inflation and binding go
 * through ViewDataBinding. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchLnbItemBinding extends ViewDataBinding {
    @Bindable
    public ItemListAdapter<ListItem> mBindingAdapter;
    @Bindable
    public Integer mItemPosition;
    @Bindable
    public SearchFilterLnbItem mModel;

    @NonNull
    public final ImageView imageArrow;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final TextView textSelecedTitle;

    @NonNull
    public final TextView textTitle;

    /**
     * The binding component, root and _localFieldCount are forwarded to ViewDataBinding. The four
     * view references are stored as given.
     */
    public SearchLnbItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageArrow, View middleDivider, TextView textSelecedTitle, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageArrow = imageArrow;
        this.middleDivider = middleDivider;
        this.textSelecedTitle = textSelecedTitle;
        this.textTitle = textTitle;
    }

    public abstract void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter);

    @Nullable
    public ItemListAdapter<ListItem> getBindingAdapter() {
        return mBindingAdapter;
    }

    public abstract void setItemPosition(@Nullable Integer itemPosition);

    @Nullable
    public Integer getItemPosition() {
        return mItemPosition;
    }

    public abstract void setModel(@Nullable SearchFilterLnbItem model);

    @Nullable
    public SearchFilterLnbItem getModel() {
        return mModel;
    }

    @NonNull
    public static SearchLnbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchLnbItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated inflate overloads call inflateInternal with the same layout. The shorter one
     * passes a null root and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static SearchLnbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchLnbItemBinding>inflateInternal(inflater, R.layout.list_item_search_lnb_root2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchLnbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchLnbItemBinding>inflateInternal(inflater, R.layout.list_item_search_lnb_root2, null, false, component);
    }

    public static SearchLnbItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchLnbItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchLnbItemBinding)bind(component, view, R.layout.list_item_search_lnb_root2);
    }
}
