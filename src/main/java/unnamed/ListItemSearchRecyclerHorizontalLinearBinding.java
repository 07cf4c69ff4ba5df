/*
 * Data-binding class for the list_item_search_recycler_horizontal_linear layout, exposing its
 * RecyclerView and a bindable HorizontalRecyclerItem model. setModel is left abstract for the
 * concrete binding, while getModel returns the stored mModel field. The three non-deprecated
 * factories pass DataBindingUtil's default component to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding.inflateInternal or bind.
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

public abstract class ListItemSearchRecyclerHorizontalLinearBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * getModel returns this field as it stands, so it reads null until something assigns it.
   */
  @Bindable
  public HorizontalRecyclerItem mModel;

  public ListItemSearchRecyclerHorizontalLinearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setModel(@Nullable HorizontalRecyclerItem model);

  @Nullable
  public HorizontalRecyclerItem getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemSearchRecyclerHorizontalLinearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSearchRecyclerHorizontalLinearBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Routes to the overload that inflates with no parent and no attach, leaving placement to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSearchRecyclerHorizontalLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchRecyclerHorizontalLinearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchRecyclerHorizontalLinearBinding>inflateInternal(inflater, R.layout.list_item_search_recycler_horizontal_linear, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemSearchRecyclerHorizontalLinearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemSearchRecyclerHorizontalLinearBinding>inflateInternal(inflater, R.layout.list_item_search_recycler_horizontal_linear, null, false, component);
  }

  @Deprecated
  public static ListItemSearchRecyclerHorizontalLinearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the binding produced for this view and layout id is not of this type.
    return (ListItemSearchRecyclerHorizontalLinearBinding)bind(component, view, R.layout.list_item_search_recycler_horizontal_linear);
  }
}
