/*
 * Holds the views of the depth-two option bar layout together with the bound
 * PDOptBarBtnDepth2Layout model. Every static inflate and bind form ends in ViewDataBinding's
 * inflateInternal or bind, always with the layout id from LayoutIds. The short forms pass
 * DataBindingUtil's default component. Callers reach the named views through the public final
 * fields, which the constructor fills once. setVm is left to the implementing subclass, while
 * getVm returns the field as it stands, null until a model is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.PDOptBarBtnDepth2Layout;

/**
 * Data-binding base for layout_pd_opt_bar_btn_depth2; DepthTwoOptionBarBinding is the implementation.
 */
public abstract class DepthTwoOptionBarBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final FrameLayout btnBuyDepth2;

  @NonNull
  public final FrameLayout btnCartDepth2;

  @NonNull
  public final FrameLayout btnGiftDepth2;

  @NonNull
  public final ImageView ivSsgPay;

  @NonNull
  public final LinearLayout layoutBuy;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvCartTitleDepth2;

  @NonNull
  public final TextView tvGiftTitle;

  @Bindable
  @Nullable
  public PDOptBarBtnDepth2Layout vm;

  /**
   * Called by the implementing binding with views already found in the inflated tree;
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the layout's
   * expressions watch.
   */
  public DepthTwoOptionBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout appBar, FrameLayout btnBuyDepth2, FrameLayout btnCartDepth2, FrameLayout btnGiftDepth2, ImageView ivSsgPay, LinearLayout layoutBuy, TextView tvBuyTitle, TextView tvCartTitleDepth2, TextView tvGiftTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnBuyDepth2 = btnBuyDepth2;
    this.btnCartDepth2 = btnCartDepth2;
    this.btnGiftDepth2 = btnGiftDepth2;
    this.ivSsgPay = ivSsgPay;
    this.layoutBuy = layoutBuy;
    this.tvBuyTitle = tvBuyTitle;
    this.tvCartTitleDepth2 = tvCartTitleDepth2;
    this.tvGiftTitle = tvGiftTitle;
  }

  public abstract void setVm(@Nullable PDOptBarBtnDepth2Layout vm);

  @Nullable
  public PDOptBarBtnDepth2Layout getVm() {
    return vm;
  }

  @NonNull
  public static DepthTwoOptionBarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DepthTwoOptionBarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit binding component; the null parent and false attach give a
   * root the caller adds itself.
   */
  @NonNull
  @Deprecated
  public static DepthTwoOptionBarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DepthTwoOptionBarBaseBinding>inflateInternal(inflater, LayoutIds.layout_pd_opt_bar_btn_depth2, null, false, component);
  }

  /**
   * Every other inflate form ends here, and the layout id is fixed, so the result is always this
   * layout's binding.
   */
  @NonNull
  @Deprecated
  public static DepthTwoOptionBarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DepthTwoOptionBarBaseBinding>inflateInternal(inflater, LayoutIds.layout_pd_opt_bar_btn_depth2, parent, attachToParent, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static DepthTwoOptionBarBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepthTwoOptionBarBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_pd_opt_bar_btn_depth2; ViewDataBinding
    // uses the layout id to choose the matching binding class.
    return (DepthTwoOptionBarBaseBinding) bind(component, view, LayoutIds.layout_pd_opt_bar_btn_depth2);
  }
}
