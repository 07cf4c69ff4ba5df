/*
 * Adds an abstract layer between LayoutPdOptBarBinding and the concrete binding of the option bar
 * layout, without adding fields or behavior. Its one constructor receives the binding component,
 * the root view, the count of observed local fields and every id'd view or included binding of the
 * layout. It forwards them to the superclass unchanged and in the same order. Included layouts
 * arrive as their own binding types, while the rest are plain views and containers.
 */
package unnamed;

import com.minolio.feature.product.detail.presentation.optionbar.common.view.flicking.SwipeBackLayout;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.header.packitem.ProdOptHeaderPackItemControl;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.PDOptBarBtnDepth2Layout;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.PDOptBarBtnDepth1Layout;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.view.View;

/**
 * ProdOptBarLayoutBinding builds on LayoutPdOptBarBinding, the binding class that callers use for layout_pd_opt_bar, so the instance that
 * DataBinderMapperImpl makes for that layout is also a LayoutPdOptBarBinding.
 */
public abstract class ProdOptBarLayoutBindingBase extends LayoutPdOptBarBinding {
  /**
   * Arguments must keep the superclass's order. Several neighbours share a type, such as the
   * LinearLayout containers and the plain View spacers, so swapping two of them would compile and
   * bind the wrong views.
   */
  public ProdOptBarLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, PDOptBarBtnDepth1Layout btnDepth1, PDOptBarBtnDepth2Layout btnDepth2, GiftGuideBinding clDepth2GiftNotice, LayoutOptBarDepth2CloseBtnBinding layoutCloseBtn, Depth1AlternativeInfoBinding layoutDepth1AlternativeInfo, Depth1PromotionInfoBinding layoutDepth1PromotionInfo, PdOptBarSameItemBinding layoutDepth1SameItemInfo, LayoutOptBarDepth2GiftGuideBinding layoutDepth2GiftGuide, ProdOptHeaderPackItemControl layoutDepth2PackItemControl, LayoutPdOptBarDepth2PackageItemBinding layoutDepth2PackageItem, PromotionBarBinding layoutDepth2Promotion, OptBarDepth2SumBinding layoutDepth2Sum, AppbarBinding layoutFloating, LinearLayout layoutKeyboardArea, LinearLayout layoutOptContents, LinearLayout layoutOptFooter, LinearLayout layoutOptHeader, ConstraintLayout layoutOptnLayer, RelativeLayout rootLayout, RecyclerView rvOptSelected, View spaceMargin, NestedScrollView svOptContents, SwipeBackLayout swipeContainer, View vTouchDetector, View viewAlternativeBlank, View viewSameBlank) {
    super(_bindingComponent, _root, _localFieldCount, btnDepth1, btnDepth2, clDepth2GiftNotice, layoutCloseBtn, layoutDepth1AlternativeInfo, layoutDepth1PromotionInfo, layoutDepth1SameItemInfo, layoutDepth2GiftGuide, layoutDepth2PackItemControl, layoutDepth2PackageItem, layoutDepth2Promotion, layoutDepth2Sum, layoutFloating, layoutKeyboardArea, layoutOptContents, layoutOptFooter, layoutOptHeader, layoutOptnLayer, rootLayout, rvOptSelected, spaceMargin, svOptContents, swipeContainer, vTouchDetector, viewAlternativeBlank, viewSameBlank);
  }
}
