/*
 * Data-binding class for the deal option bar layout. It holds typed references to its buttons,
 * included section bindings, scroll and list containers and a touch detector view. The constructor
 * only stores views that the base class has already located. Every static bind and inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with the deal option bar layout id.
 * Overloads without a component argument use DataBindingUtil's default component, and the
 * deprecated ones take it explicitly.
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

import com.minolio.base.presentation.appbar.view.AppBarCmptPagingView;
import com.minolio.feature.product.detail.presentation.optionbar.deal.layout.opt_new.DealOptBarBtnDepth1Layout;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.PDOptBarBtnDepth2Layout;

public abstract class DealOptBarBinding extends ViewDataBinding {

    @NonNull
    public final DealOptBarBtnDepth1Layout btnDepth1;

    @NonNull
    public final PDOptBarBtnDepth2Layout btnDepth2;

    /**
     * This and the next four fields are bindings of included layouts, so the views inside those
     * sections are reached through them rather than directly.
     */
    @NonNull
    public final LayoutOptBarDepth2CloseBtnBinding layoutCloseBtn;

    @NonNull
    public final LayoutOptBarDepth2GiftGuideBinding layoutDepth2GiftGuide;

    @NonNull
    public final Depth2SearchBinding layoutDepth2Search;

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
    public final AppBarCmptPagingView vCmptPaging;

    @NonNull
    public final View vTouchDetector;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
     * it; the remaining arguments are stored as given.
     */
    public DealOptBarBinding(Object _bindingComponent, View _root, int _localFieldCount, DealOptBarBtnDepth1Layout btnDepth1, PDOptBarBtnDepth2Layout btnDepth2, LayoutOptBarDepth2CloseBtnBinding layoutCloseBtn, LayoutOptBarDepth2GiftGuideBinding layoutDepth2GiftGuide, Depth2SearchBinding layoutDepth2Search, OptBarDepth2SumBinding layoutDepth2Sum, AppbarBinding layoutFloating, LinearLayout layoutKeyboardArea, LinearLayout layoutOptContents, LinearLayout layoutOptFooter, LinearLayout layoutOptHeader, ConstraintLayout layoutOptnLayer, RelativeLayout rootLayout, RecyclerView rvOptSelected, View spaceMargin, NestedScrollView svOptContents, AppBarCmptPagingView vCmptPaging, View vTouchDetector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDepth1 = btnDepth1;
        this.btnDepth2 = btnDepth2;
        this.layoutCloseBtn = layoutCloseBtn;
        this.layoutDepth2GiftGuide = layoutDepth2GiftGuide;
        this.layoutDepth2Search = layoutDepth2Search;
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
        this.vCmptPaging = vCmptPaging;
        this.vTouchDetector = vTouchDetector;
    }

    /**
     * The view must be the root of an inflated deal option bar layout.
     */
    public static DealOptBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DealOptBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (DealOptBarBinding)bind(component, view, LayoutIds.layout_deal_opt_bar);
    }

    /**
     * Inflates without a parent, so the XML layout parameters of the root are not applied until
     * the view is added to a container.
     */
    @NonNull
    public static DealOptBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DealOptBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the inflated view, and attachToRoot decides whether
        // the view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DealOptBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DealOptBarBinding)inflateInternal(inflater, LayoutIds.layout_deal_opt_bar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DealOptBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with no parent and no attachment, but with an explicit
        // binding component.
        return (DealOptBarBinding)inflateInternal(inflater, LayoutIds.layout_deal_opt_bar, null, false, component);
    }
}
