/*
 * Provides an abstract data-binding class for an option-bar button layout. Static inflate and bind
 * helpers create an instance for one fixed layout id through ViewDataBinding. The constructor
 * captures each child view once as a final field. A bindable vm field holds the
 * PDOptBarBtnDepth1Layout that subclasses apply through setVm. The overloads without a component
 * argument delegate to the deprecated ones, using DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.minolio.base.presentation.common.widget.component.button.LikeButton;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.PDOptBarBtnDepth1Layout;

public abstract class OptBarBtnDepth1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final FrameLayout btnAlarm;

  @NonNull
  public final FrameLayout btnBuy;

  @NonNull
  public final FrameLayout btnCart;

  @NonNull
  public final RelativeLayout btnClip;

  @NonNull
  public final RelativeLayout btnGift;

  @NonNull
  public final LikeButton imageClip;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivSsgPay;

  @NonNull
  public final LinearLayout layoutBuy;

  @NonNull
  public final TextView tvAlarmTitle;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvCartTitle;

  @NonNull
  public final TextView tvGiftTitle;

  /**
   * Null until setVm is given a layout, since the constructor never sets it; getVm returns it as
   * is.
   */
  @Bindable
  public PDOptBarBtnDepth1Layout vm;

  /**
   * Stores each child view as given; the binding component, root view and _localFieldCount go to
   * ViewDataBinding unchanged.
   */
  public OptBarBtnDepth1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBar, FrameLayout btnAlarm, FrameLayout btnBuy, FrameLayout btnCart,
      RelativeLayout btnClip, RelativeLayout btnGift, LikeButton imageClip, ImageView ivGift,
      ImageView ivSsgPay, LinearLayout layoutBuy, TextView tvAlarmTitle, TextView tvBuyTitle,
      TextView tvCartTitle, TextView tvGiftTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAlarm = btnAlarm;
    this.btnBuy = btnBuy;
    this.btnCart = btnCart;
    this.btnClip = btnClip;
    this.btnGift = btnGift;
    this.imageClip = imageClip;
    this.ivGift = ivGift;
    this.ivSsgPay = ivSsgPay;
    this.layoutBuy = layoutBuy;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvBuyTitle = tvBuyTitle;
    this.tvCartTitle = tvCartTitle;
    this.tvGiftTitle = tvGiftTitle;
  }

  /**
   * Implementations store the layout in vm and refresh bound expressions; null is accepted.
   */
  public abstract void setVm(@Nullable PDOptBarBtnDepth1Layout vm);

  @Nullable
  public PDOptBarBtnDepth1Layout getVm() {
    return vm;
  }

  @NonNull
  public static OptBarBtnDepth1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptBarBtnDepth1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; the default component is
    // supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptBarBtnDepth1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths pass the same layout id, so every instance wraps
    // layout_pd_opt_bar_btn_depth1.
    return ViewDataBinding.<OptBarBtnDepth1Binding>inflateInternal(inflater, LayoutIds.layout_pd_opt_bar_btn_depth1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OptBarBtnDepth1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OptBarBtnDepth1Binding>inflateInternal(inflater, LayoutIds.layout_pd_opt_bar_btn_depth1, null, false, component);
  }

  public static OptBarBtnDepth1Binding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating one, delegating with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptBarBtnDepth1Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which relies on the view having been inflated from
    // layout_pd_opt_bar_btn_depth1.
    return (OptBarBtnDepth1Binding)bind(component, view, LayoutIds.layout_pd_opt_bar_btn_depth1);
  }
}
