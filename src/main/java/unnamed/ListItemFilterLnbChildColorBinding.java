/*
 * Data-binding holder for a color filter list item. It exposes the item's image and text views and
 * three bindable variables: the list adapter, the item position and a FilterColorItem model. The
 * setters are abstract, so a subclass applies the variables to the views, while the getters only
 * return the stored fields. Every inflate and bind overload ends in ViewDataBinding with the same
 * layout ID. When no component is given, DataBindingUtil's default component is used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemFilterLnbChildColorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageChecked;

  @NonNull
  public final ImageView imageCircle;

  @NonNull
  public final ImageView imageCircleStroke;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textColor;

  /**
   * The getters return these fields as they are stored; each one stays null until it is assigned.
   */
  @Bindable
  public ItemListAdapter<ListItem> mBindingAdapter;

  /**
   * A boxed Integer is used so that the position can be null when it is unset, unlike an int.
   */
  @Bindable
  public Integer mItemPosition;

  @Bindable
  public FilterColorItem mModel;

  public ListItemFilterLnbChildColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageChecked, ImageView imageCircle,
      ImageView imageCircleStroke, ConstraintLayout layoutRoot, TextView textColor) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageChecked = imageChecked;
    this.imageCircle = imageCircle;
    this.imageCircleStroke = imageCircleStroke;
    this.layoutRoot = layoutRoot;
    this.textColor = textColor;
  }

  /**
   * How the adapter reaches the views is left to the subclass's implementation of this setter.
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

  public abstract void setModel(@Nullable FilterColorItem model);

  @Nullable
  public FilterColorItem getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemFilterLnbChildColorBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload matches the deprecated one below, called with the default component and no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFilterLnbChildColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterLnbChildColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the layout root is inflated on its own, so its layout
    // params are not resolved against any container.
    return ViewDataBinding.<ListItemFilterLnbChildColorBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_color, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ListItemFilterLnbChildColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the library adds the inflated root to parent.
    return ViewDataBinding.<ListItemFilterLnbChildColorBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_color, parent, attachToParent, component);
  }

  public static ListItemFilterLnbChildColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFilterLnbChildColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this list item layout; the result of ViewDataBinding.bind is
    // cast to this type.
    return (ListItemFilterLnbChildColorBinding)bind(component, view, LayoutIds.list_item_filter_lnb_child_color);
  }
}
