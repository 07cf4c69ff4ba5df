/*
 * Data-binding base for one menu category row: it holds the row's child views and two bindable
 * variables, holder and item, that subclasses fill through setHolder and setItem. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the mall_menu_category_listing layout ID,
 * and bind wraps an already inflated view the same way. The non-deprecated overloads only add
 * DataBindingUtil's default component before delegating. The getters read the fields as they
 * stand, so they return null until the matching setter has stored a value.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base for mall_menu_category_listing; MallMenuCategoryListingBinding is the implementation.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tv;

  /**
   * Starts null; only the subclass's setHolder is declared to assign it, and getHolder returns it
   * unchanged.
   */
  @Bindable
  @Nullable
  public CategoryViewHolder2 holder;

  @Bindable
  @Nullable
  public CategoryListingData item;

  /**
   * Hands the binding component, root and local field count to ViewDataBinding and stores each
   * child view exactly as passed, with no null checks.
   */
  public ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView childRv, ConstraintLayout cl, ImageView iv, ImageView ivArrow, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childRv = childRv;
    this.cl = cl;
    this.iv = iv;
    this.ivArrow = ivArrow;
    this.tv = tv;
  }

  public abstract void setHolder(@Nullable CategoryViewHolder2 holder);

  @Nullable
  public CategoryViewHolder2 getHolder() {
    return holder;
  }

  public abstract void setItem(@Nullable CategoryListingData item);

  @Nullable
  public CategoryListingData getItem() {
    return item;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attaching is off, so the returned binding's root is detached.
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, LayoutIds.mall_menu_category_listing, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, LayoutIds.mall_menu_category_listing, parent, attachToParent, component);
  }

  public static ItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks the view up for this layout ID, and its ViewDataBinding result is
    // cast to this type.
    return (ItemCategoryBinding) bind(component, view, LayoutIds.mall_menu_category_listing);
  }
}
