/*
 * Declares the views of a titled row with an arrow and a bottom bar, plus the bindable NamedLink
 * item that a subclass renders into them. Every inflate and bind overload goes through the
 * data-binding runtime with LayoutIds.admin_search_store_item, and the shorter overloads supply
 * DataBindingUtil's default component. Setting item is left to the subclass through the abstract
 * setItem, while getItem reads the field directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for admin_search_store_item; ItemTitleBinding is the implementation.
 */
public abstract class ItemTitleBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomBar;

  @Bindable
  @Nullable
  public unnamed.NamedLink item;

  public ItemTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clItem, AppCompatImageView ivArrow, TextView tvTitle, View vBottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
    this.vBottomBar = vBottomBar;
  }

  /**
   * The field is public, so assigning it directly skips whatever setItem does, and getItem still
   * returns the assigned value.
   */
  public abstract void setItem(@Nullable unnamed.NamedLink item);

  @Nullable
  public unnamed.NamedLink getItem() {
    return item;
  }

  @NonNull
  public static ItemTitleBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitleBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the root's layout params are not resolved against a
    // container.
    return ViewDataBinding.<ItemTitleBindingBase>inflateInternal(inflater, LayoutIds.admin_search_store_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemTitleBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleBindingBase>inflateInternal(inflater, LayoutIds.admin_search_store_item, parent, attachToParent, component);
  }

  public static ItemTitleBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleBindingBase bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding the runtime creates for this layout id; the cast
    // narrows it to this base type.
    return (ItemTitleBindingBase) bind(component, view, LayoutIds.admin_search_store_item);
  }
}
