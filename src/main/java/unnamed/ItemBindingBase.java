/*
 * A data-binding base for the mall_menu_blank layout that exposes a root LinearLayout plus two
 * bindable values, a view holder and an item. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that one layout id. The short overloads supply
 * DataBindingUtil's default component. Subclasses must implement both setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
  /**
   * This field is returned as-is by getHolder. It is changed through the subclass's setHolder.
   */
  @Bindable
  public MallBannerViewHolder holder;

  @Bindable
  public BlankData item;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * The local field count is passed straight to ViewDataBinding. The root LinearLayout is kept
   * final and marked non-null.
   */
  public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  public abstract void setHolder(@Nullable MallBannerViewHolder holder);

  @Nullable
  public MallBannerViewHolder getHolder() {
    return holder;
  }

  public abstract void setItem(@Nullable BlankData item);

  @Nullable
  public BlankData getItem() {
    return item;
  }

  /**
   * This overload uses the default binding component. It delegates to the four-argument overload
   * below.
   */
  @NonNull
  public static ItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so any view this produces comes from mall_menu_blank.
    return ViewDataBinding.<ItemBindingBase>inflateInternal(inflater, LayoutIds.mall_menu_blank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemBindingBase>inflateInternal(inflater, LayoutIds.mall_menu_blank, null, false, component);
  }

  @Deprecated
  public static ItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // This uses ViewDataBinding's bind with the same layout id and casts the result to this type.
    return (ItemBindingBase)bind(component, view, LayoutIds.mall_menu_blank);
  }
}
