/*
 * Data-binding holder for a day-off list row: it keeps the call icon, three text views and a
 * divider from the inflated layout, plus two bindable variables, a DayOffInfo item and a
 * DialMallViewHolder holder. Every inflate and bind overload ends in a ViewDataBinding helper that
 * is given this layout id, and the overloads without a component argument fill in
 * DataBindingUtil's default component. Subclasses supply the setters, while the getters read the
 * fields directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolio.feature.search_old.data.entity.DayOffInfo;

public abstract class DayOffItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final AppCompatTextView tvMainTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle2;

  @NonNull
  public final View vDivider;

  @Bindable
  public DayOffInfo item;

  @Bindable
  public DialMallViewHolder holder;

  /**
   * The first three arguments go straight to ViewDataBinding; the rest are the child views, stored
   * as given.
   */
  public DayOffItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCall, AppCompatTextView tvMainTitle, AppCompatTextView tvSubTitle,
      AppCompatTextView tvSubTitle2, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCall = ivCall;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitle2 = tvSubTitle2;
    this.vDivider = vDivider;
  }

  /**
   * Assigning item directly skips the change notification, so callers should go through this
   * setter.
   */
  public abstract void setItem(@Nullable DayOffInfo item);

  @Nullable
  public DayOffInfo getItem() {
    return item;
  }

  /**
   * Implemented by a subclass; getHolder only returns whatever the field currently holds.
   */
  public abstract void setHolder(@Nullable DialMallViewHolder holder);

  @Nullable
  public DialMallViewHolder getHolder() {
    return holder;
  }

  @NonNull
  public static DayOffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DayOffItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DayOffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Same layout id as the other overloads; when attachToParent is true, the helper adds the new
    // root to parent.
    return ViewDataBinding.<DayOffItemBinding>inflateInternal(inflater, LayoutIds.list_item_search_collection_day_off, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DayOffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container until one
    // adds it.
    return ViewDataBinding.<DayOffItemBinding>inflateInternal(inflater, LayoutIds.list_item_search_collection_day_off, null, false, component);
  }

  public static DayOffItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DayOffItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a general ViewDataBinding, so the cast relies on the view having been
    // inflated from this layout.
    return (DayOffItemBinding) bind(component, view, LayoutIds.list_item_search_collection_day_off);
  }
}
