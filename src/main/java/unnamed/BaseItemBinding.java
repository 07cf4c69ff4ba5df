/*
 * Binds a checkbox list-item layout (LayoutIds.list_item_filter_lnb_child_common_checkbox) to its
 * divider, root and checkbox views, plus three bindable variables: the adapter, the item position
 * and the FilterLnbCheckboxItem model. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads end in
 * ViewDataBinding.bind with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The getters return the public fields directly, while the
 * setters are abstract and left to a concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final CheckBox radioBrand;

  @Bindable
  public ItemListAdapter<ListItem> bindingAdapter;

  @Bindable
  public Integer itemPosition;

  @Bindable
  public FilterLnbCheckboxItem model;

  public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, ConstraintLayout layoutRoot, CheckBox radioBrand) {
    // The local field count is passed to ViewDataBinding, which sizes its observed-field tracking
    // from it. The three views are stored only after the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.layoutRoot = layoutRoot;
    this.radioBrand = radioBrand;
  }

  @NonNull
  public static BaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and attachToRoot false,
    // so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the fixed layout id, the optional parent and the binding
    // component.
    return ViewDataBinding.<BaseItemBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_common_checkbox, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseItemBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_common_checkbox, null, false, component);
  }

  public static BaseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because the binding returned for
    // that layout id is expected to be a BaseItemBinding.
    return (BaseItemBinding)bind(component, view, LayoutIds.list_item_filter_lnb_child_common_checkbox);
  }

  @Nullable
  public ItemListAdapter<ListItem> getBindingAdapter() {
    return bindingAdapter;
  }

  public abstract void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter);

  @Nullable
  public Integer getItemPosition() {
    return itemPosition;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public FilterLnbCheckboxItem getModel() {
    return model;
  }

  public abstract void setModel(@Nullable FilterLnbCheckboxItem model);
}
