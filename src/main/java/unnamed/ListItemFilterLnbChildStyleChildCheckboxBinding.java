/*
 * Data-binding class for a list row holding a CheckBox, two spacer views and a ConstraintLayout
 * root, plus three bindable variables: an item list adapter, the item position and a checkbox item
 * model. The setters are left to a concrete subclass, while the getters here only read the
 * m-prefixed fields. Instances come either from the static inflate overloads, which inflate the
 * row layout, or from bind on a view already inflated from it; overloads without a component
 * argument pass DataBindingUtil's default component.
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

public abstract class ListItemFilterLnbChildStyleChildCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final CheckBox radioBrand;

  /**
   * Each of these stays null until assigned; the getters below return the field as it stands, with
   * no lookup.
   */
  @Bindable
  public ItemListAdapter<ListItem> mBindingAdapter;

  @Bindable
  public Integer mItemPosition;

  @Bindable
  public FilterLnbChildCheckboxItem mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the four view references are final, so they
   * are fixed for the binding's life.
   */
  public ListItemFilterLnbChildStyleChildCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, View bottomSpace, ConstraintLayout layoutRoot,
      CheckBox radioBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomSpace = bottomSpace;
    this.layoutRoot = layoutRoot;
    this.radioBrand = radioBrand;
  }

  /**
   * Abstract, so what setting the adapter does to the views depends entirely on the subclass.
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

  public abstract void setModel(@Nullable FilterLnbChildCheckboxItem model);

  @Nullable
  public FilterLnbChildCheckboxItem getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemFilterLnbChildStyleChildCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the overload below, no root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFilterLnbChildStyleChildCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterLnbChildStyleChildCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id through ViewDataBinding.inflateInternal, passing root and
    // attachToRoot on unchanged.
    return ViewDataBinding.<ListItemFilterLnbChildStyleChildCheckboxBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_style_child_checkbox, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemFilterLnbChildStyleChildCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent supplies layout params to the inflated
    // root.
    return ViewDataBinding.<ListItemFilterLnbChildStyleChildCheckboxBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_style_child_checkbox, null, false, component);
  }

  public static ListItemFilterLnbChildStyleChildCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFilterLnbChildStyleChildCheckboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from this same layout id; a binding of another class would
    // throw ClassCastException.
    return (ListItemFilterLnbChildStyleChildCheckboxBinding)ViewDataBinding.bind(component, view, LayoutIds.list_item_filter_lnb_child_style_child_checkbox);
  }
}
