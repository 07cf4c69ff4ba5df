/*
 * Typed binding for a filter list row layout holding a checkbox, a root ConstraintLayout and two
 * plain views, plus three bindable variables (row model, list adapter, position) whose setters a
 * concrete subclass implements while the getters only return the fields. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with the same layout id, and bind attaches to a view
 * already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class FilterLnbChildBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox radioBrand;
  @Bindable public DepthFilterUiData model;
  @Bindable public ItemListAdapter<ListItem> bindingAdapter;
  /**
   * Boxed Integer so the position can be null when none has been set.
   */
  @Bindable public Integer itemPosition;
  @NonNull
  public final ConstraintLayout layoutRoot;
  @NonNull
  public final View bottomDivider;
  @NonNull
  public final View bottomSpace;

  /**
   * Child views arrive already resolved; the component and local field count go straight to
   * ViewDataBinding.
   */
  public FilterLnbChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, View bottomSpace, ConstraintLayout layoutRoot, CheckBox radioBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomSpace = bottomSpace;
    this.layoutRoot = layoutRoot;
    this.radioBrand = radioBrand;
  }

  /**
   * Abstract, so how a new model reaches the views is up to the subclass; getModel only returns
   * the field.
   */
  public abstract void setModel(@Nullable DepthFilterUiData model);

  @Nullable
  public DepthFilterUiData getModel() {
    return model;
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

  @NonNull
  public static FilterLnbChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterLnbChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterLnbChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the row is built detached and no parent layout params
    // are generated for it.
    return ViewDataBinding.<FilterLnbChildBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_depth3_checkbox, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FilterLnbChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterLnbChildBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_depth3_checkbox, root, attachToRoot, component);
  }

  public static FilterLnbChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLnbChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast depends on the layout id mapping to this
    // binding type.
    return (FilterLnbChildBinding) bind(component, view, LayoutIds.list_item_filter_lnb_child_depth3_checkbox);
  }
}
