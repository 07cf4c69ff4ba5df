/*
 * Declares the menu text view and two bindable variables, a MenuTree item and a
 * MenuItemHolder.Callback, for the list_item_brand_store_swipe_menu binding, plus static
 * factories. inflate creates the layout's views, and bind wraps an existing one. Each short
 * overload adds DataBindingUtil's default component and calls the deprecated one that holds the
 * layout id, so all paths meet in ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.minolio.base.data.entity.specialstore.MenuTree;

/**
 * Data-binding base for list_item_brand_store_swipe_menu; MenuItemHolderBinding is the implementation.
 */
public abstract class BaseMenuItemHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvMenu;

  @Bindable
  @Nullable
  public MenuTree item;

  @Bindable
  @Nullable
  public MenuItemHolder.Callback holder;

  /**
   * super runs ViewDataBinding's set-up first; tvMenu is then stored once and is never replaced,
   * since it is final.
   */
  public BaseMenuItemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMenu = tvMenu;
  }

  public abstract void setItem(@Nullable MenuTree item);

  @Nullable
  public MenuTree getItem() {
    return item;
  }

  /**
   * Like setItem, this is left to the implementation; getHolder returns the field, which is null
   * until something writes it.
   */
  public abstract void setHolder(@Nullable MenuItemHolder.Callback holder);

  @Nullable
  public MenuItemHolder.Callback getHolder() {
    return holder;
  }

  @NonNull
  public static BaseMenuItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseMenuItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseMenuItemHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the root is returned loose, without a container's
    // layout params.
    return ViewDataBinding.<BaseMenuItemHolderBinding>inflateInternal(inflater, LayoutIds.list_item_brand_store_swipe_menu, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BaseMenuItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BaseMenuItemHolderBinding>inflateInternal(inflater, LayoutIds.list_item_brand_store_swipe_menu, parent, attachToParent, component);
  }

  public static BaseMenuItemHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseMenuItemHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding created for list_item_brand_store_swipe_menu, so the view must
    // come from that layout.
    return (BaseMenuItemHolderBinding) bind(component, view, LayoutIds.list_item_brand_store_swipe_menu);
  }
}
