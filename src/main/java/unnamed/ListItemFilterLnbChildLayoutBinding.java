/*
 * Declares the four views and three bindable variables of the child layout row, along with the
 * static inflate and bind entry points. The abstract setters are left to a subclass, while the
 * getters return the stored fields directly. Every inflate and bind path goes through the data
 * binding framework with this layout's id. When no component is given, they use DataBindingUtil's
 * default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for list_item_filter_lnb_child_layout. The concrete subclass implements the
 * abstract setters.
 */
public abstract class ListItemFilterLnbChildLayoutBinding extends ViewDataBinding {
  /**
   * The four views are final and set once in the constructor, so rebinding changes their state but
   * never which views are held.
   */
  @NonNull
  public final ImageView checkboxImg;

  @NonNull
  public final AppCompatTextView checkboxItem;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View middleDivider;

  /**
   * Bindable variables should be changed through their setters, so the data binding subclass can
   * schedule a rebind. Writing the fields directly does not refresh the views.
   */
  @Bindable
  public ItemListAdapter<ListItem> bindingAdapter;

  @Bindable
  public Integer itemPosition;

  @Bindable
  public DepthFilterUiData model;

  /**
   * The views arrive already located by the subclass, and this constructor only stores them;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ListItemFilterLnbChildLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkboxImg, AppCompatTextView checkboxItem, ConstraintLayout layoutRoot,
      View middleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxImg = checkboxImg;
    this.checkboxItem = checkboxItem;
    this.layoutRoot = layoutRoot;
    this.middleDivider = middleDivider;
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
  public static ListItemFilterLnbChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies the parent and, when attachToRoot is true, the inflated view is added to it,
   * following the usual LayoutInflater rules.
   */
  @NonNull
  public static ListItemFilterLnbChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemFilterLnbChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through data binding with an explicitly supplied component.
    return ViewDataBinding.<ListItemFilterLnbChildLayoutBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemFilterLnbChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view is not attached to any container.
    return ViewDataBinding.<ListItemFilterLnbChildLayoutBinding>inflateInternal(inflater, LayoutIds.list_item_filter_lnb_child_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ListItemFilterLnbChildLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFilterLnbChildLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_filter_lnb_child_layout.
    return (ListItemFilterLnbChildLayoutBinding)bind(component, view, LayoutIds.list_item_filter_lnb_child_layout);
  }
}
