/*
 * Abstract data-binding class for the list_item_filter_lnb_child_style_tab layout. It exposes that
 * layout's tvTab view and three bindable variables: an adapter, an item position and an
 * LnbTabUiData model. Subclasses supply the setters. The static inflate and bind methods go
 * through ViewDataBinding and cast the result to this type, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDataBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView tvTab;

  /**
   * The getter returns this field as-is, so it reads null until a subclass setter stores a value.
   */
  @Bindable
  public ItemListAdapter<ListItem> bindingAdapter;

  @Bindable
  public Integer itemPosition;

  @Bindable
  public LnbTabUiData model;

  /**
   * The underscore arguments pass straight to ViewDataBinding; tvTab is the only view this class
   * keeps itself.
   */
  public ViewDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTab = tvTab;
  }

  /**
   * Abstract, so each concrete binding decides how storing a new adapter updates the views, and
   * likewise for the other two setters.
   */
  public abstract void setBindingAdapter(
      @Nullable ItemListAdapter<ListItem> bindingAdapter);

  @Nullable
  public ItemListAdapter<ListItem> getBindingAdapter() {
    return bindingAdapter;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return itemPosition;
  }

  public abstract void setModel(@Nullable LnbTabUiData model);

  @Nullable
  public LnbTabUiData getModel() {
    return model;
  }

  @NonNull
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDataBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout with the given component, then casts the created binding to this
    // type.
    return ((ViewDataBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_filter_lnb_child_style_tab, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ViewDataBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Never attaches, since the parent is null and attachToRoot false, so the caller must add the
    // root view itself.
    return ViewDataBinding.<ViewDataBindingBase>inflateInternal(inflater, R.layout.list_item_filter_lnb_child_style_tab, null, false, component);
  }

  @Deprecated
  public static ViewDataBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ViewDataBindingBase)bind(component, view, R.layout.list_item_filter_lnb_child_style_tab);
  }
}
