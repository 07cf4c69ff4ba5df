/*
 * Abstract data-binding class for the list_item_filter_lnb_child_brand layout, exposing its five
 * views and two bindable variables: an item adapter and a FilterLnbChildItem2 model. The bind and
 * inflate overloads come in pairs. The ones without a component argument pass DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding with this layout's id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tool.component.LabelComponent;

public abstract class ListItemFilterLnbChildBrandBinding extends ViewDataBinding {

    /**
     * getBindingAdapter and getModel return these m-prefixed fields, and both default to null, so
     * the getters can return null before any setter runs.
     */
    @Bindable
    public ItemListAdapter<ListItem> mBindingAdapter;

    @Bindable
    public FilterLnbChildItem2 mModel;
    @NonNull
    public final ConstraintLayout lnbChildContainer;
    @NonNull
    public final View middleDivider;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final LabelComponent textRecommend;
    @NonNull
    public final TextView textTitle;

    @Nullable
    public ItemListAdapter<ListItem> getBindingAdapter() {
        return this.mBindingAdapter;
    }

    @Nullable
    public FilterLnbChildItem2 getModel() {
        return this.mModel;
    }

    public abstract void setBindingAdapter(@Nullable ItemListAdapter<ListItem> itemListAdapter);

    public abstract void setModel(@Nullable FilterLnbChildItem2 filterLnbChildItem2);

    /**
     * obj, view and i are forwarded to ViewDataBinding as the binding component, root view and
     * local field count, while the five views are kept in final fields.
     */
    public ListItemFilterLnbChildBrandBinding(Object obj, View view, int i, ConstraintLayout lnbChildContainer, View middleDivider, TextView textCount, LabelComponent textRecommend, TextView textTitle) {
        super(obj, view, i);
        this.lnbChildContainer = lnbChildContainer;
        this.middleDivider = middleDivider;
        this.textCount = textCount;
        this.textRecommend = textRecommend;
        this.textTitle = textTitle;
    }

    public static ListItemFilterLnbChildBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemFilterLnbChildBrandBinding bind(@NonNull View view, @Nullable Object obj) {
        // The result is cast to this class, so the view must belong to a binding made for
        // list_item_filter_lnb_child_brand, or a ClassCastException follows.
        return (ListItemFilterLnbChildBrandBinding) ViewDataBinding.bind(obj, view, LayoutIds.list_item_filter_lnb_child_brand);
    }

    @NonNull
    public static ListItemFilterLnbChildBrandBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemFilterLnbChildBrandBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // attachToParent and viewGroup go straight to inflateInternal, and with attachToParent
        // false a given parent still supplies layout parameters for the root.
        return (ListItemFilterLnbChildBrandBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.list_item_filter_lnb_child_brand, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static ListItemFilterLnbChildBrandBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemFilterLnbChildBrandBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // There is no parent here, so the returned root is unattached and its layout parameters
        // from the layout are not applied.
        return (ListItemFilterLnbChildBrandBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.list_item_filter_lnb_child_brand, null, false, obj);
    }
}
