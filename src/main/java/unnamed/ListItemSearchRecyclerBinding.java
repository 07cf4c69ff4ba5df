/*
 * Data-binding class for the list_item_search_recycler layout. It exposes the layout's
 * RecyclerView and two bindable variables, a ChildItemState model and a RecycledViewPool, whose
 * setters a concrete subclass implements. Every bind and inflate path ends in ViewDataBinding.bind
 * or inflateInternal with that layout id, and the non-deprecated overloads pass DataBindingUtil's
 * default component.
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

public abstract class ListItemSearchRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerview;

    @Bindable
    public ChildItemState model;

    /**
     * Read through getRecyclerPool and written through setRecyclerPool, so the accessor names
     * differ from the field name.
     */
    @Bindable
    public RecyclerView.RecycledViewPool recycledViewPool;

    public abstract void setModel(@Nullable ChildItemState childItemState);

    public abstract void setRecyclerPool(@Nullable RecyclerView.RecycledViewPool recyclerPool);

    public static ListItemSearchRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemSearchRecyclerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * localFieldCount is passed straight to ViewDataBinding, and the RecyclerView is stored as
     * given.
     */
    public ListItemSearchRecyclerBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerview = recyclerView;
    }

    @Nullable
    public ChildItemState getModel() {
        return this.model;
    }

    @Nullable
    public RecyclerView.RecycledViewPool getRecyclerPool() {
        return this.recycledViewPool;
    }

    @Deprecated
    public static ListItemSearchRecyclerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast expects the binding created for
        // list_item_search_recycler.
        return (ListItemSearchRecyclerBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.list_item_search_recycler);
    }

    @Deprecated
    @NonNull
    public static ListItemSearchRecyclerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and attaches it to viewGroup only when
        // attachToParent is true.
        return (ListItemSearchRecyclerBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.list_item_search_recycler, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ListItemSearchRecyclerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemSearchRecyclerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root's layout params are not resolved
        // against a parent.
        return (ListItemSearchRecyclerBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.list_item_search_recycler, null, false, bindingComponent);
    }
}
