/*
 * Abstract data-binding base for the list_item_selected_option_new layout, even though the class
 * name does not match that layout. It holds sixteen view references and two bindable variables,
 * item (an OptionItem) and holder (a ProductOptionViewHolder), each with an abstract setter and a
 * plain getter. A subclass implements both setters and the binding logic. All factories pass
 * list_item_selected_option_new to ViewDataBinding.inflateInternal or bind, so they produce
 * whichever binding data binding has registered for that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for list_item_selected_option_new; ListItemSelectedOptionNewBinding is the implementation.
 */
public abstract class ItemProdOptBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aPdBoxLayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView del;

  @NonNull
  public final FrameLayout down;

  @NonNull
  public final LinearLayout layoutCountControl;

  @NonNull
  public final FrameLayout layoutPadding;

  @NonNull
  public final ConstraintLayout layoutPurchProfitInfo;

  @NonNull
  public final FrameLayout layoutPurchProfitInfoSingle;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPurchProfitInfoTxt;

  @NonNull
  public final TextView tvPurchProfitSingleTxt;

  @NonNull
  public final TextView tvWon;

  @NonNull
  public final FrameLayout up;

  /**
   * Public, so it can be written directly, but only setItem can schedule a rebind; a direct write
   * leaves the views unchanged.
   */
  @Bindable
  @Nullable
  public OptionItem item;

  /**
   * Second bindable variable, independent of item: setting one does not clear or replace the
   * other.
   */
  @Bindable
  @Nullable
  public ProductOptionViewHolder holder;

  /**
   * Several parameters share a type (six TextViews, four FrameLayouts), so a subclass passing them
   * in the wrong order still compiles but wires the wrong view to each field.
   */
  public ItemProdOptBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout aPdBoxLayout, TextView count, ImageView del, FrameLayout down, LinearLayout layoutCountControl, FrameLayout layoutPadding, ConstraintLayout layoutPurchProfitInfo, FrameLayout layoutPurchProfitInfoSingle, TextView price, ProgressBar progressHorizontal, LinearLayout rootLayout, TextView tvName, TextView tvPurchProfitInfoTxt, TextView tvPurchProfitSingleTxt, TextView tvWon, FrameLayout up) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aPdBoxLayout = aPdBoxLayout;
    this.count = count;
    this.del = del;
    this.down = down;
    this.layoutCountControl = layoutCountControl;
    this.layoutPadding = layoutPadding;
    this.layoutPurchProfitInfo = layoutPurchProfitInfo;
    this.layoutPurchProfitInfoSingle = layoutPurchProfitInfoSingle;
    this.price = price;
    this.progressHorizontal = progressHorizontal;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
    this.tvPurchProfitInfoTxt = tvPurchProfitInfoTxt;
    this.tvPurchProfitSingleTxt = tvPurchProfitSingleTxt;
    this.tvWon = tvWon;
    this.up = up;
  }

  /**
   * Abstract because how an option item reaches count, price, tvName and the other views is up to
   * the subclass.
   */
  public abstract void setItem(@Nullable OptionItem item);

  @Nullable
  public OptionItem getItem() {
    return item;
  }

  /**
   * Abstract for the same reason as setItem; the getter below only returns what was last stored in
   * holder.
   */
  public abstract void setHolder(@Nullable ProductOptionViewHolder holder);

  @Nullable
  public ProductOptionViewHolder getHolder() {
    return holder;
  }

  @NonNull
  public static ItemProdOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProdOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProdOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root gets no LayoutParams from its layout_ attributes until it is added
    // to a container.
    return ViewDataBinding.<ItemProdOptBinding>inflateInternal(inflater, LayoutIds.list_item_selected_option_new, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemProdOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, inflateInternal adds the root to parent, so parent must then be
    // non-null.
    return ViewDataBinding.<ItemProdOptBinding>inflateInternal(inflater, LayoutIds.list_item_selected_option_new, parent, attachToParent, component);
  }

  public static ItemProdOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProdOptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only if the binding registered for list_item_selected_option_new extends this
    // class.
    return (ItemProdOptBinding) bind(component, view, LayoutIds.list_item_selected_option_new);
  }
}
