/*
 * Declares the typed views of the selected-option row plus two bound variables, item and holder,
 * which the generated subclass receives through setItem and setHolder. All static inflate and bind
 * methods route to ViewDataBinding with the list_item_deal_selected_option_new layout, using the
 * default binding component unless one is passed, and the object returned is that subclass typed
 * as this class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for list_item_deal_selected_option_new; ItemCountControlBinding is the implementation.
 */
public abstract class DealOptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aPdBoxLayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView del;

  @NonNull
  public final FrameLayout down;

  @NonNull
  public final FrameLayout layoutAdditional;

  @NonNull
  public final LinearLayout layoutCountControl;

  @NonNull
  public final FrameLayout layoutPadding;

  @NonNull
  public final ConstraintLayout layoutPurchProfitInfo;

  @NonNull
  public final FrameLayout layoutPurchProfitInfoSingle;

  @NonNull
  public final LinearLayout layoutUserInput;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvAdditionalTxt;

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
   * Protected so the subclass can read it when bindings are evaluated; null until setItem runs.
   */
  @Nullable
  protected DealOptListItem item;

  /**
   * Null until setHolder runs; the subclass keeps it for the layout's expressions.
   */
  @Nullable
  protected DealOptionViewHolder holder;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
   * it.
   */
  public DealOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout aPdBoxLayout, TextView count, ImageView del, FrameLayout down, FrameLayout layoutAdditional, LinearLayout layoutCountControl, FrameLayout layoutPadding, ConstraintLayout layoutPurchProfitInfo, FrameLayout layoutPurchProfitInfoSingle, LinearLayout layoutUserInput, TextView price, ProgressBar progressHorizontal, LinearLayout rootLayout, TextView tvAdditionalTxt, TextView tvName, TextView tvPurchProfitInfoTxt, TextView tvPurchProfitSingleTxt, TextView tvWon, FrameLayout up) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aPdBoxLayout = aPdBoxLayout;
    this.count = count;
    this.del = del;
    this.down = down;
    this.layoutAdditional = layoutAdditional;
    this.layoutCountControl = layoutCountControl;
    this.layoutPadding = layoutPadding;
    this.layoutPurchProfitInfo = layoutPurchProfitInfo;
    this.layoutPurchProfitInfoSingle = layoutPurchProfitInfoSingle;
    this.layoutUserInput = layoutUserInput;
    this.price = price;
    this.progressHorizontal = progressHorizontal;
    this.rootLayout = rootLayout;
    this.tvAdditionalTxt = tvAdditionalTxt;
    this.tvName = tvName;
    this.tvPurchProfitInfoTxt = tvPurchProfitInfoTxt;
    this.tvPurchProfitSingleTxt = tvPurchProfitSingleTxt;
    this.tvWon = tvWon;
    this.up = up;
  }

  /**
   * The subclass stores the item and schedules the bindings that read it.
   */
  public abstract void setItem(@Nullable DealOptListItem item);

  public abstract void setHolder(@Nullable DealOptionViewHolder holder);

  @NonNull
  public static DealOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, supplying the default component from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DealOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same route as above, with the caller's parent and attach flag passed on.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; the non-deprecated overload calls it with the
   * default one.
   */
  @NonNull
  @Deprecated
  public static DealOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, matching the one-argument inflate.
    return ViewDataBinding.<DealOptionBinding>inflateInternal(inflater, LayoutIds.list_item_deal_selected_option_new, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DealOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, which the generic parameter
    // types as this class.
    return ViewDataBinding.<DealOptionBinding>inflateInternal(inflater, LayoutIds.list_item_deal_selected_option_new, parent, attachToParent, component);
  }

  public static DealOptionBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate methods do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the lookup is keyed by its
    // layout id.
    return (DealOptionBinding) bind(component, view, LayoutIds.list_item_deal_selected_option_new);
  }
}
