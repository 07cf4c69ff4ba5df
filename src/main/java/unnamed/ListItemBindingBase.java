/*
 * Abstract data binding for one filter child row layout, keeping the bound FilterLnbChildItem in
 * mModel. Subclasses implement setModel, and getModel returns the field as last stored. Every
 * inflate and bind factory ends in the data-binding library's inflateInternal or bind, always with
 * list_item_filter_lnb_child_depth2_title. The overloads without a component pass
 * DataBindingUtil's default component.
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

/**
 * Data-binding base for list_item_filter_lnb_child_depth2_title; ListItemFilterLnbChildDepth2TitleBinding is the implementation.
 */
public abstract class ListItemBindingBase extends ViewDataBinding {
  @Bindable
  @Nullable
  public FilterLnbChildItem mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed through to
   * ViewDataBinding.
   */
  public ListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable FilterLnbChildItem model);

  @Nullable
  public FilterLnbChildItem getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the row is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with a null parent and is not attached.
    return ViewDataBinding.<ListItemBindingBase>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_depth2_title, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListItemBindingBase>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_depth2_title, parent, attachToParent, component);
  }

  public static ListItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding mapper which binding to build for the view, and the
    // result is cast to this type.
    return (ListItemBindingBase) bind(component, view, LayoutIds.list_item_filter_lnb_child_depth2_title);
  }
}
