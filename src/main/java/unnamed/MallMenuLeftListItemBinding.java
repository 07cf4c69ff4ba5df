/*
 * Data-binding class for the mall_menu_left_list_item layout. It holds the layout's
 * ConstraintLayout and TextView plus two bindable variables, a holder and an item. The inflate and
 * bind overloads all end in ViewDataBinding's internal inflate or bind for the same layout id, and
 * use the default binding component when none is given. The setters are abstract, so a concrete
 * subclass implements them, while the getters just return the stored fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MallMenuLeftListItemBinding extends ViewDataBinding {
  @Bindable
  public MallMenuLeftCategoryViewHolder mHolder;

  @Bindable
  public LeftMenuItemData mItem;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView tv;

  public MallMenuLeftListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, TextView tv) {
    // _localFieldCount tells the base class how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.tv = tv;
  }

  public abstract void setHolder(@Nullable MallMenuLeftCategoryViewHolder holder);

  @Nullable
  public MallMenuLeftCategoryViewHolder getHolder() {
    return mHolder;
  }

  public abstract void setItem(@Nullable LeftMenuItemData item);

  @Nullable
  public LeftMenuItemData getItem() {
    return mItem;
  }

  @NonNull
  public static MallMenuLeftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached and no parent is used when building its layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MallMenuLeftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallMenuLeftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<MallMenuLeftListItemBinding>inflateInternal(inflater, LayoutIds.mall_menu_left_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MallMenuLeftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false returns a detached view.
    return ViewDataBinding.<MallMenuLeftListItemBinding>inflateInternal(inflater, LayoutIds.mall_menu_left_list_item, null, false, component);
  }

  public static MallMenuLeftListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallMenuLeftListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind for this layout id is cast down to this binding type.
    return (MallMenuLeftListItemBinding)bind(component, view, LayoutIds.mall_menu_left_list_item);
  }
}
