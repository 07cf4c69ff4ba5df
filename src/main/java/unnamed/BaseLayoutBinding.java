/*
 * Declares the title view and the two bindable variables of the mall_menu_category_title binding,
 * and the static ways to get one. inflate builds a new view tree, and bind wraps a view already
 * inflated from that layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which alone name the layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for mall_menu_category_title; LayoutTitleBinding is the implementation.
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  @Nullable
  public MallMenuTitleData item;

  @Bindable
  @Nullable
  public MallTitleViewHolder holder;

  public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Abstract here; getItem and getHolder read the public fields directly, so they return whatever
   * was last written there, which is null at first.
   */
  public abstract void setItem(@Nullable MallMenuTitleData item);

  @Nullable
  public MallMenuTitleData getItem() {
    return item;
  }

  public abstract void setHolder(@Nullable MallTitleViewHolder holder);

  @Nullable
  public MallTitleViewHolder getHolder() {
    return holder;
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<BaseLayoutBinding>inflateInternal(inflater, LayoutIds.mall_menu_category_title, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutBinding>inflateInternal(inflater, LayoutIds.mall_menu_category_title, parent, attachToParent, component);
  }

  public static BaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from mall_menu_category_title, because the cast expects the
    // binding made for that layout id.
    return (BaseLayoutBinding) bind(component, view, LayoutIds.mall_menu_category_title);
  }
}
