/*
 * Abstract data binding for the pack item count control. It holds ten views from the layout and
 * two bindable variables, an order item in mItem and a control object in mVm, whose setters the
 * implementation supplies. The static inflate and bind methods all end in the data-binding
 * library's inflateInternal or bind with this layout id. The library then returns the
 * implementation for that layout, typed as this base.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.packitem.ProdOptHeaderPackItemControl;

/**
 * Data-binding base for layout_pd_opt_header_pack_item_control; PackItemCountBinding is the implementation.
 */
public abstract class PackItemCountBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final FrameLayout down;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final FrameLayout layoutCount;

  @NonNull
  public final ConstraintLayout layoutCountControl;

  @NonNull
  public final RelativeLayout layoutFreebie;

  @NonNull
  public final FrameLayout up;

  @NonNull
  public final View vLeftDivider;

  @NonNull
  public final View vRightDivider;

  /**
   * Public so the implementation's setters can store into it; the base itself only reads mItem,
   * through getItem.
   */
  @Bindable
  @Nullable
  public StockOrderOptions mItem;

  @Bindable
  @Nullable
  public ProdOptHeaderPackItemControl mVm;

  /**
   * The views come in already found and are stored in parameter order; _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  public PackItemCountBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView count, FrameLayout down, ImageView ivDown, ImageView ivUp, FrameLayout layoutCount, ConstraintLayout layoutCountControl, RelativeLayout layoutFreebie, FrameLayout up, View vLeftDivider, View vRightDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.down = down;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.layoutCount = layoutCount;
    this.layoutCountControl = layoutCountControl;
    this.layoutFreebie = layoutFreebie;
    this.up = up;
    this.vLeftDivider = vLeftDivider;
    this.vRightDivider = vRightDivider;
  }

  /**
   * Implemented by the binding class; mVm has no getter here, so only the field gives it back.
   */
  public abstract void setItem(@Nullable StockOrderOptions item);

  public abstract void setVm(@Nullable ProdOptHeaderPackItemControl vm);

  @Nullable
  public StockOrderOptions getItem() {
    return mItem;
  }

  @NonNull
  public static PackItemCountBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PackItemCountBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackItemCountBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root is inflated without layout params from a parent.
    return ViewDataBinding.<PackItemCountBindingBase>inflateInternal(inflater, LayoutIds.layout_pd_opt_header_pack_item_control, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PackItemCountBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, parent must be non-null so the root can be added to it.
    return ViewDataBinding.<PackItemCountBindingBase>inflateInternal(inflater, LayoutIds.layout_pd_opt_header_pack_item_control, parent, attachToParent, component);
  }

  public static PackItemCountBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackItemCountBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The library binds the view against this layout id, and the result is cast to this base.
    return (PackItemCountBindingBase) bind(component, view, LayoutIds.layout_pd_opt_header_pack_item_control);
  }
}
