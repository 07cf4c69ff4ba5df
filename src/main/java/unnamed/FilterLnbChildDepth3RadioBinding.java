/*
 * Data-binding base for a filter list row with a radio group, a radio button, a drop-down image
 * and divider views. Every inflate and bind factory resolves to the
 * list_item_filter_lnb_child_depth3_radio layout through ViewDataBinding, which creates the
 * concrete subclass. The three bindable variables (adapter, position, model) have plain getters
 * but abstract setters, so writing them goes through that subclass.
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

public abstract class FilterLnbChildDepth3RadioBinding extends ViewDataBinding {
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

  @Bindable
  public ItemListAdapter<ListItem> bindingAdapter;

  @Bindable
  public Integer itemPosition;

  @Bindable
  public DepthFilterUiData model;

  /**
   * Called by the concrete binding once the child views are located; _localFieldCount is handed
   * straight to ViewDataBinding.
   */
  public FilterLnbChildDepth3RadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The concrete binding decides how the value is stored and when views refresh; getBindingAdapter
   * only returns the bindingAdapter field.
   */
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
  public static FilterLnbChildDepth3RadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterLnbChildDepth3RadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterLnbChildDepth3RadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root at once; a non-null root also
    // supplies the layout params for the row's XML root.
    return ViewDataBinding.<FilterLnbChildDepth3RadioBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_depth3_radio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FilterLnbChildDepth3RadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and its XML root layout params are not
    // applied until it is added somewhere.
    return ViewDataBinding.<FilterLnbChildDepth3RadioBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_depth3_radio, null, false, component);
  }

  public static FilterLnbChildDepth3RadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLnbChildDepth3RadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the generic binding type, hence the cast; the view must come from this
    // layout.
    return (FilterLnbChildDepth3RadioBinding)bind(component, view, LayoutIds.list_item_filter_lnb_child_depth3_radio);
  }
}
