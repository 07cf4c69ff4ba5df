/*
 * Abstract data binding for the list_item_search_recycler_vertical_linear layout, exposing its
 * RecyclerView and a bindable ExpandableSearchItem model. A concrete subclass implements setModel,
 * while getModel only reads the field. Every static bind and inflate overload ends in the base
 * class bind or inflateInternal call with this layout id and casts the result. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class ListItemSearchRecyclerVerticalLinearBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Starts null, and getModel returns whatever is stored here.
   */
  @Bindable
  public ExpandableSearchItem model;

  public ListItemSearchRecyclerVerticalLinearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setModel(@Nullable ExpandableSearchItem model);

  @Nullable
  public ExpandableSearchItem getModel() {
    return model;
  }

  public static ListItemSearchRecyclerVerticalLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSearchRecyclerVerticalLinearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ListItemSearchRecyclerVerticalLinearBinding) bind(component, view, R.layout.list_item_search_recycler_vertical_linear);
  }

  @NonNull
  public static ListItemSearchRecyclerVerticalLinearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSearchRecyclerVerticalLinearBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchRecyclerVerticalLinearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ListItemSearchRecyclerVerticalLinearBinding) inflateInternal(inflater, R.layout.list_item_search_recycler_vertical_linear, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ListItemSearchRecyclerVerticalLinearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes root for layout params and attaches to it only when attachToRoot is true.
    return (ListItemSearchRecyclerVerticalLinearBinding) inflateInternal(inflater, R.layout.list_item_search_recycler_vertical_linear, root, attachToRoot, component);
  }
}
