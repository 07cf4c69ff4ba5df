/*
 * Data-binding base class for the list_item_filter_lnb_child_style_tab_recycler layout. It holds
 * that layout's RecyclerView and two bindable variables: an ExpandableTabItem model and an
 * ItemListAdapter of ListItem. Concrete subclasses implement the two abstract setters, which store
 * a variable and schedule a rebind; the getters here only read the fields. Every static inflate
 * and bind method reaches ViewDataBinding with this same layout id. The overloads that take no
 * component pass DataBindingUtil's default component.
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

public abstract class FilterLnbChildStyleTabRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  public ExpandableTabItem model;

  @Bindable
  public ItemListAdapter<ListItem> bindingAdapter;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, and keeps the
   * RecyclerView taken from the layout.
   */
  public FilterLnbChildStyleTabRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  /**
   * Concrete subclasses must store the value in model and schedule a rebind. Null clears the
   * variable.
   */
  public abstract void setModel(@Nullable ExpandableTabItem model);

  /**
   * Same contract as setModel, applied to the adapter variable.
   */
  public abstract void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter);

  @Nullable
  public ExpandableTabItem getModel() {
    return model;
  }

  @Nullable
  public ItemListAdapter<ListItem> getBindingAdapter() {
    return bindingAdapter;
  }

  @NonNull
  public static FilterLnbChildStyleTabRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterLnbChildStyleTabRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterLnbChildStyleTabRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root, attaching to it only when attachToRoot is true.
    return ViewDataBinding.<FilterLnbChildStyleTabRecyclerBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_style_tab_recycler, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FilterLnbChildStyleTabRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<FilterLnbChildStyleTabRecyclerBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_style_tab_recycler, null, false, component);
  }

  public static FilterLnbChildStyleTabRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLnbChildStyleTabRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FilterLnbChildStyleTabRecyclerBinding)bind(component, view, LayoutIds.list_item_filter_lnb_child_style_tab_recycler);
  }
}
