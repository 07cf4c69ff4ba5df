/*
 * Data-binding base for a price filter row. It holds the divider, spacer, root layout and radio
 * views, plus two bindable variables: the list adapter and the price filter model. The setters are
 * left abstract for the implementation, while the getters read the public fields directly. The
 * inflate and bind overloads without a component all use DataBindingUtil's default component and
 * pass the layout id to ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for list_item_filter_lnb_child_price; ListItemFilterLnbChildPriceBinding is the implementation.
 */
public abstract class PriceFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RadioButton radioBrand;

  @NonNull
  public final RadioGroup radioGroup;

  @Bindable
  @Nullable
  public ItemListAdapter<ListItem> bindingAdapter;

  @Bindable
  @Nullable
  public PriceFilterChildItem model;

  public PriceFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomDivider, View bottomSpace, ConstraintLayout layoutRoot, RadioButton radioBrand, RadioGroup radioGroup) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomSpace = bottomSpace;
    this.layoutRoot = layoutRoot;
    this.radioBrand = radioBrand;
    this.radioGroup = radioGroup;
  }

  public abstract void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter);

  @Nullable
  public ItemListAdapter<ListItem> getBindingAdapter() {
    return bindingAdapter;
  }

  /**
   * Abstract: the implementation decides what setting the model updates.
   */
  public abstract void setModel(@Nullable PriceFilterChildItem model);

  @Nullable
  public PriceFilterChildItem getModel() {
    return model;
  }

  @NonNull
  public static PriceFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, through the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<PriceFilterItemBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_price, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PriceFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PriceFilterItemBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_price, parent, attachToParent, component);
  }

  /**
   * Takes an already inflated view of this layout and uses the default component.
   */
  public static PriceFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PriceFilterItemBinding) bind(component, view, LayoutIds.list_item_filter_lnb_child_price);
  }
}
