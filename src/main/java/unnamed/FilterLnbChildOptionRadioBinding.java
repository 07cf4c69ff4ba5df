/*
 * Base data-binding class for a list item layout that holds a radio group, a drop-down image and
 * dividers. Each child view arrives already resolved through the constructor. Three bindable
 * variables (adapter, item position, model) are read back through plain getters, while their
 * setters are left abstract. Every inflate and bind overload funnels into ViewDataBinding with the
 * same layout id, and the overloads without a component pass DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so every instance comes from a subclass that implements the three setters.
 */
public abstract class FilterLnbChildOptionRadioBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ImageView imgDropDown;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RadioButton radioBrand;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * These bindable fields are only read in this class; writing them is left to the abstract
   * setters.
   */
  @Bindable
  public ItemListAdapter<ListItem> mBindingAdapter;

  @Bindable
  public Integer mItemPosition;

  @Bindable
  public RadioItemModel mModel;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; the view arguments are stored
   * as-is with no lookup or null check here.
   */
  public FilterLnbChildOptionRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, View bottomSpace, ImageView imgDropDown, ConstraintLayout layoutRoot,
      RadioButton radioBrand, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomSpace = bottomSpace;
    this.imgDropDown = imgDropDown;
    this.layoutRoot = layoutRoot;
    this.radioBrand = radioBrand;
    this.radioGroup = radioGroup;
  }

  /**
   * This class gives no body for the setter; getBindingAdapter simply returns whatever
   * mBindingAdapter currently holds, which is null until assigned.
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

  public abstract void setModel(@Nullable RadioItemModel model);

  @Nullable
  public RadioItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static FilterLnbChildOptionRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload with the default binding component, inflating with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterLnbChildOptionRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root view gets no layout params from a parent
    // container.
    return ViewDataBinding.<FilterLnbChildOptionRadioBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_option_radio, null, false, component);
  }

  @NonNull
  public static FilterLnbChildOptionRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root, which then must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterLnbChildOptionRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterLnbChildOptionRadioBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_option_radio, root, attachToRoot, component);
  }

  public static FilterLnbChildOptionRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLnbChildOptionRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type; the cast holds only when the view was
    // inflated from this same layout.
    return (FilterLnbChildOptionRadioBinding)bind(component, view, LayoutIds.list_item_filter_lnb_child_option_radio);
  }
}
