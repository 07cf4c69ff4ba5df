/*
 * Holds the two views and the three bindable variables of the option-tab layout, plus the static
 * inflate and bind entry points. Each setter is left to a subclass that stores the value, marks it
 * dirty and schedules a rebind. The getters return the stored field directly, so they reflect the
 * last setter call even before the views are redrawn.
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

/**
 * Data binding base for list_item_filter_lnb_child_option_tab; subclasses implement the setters
 * that push the adapter, position and model into the views.
 */
public abstract class ListItemFilterLnbChildOptionTabBinding extends ViewDataBinding {
  /**
   * Final, and set once in the constructor from the subclass's mapped views.
   */
  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView tvTab;

  @Bindable
  public ItemListAdapter<ListItem> mBindingAdapter;

  /**
   * The position is a boxed Integer, so it stays null until it is set.
   */
  @Bindable
  public Integer mItemPosition;

  /**
   * The subclass reads the name, checked state and child-item flag from this model for the views,
   * and sends taps to its onTabClicked.
   */
  @Bindable
  public LnbFilterOptionTabUiData mModel;

  /**
   * ivTab and tvTab come from the inflated layout; the other arguments are passed to
   * ViewDataBinding unchanged.
   */
  public ListItemFilterLnbChildOptionTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTab, TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTab = ivTab;
    this.tvTab = tvTab;
  }

  /**
   * Writing the public field directly stores the value but sets no dirty bit, so no redraw
   * follows; the setters are the path that schedules one.
   */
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

  public abstract void setModel(@Nullable LnbFilterOptionTabUiData model);

  @Nullable
  public LnbFilterOptionTabUiData getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemFilterLnbChildOptionTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilterLnbChildOptionTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return ViewDataBinding.<ListItemFilterLnbChildOptionTabBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_option_tab, null, false, component);
  }

  /**
   * Same as the four-argument form, with DataBindingUtil's default component.
   */
  @NonNull
  public static ListItemFilterLnbChildOptionTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFilterLnbChildOptionTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ListItemFilterLnbChildOptionTabBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_option_tab, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ListItemFilterLnbChildOptionTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFilterLnbChildOptionTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from list_item_filter_lnb_child_option_tab.
    return (ListItemFilterLnbChildOptionTabBinding) bind(component, view, LayoutIds.list_item_filter_lnb_child_option_tab);
  }
}
