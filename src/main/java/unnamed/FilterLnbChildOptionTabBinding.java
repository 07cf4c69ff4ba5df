/*
 * Data-binding class for a filter tab row layout that holds a RecyclerView, exposing a tab model
 * and a list adapter as bindable variables. The inflate overloads and bind all pass the same
 * layout id to the data-binding runtime. They differ only in the parent, attach flag and binding
 * component they use. The concrete subclass supplies the setters that store and apply the
 * variables.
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

public abstract class FilterLnbChildOptionTabBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setter; the getter below only reads it, so it stays null until
   * setModel is called.
   */
  @Bindable
  public LnbFilterTabItem mModel;

  @Bindable
  public ItemListAdapter<ListItem> mBindingAdapter;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Receives the RecyclerView already found in the inflated layout; _localFieldCount is handed to
   * the base class unchanged.
   */
  public FilterLnbChildOptionTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setModel(@Nullable LnbFilterTabItem model);

  @Nullable
  public LnbFilterTabItem getModel() {
    return mModel;
  }

  public abstract void setBindingAdapter(
      @Nullable ItemListAdapter<ListItem> bindingAdapter);

  @Nullable
  public ItemListAdapter<ListItem> getBindingAdapter() {
    return mBindingAdapter;
  }

  @NonNull
  public static FilterLnbChildOptionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterLnbChildOptionTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterLnbChildOptionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterLnbChildOptionTabBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_option_tab_recycler, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FilterLnbChildOptionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterLnbChildOptionTabBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_option_tab_recycler, null, false, component);
  }

  /**
   * Uses the default binding component set on DataBindingUtil.
   */
  public static FilterLnbChildOptionTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLnbChildOptionTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterLnbChildOptionTabBinding)bind(component, view, LayoutIds.list_item_filter_lnb_child_option_tab_recycler);
  }
}
