/*
 * Declares the view fields of layout_pd_opt_bar and the static entry points that inflate or bind
 * that layout; a concrete subclass finds the views and passes them to the constructor, which only
 * stores them. The fields mix plain views (linear, relative and constraint layouts, a
 * RecyclerView, a NestedScrollView, spacer views), custom option-bar button layouts, a
 * SwipeBackLayout container and objects typed as other binding classes. Every inflate and bind
 * overload ends in the data binding library with LayoutIds.layout_pd_opt_bar, which creates the
 * concrete subclass, so callers receive it typed as this base.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.minolio.feature.product.detail.presentation.optionbar.common.view.flicking.SwipeBackLayout;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.PDOptBarBtnDepth1Layout;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.PDOptBarBtnDepth2Layout;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.packitem.ProdOptHeaderPackItemControl;

/**
 * Data-binding base for layout_pd_opt_bar; ProdOptBarLayoutBinding is the implementation.
 */
public abstract class LayoutPdOptBarBinding extends ViewDataBinding {
  @NonNull
  public final PDOptBarBtnDepth1Layout btnDepth1;

  @NonNull
  public final PDOptBarBtnDepth2Layout btnDepth2;

  /**
   * Typed as a binding object rather than a view: its own root and views are reached through that
   * object.
   */
  @NonNull
  public final GiftGuideBinding clDepth2GiftNotice;

  @NonNull
  public final LayoutOptBarDepth2CloseBtnBinding layoutCloseBtn;

  @NonNull
  public final Depth1AlternativeInfoBinding layoutDepth1AlternativeInfo;

  @NonNull
  public final Depth1PromotionInfoBinding layoutDepth1PromotionInfo;

  @NonNull
  public final PdOptBarSameItemBinding layoutDepth1SameItemInfo;

  @NonNull
  public final LayoutOptBarDepth2GiftGuideBinding layoutDepth2GiftGuide;

  @NonNull
  public final ProdOptHeaderPackItemControl layoutDepth2PackItemControl;

  @NonNull
  public final LayoutPdOptBarDepth2PackageItemBinding layoutDepth2PackageItem;

  @NonNull
  public final PromotionBarBinding layoutDepth2Promotion;

  @NonNull
  public final OptBarDepth2SumBinding layoutDepth2Sum;

  @NonNull
  public final AppbarBinding layoutFloating;

  @NonNull
  public final LinearLayout layoutKeyboardArea;

  @NonNull
  public final LinearLayout layoutOptContents;

  @NonNull
  public final LinearLayout layoutOptFooter;

  @NonNull
  public final LinearLayout layoutOptHeader;

  @NonNull
  public final ConstraintLayout layoutOptnLayer;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvOptSelected;

  @NonNull
  public final View spaceMargin;

  @NonNull
  public final NestedScrollView svOptContents;

  @NonNull
  public final SwipeBackLayout swipeContainer;

  @NonNull
  public final View vTouchDetector;

  @NonNull
  public final View viewAlternativeBlank;

  @NonNull
  public final View viewSameBlank;

  /**
   * Parameters follow the field order exactly; the subclass must pass them in that order, because
   * neighbouring parameters of the same type, such as the four LinearLayouts or the plain Views,
   * would be swapped without any compile error.
   */
  public LayoutPdOptBarBinding(Object _bindingComponent, View _root, int _localFieldCount, PDOptBarBtnDepth1Layout btnDepth1, PDOptBarBtnDepth2Layout btnDepth2, GiftGuideBinding clDepth2GiftNotice, LayoutOptBarDepth2CloseBtnBinding layoutCloseBtn, Depth1AlternativeInfoBinding layoutDepth1AlternativeInfo, Depth1PromotionInfoBinding layoutDepth1PromotionInfo, PdOptBarSameItemBinding layoutDepth1SameItemInfo, LayoutOptBarDepth2GiftGuideBinding layoutDepth2GiftGuide, ProdOptHeaderPackItemControl layoutDepth2PackItemControl, LayoutPdOptBarDepth2PackageItemBinding layoutDepth2PackageItem, PromotionBarBinding layoutDepth2Promotion, OptBarDepth2SumBinding layoutDepth2Sum, AppbarBinding layoutFloating, LinearLayout layoutKeyboardArea, LinearLayout layoutOptContents, LinearLayout layoutOptFooter, LinearLayout layoutOptHeader, ConstraintLayout layoutOptnLayer, RelativeLayout rootLayout, RecyclerView rvOptSelected, View spaceMargin, NestedScrollView svOptContents, SwipeBackLayout swipeContainer, View vTouchDetector, View viewAlternativeBlank, View viewSameBlank) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDepth1 = btnDepth1;
    this.btnDepth2 = btnDepth2;
    this.clDepth2GiftNotice = clDepth2GiftNotice;
    this.layoutCloseBtn = layoutCloseBtn;
    this.layoutDepth1AlternativeInfo = layoutDepth1AlternativeInfo;
    this.layoutDepth1PromotionInfo = layoutDepth1PromotionInfo;
    this.layoutDepth1SameItemInfo = layoutDepth1SameItemInfo;
    this.layoutDepth2GiftGuide = layoutDepth2GiftGuide;
    this.layoutDepth2PackItemControl = layoutDepth2PackItemControl;
    this.layoutDepth2PackageItem = layoutDepth2PackageItem;
    this.layoutDepth2Promotion = layoutDepth2Promotion;
    this.layoutDepth2Sum = layoutDepth2Sum;
    this.layoutFloating = layoutFloating;
    this.layoutKeyboardArea = layoutKeyboardArea;
    this.layoutOptContents = layoutOptContents;
    this.layoutOptFooter = layoutOptFooter;
    this.layoutOptHeader = layoutOptHeader;
    this.layoutOptnLayer = layoutOptnLayer;
    this.rootLayout = rootLayout;
    this.rvOptSelected = rvOptSelected;
    this.spaceMargin = spaceMargin;
    this.svOptContents = svOptContents;
    this.swipeContainer = swipeContainer;
    this.vTouchDetector = vTouchDetector;
    this.viewAlternativeBlank = viewAlternativeBlank;
    this.viewSameBlank = viewSameBlank;
  }

  /**
   * Fills in the default component and delegates to the two-argument overload, which inflates
   * unattached.
   */
  @NonNull
  public static LayoutPdOptBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static LayoutPdOptBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPdOptBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false leaves the inflated root detached, so its XML layout
    // params are not resolved against any parent.
    return ViewDataBinding.<LayoutPdOptBarBinding>inflateInternal(inflater, LayoutIds.layout_pd_opt_bar, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPdOptBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutPdOptBarBinding>inflateInternal(inflater, LayoutIds.layout_pd_opt_bar, parent, attachToParent, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutPdOptBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPdOptBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts that the view's binding belongs to layout_pd_opt_bar.
    return (LayoutPdOptBarBinding) bind(component, view, LayoutIds.layout_pd_opt_bar);
  }
}
