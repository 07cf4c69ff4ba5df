/*
 * Binds the radio-button filter list-item layout to its views and to three bindable variables: an
 * adapter, an item position and a filter model. The constructor stores the view references, and
 * the variable setters are abstract, so subclasses supply how new values reach the views. The
 * getters only return the stored fields. Static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view. Overloads
 * without a component argument pass DataBindingUtil's default component.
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

public abstract class FilterLnbChildDepth1RadioBinding extends ViewDataBinding {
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
   * Returned by getBindingAdapter. This class never assigns it, so it stays null unless a subclass
   * or caller writes the public field.
   */
  @Bindable
  public ItemListAdapter<ListItem> bindingAdapter;

  /**
   * Boxed so that "no position" can be null rather than a sentinel number.
   */
  @Bindable
  public Integer itemPosition;

  @Bindable
  public DepthFilterUiData model;

  public FilterLnbChildDepth1RadioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, View bottomSpace, ImageView imgDropDown,
      ConstraintLayout layoutRoot, RadioButton radioBrand, RadioGroup radioGroup) {
    // ViewDataBinding uses _localFieldCount to size its tracking of observed local fields, so it
    // must match the subclass's observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomSpace = bottomSpace;
    this.imgDropDown = imgDropDown;
    this.layoutRoot = layoutRoot;
    this.radioBrand = radioBrand;
    this.radioGroup = radioGroup;
  }

  public abstract void setBindingAdapter(@Nullable ItemListAdapter<ListItem> bindingAdapter);

  @Nullable
  public ItemListAdapter<ListItem> getBindingAdapter() {
    return bindingAdapter;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return itemPosition;
  }

  public abstract void setModel(@Nullable DepthFilterUiData model);

  @Nullable
  public DepthFilterUiData getModel() {
    return model;
  }

  @NonNull
  public static FilterLnbChildDepth1RadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLnbChildDepth1RadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout params, and null root gives none.
    return ViewDataBinding.<FilterLnbChildDepth1RadioBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_depth1_radio, root, attachToRoot, component);
  }

  @NonNull
  public static FilterLnbChildDepth1RadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLnbChildDepth1RadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the returned view has no parent layout params until a caller
    // adds it somewhere.
    return ViewDataBinding.<FilterLnbChildDepth1RadioBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_depth1_radio, null, false, component);
  }

  public static FilterLnbChildDepth1RadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLnbChildDepth1RadioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast relies on the view having been
    // inflated from this same layout id.
    return (FilterLnbChildDepth1RadioBinding)bind(component, view, LayoutIds.list_item_filter_lnb_child_depth1_radio);
  }
}
