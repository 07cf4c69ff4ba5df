/*
 * Shows and hides two kinds of floating layers over a list item, a general info text layer and a
 * store-pickup layer, each stored as a tag on itemView under its own id. Showing one kind first
 * fades out the other if it is attached. A show call acts as a toggle: an attached layer is faded
 * out, an already tagged layer is shown again in place, and only when nothing is tagged is a layer
 * inflated asynchronously, then tagged and positioned. The layer is a child view when the anchor's
 * parent is a ProductBottomBenefitView, otherwise a PopupWindow. Removal never clears the tag, so
 * later calls reuse the same layer object.
 */
@file:JvmName("InfoLayerHelper")

package unnamed

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.minolio.base.infrastructure.pdunit.view.component.ProductBottomBenefitView
import kotlin.math.max

/*
 * 정보 레이어 표시를 위한 Helper
 */

/**
 * 정보 레이어 표시
 *
 * @param itemView   레이어가 표시될 view
 * @param anchorView 레이어 위치 기준 view
 * @param dispTxt    레이어에 표시할 Text
 * @param hGap       레이어 표시 x 위치 조정 (GAP 주기 옵션)
 */
fun showInfoLayer(itemView: ViewGroup, anchorView: View, dispTxt: String, hGap: Int = 0) {
    // An attached store-pickup layer is faded out first, so both layer kinds are never shown
    // together.
    fadeOutTaggedView(itemView, ViewIds.storePickView)
    // The tag holds a View (in-layout layer), a PopupWindow, or null when no layer has been
    // inflated for this item.
    val taggedView = itemView.getTag(ViewIds.layerInfoView)

    // 현재 뷰에 붙어 있는지 체크 후 제거
    if (taggedView is View) {
        val taggedChild: View = itemView.getTag(ViewIds.layerInfoView) as View
        // Still attached means the layer is visible, so this call hides it.
        if (itemView.indexOfChild(taggedChild) != -1) {
            fadeOutAndRemove(itemView, taggedChild)
        } else {
            // Detached after an earlier removal: the same view is added and positioned again
            // instead of being inflated again.
            positionLayerInfo(itemView, anchorView, taggedChild, hGap)
        }
    } else if (taggedView is PopupWindow) {
        positionLayerInfo(itemView, anchorView, taggedView, hGap)
    } else {
        // dispTxt takes effect only here; later calls reuse the tagged layer and keep its first
        // text.
        inflateLayerInfo(itemView, anchorView, ViewIds.layerInfoView, dispTxt, hGap)
    }
}

/**
 * 매장픽업 정보 레이어 표시
 *
 * @param itemView       레이어가 표시될 view
 * @param anchorView     레이어 위치 기준 view
 * @param siteNo         사이트
 * @param itemId         상품번호
 * @param hGap           레이어 표시 x 위치 조정 (GAP 주기 옵션)
 */
fun showStorePickInfoView(itemView: ViewGroup, anchorView: View, siteNo: String, itemId: String, hGap: Int = 0) {
    // Mirror of showInfoLayer with the two tag ids swapped.
    fadeOutTaggedView(itemView, ViewIds.layerInfoView)
    val taggedView = itemView.getTag(ViewIds.storePickView)

    // 현재 뷰에 붙어 있는지 체크 후 제거
    if (taggedView is View) {
        val taggedChild: View = itemView.getTag(ViewIds.storePickView) as View
        if (itemView.indexOfChild(taggedChild) != -1) {
            fadeOutAndRemove(itemView, taggedChild)
        } else {
            positionLayerInfo(itemView, anchorView, taggedChild, hGap)
        }
    } else if (taggedView is PopupWindow) {
        positionLayerInfo(itemView, anchorView, taggedView, hGap)
    } else {
        // Nothing tagged yet: the pickup text is loaded first, and inflation happens in the
        // loader's callback.
        loadStorePickInfo(siteNo, itemId, itemView, anchorView, hGap)
    }
}

/**
 * 전체 레이어 제거
 * @param itemView 레이어가 표시되어 있는 view
 */
fun removeAllLayerInfoViews(itemView: ViewGroup) {
    // Both layers are removed or dismissed at once without animation, and their tags stay set.
    val storePickLayer = itemView.getTag(ViewIds.storePickView)
    if (storePickLayer is View) {
        itemView.removeView(storePickLayer)
    } else if (storePickLayer is PopupWindow) {
        storePickLayer.dismiss()
    }
    val infoLayer = itemView.getTag(ViewIds.layerInfoView)
    if (infoLayer is View) {
        itemView.removeView(infoLayer)
    } else if (infoLayer is PopupWindow) {
        infoLayer.dismiss()
    }
}

private fun fadeOutTaggedView(itemView: ViewGroup, tagId: Int) {
    val taggedView = itemView.getTag(tagId) ?: return
    // Only a View that is still a child is faded out; a PopupWindow or a detached view is left
    // untouched.
    val taggedChild: View = (if (taggedView is View && itemView.indexOfChild(taggedView) != -1) taggedView else null) ?: return
    // 태그된 뷰가 붙어 있다면 제거
    taggedChild.animate()?.alpha(0.0f)?.withEndAction { removeLayerViewOnEnd(itemView, taggedChild) }?.start()
}

private fun inflateLayerInfo(itemView: ViewGroup, anchorView: View, viewId: Int, dispTxt: String, hGap: Int) {
    // Inflated without a parent; the listener receives the view on the main thread and decides how
    // to attach it.
    AsyncLayoutInflater(itemView.context).inflate(LayoutIds.unit_view_layer_info, null, onInflateFinishedListener(dispTxt, anchorView, itemView, viewId, hGap))
}

private fun onInflateFinishedListener(dispTxt: String, anchorView: View, itemView: ViewGroup, viewId: Int, hGap: Int): AsyncLayoutInflater.OnInflateFinishedListener {
    return AsyncLayoutInflater.OnInflateFinishedListener { view, resid, parent ->
        (view.findViewById<View>(ViewIds.tvDispInfo) as TextView).text = dispTxt
        // Tapping an in-layout layer fades it out; for popups, showPopupLayer replaces this
        // listener with dismiss.
        view.setOnClickListener { fadeOutAndRemove(itemView, it) }
        val layerView: Any
        // The layer type is fixed here from the anchor's parent, and positionLayerInfo checks the
        // same condition to pick the cast.
        layerView = if (isInBottomBenefitView(anchorView)) {
            view
        } else {
            PopupWindow(view)
        }
        // Tagging under viewId lets later show calls find and toggle this layer instead of
        // inflating it again.
        itemView.setTag(viewId, layerView)
        positionLayerInfo(itemView, anchorView, layerView, hGap)
    }
}

private fun isInBottomBenefitView(anchorView: View): Boolean {
    return anchorView.parent is ProductBottomBenefitView
}

private fun loadStorePickInfo(siteNo: String, itemId: String, itemView: ViewGroup, anchorView: View, hGap: Int) {
    val storePickLoader = StorePickStoreLoader()
    val mallCoOptTuple = DisplayMallProvider.getTopDisplayMall()
    storePickLoader.loadData(mallCoOptTuple, siteNo, itemId) { text ->
        inflateLayerInfo(itemView, anchorView,
            ViewIds.storePickView,
            if (text.isNotEmpty()) text else itemView.context.getString(StringResources.magic_pickup_no_jump),
            hGap
        )
    }
}

private fun positionLayerInfo(itemView: ViewGroup, anchorView: View, view: Any, hGap: Int) {
    val vGap = itemView.context.resources.getDimensionPixelSize(ResDimen.aiv_layer_default_v_gap)
    val maxWidth = itemView.context.resources.getDimensionPixelSize(ResDimen.layer_view_max_width)
    val minWidth = itemView.context.resources.getDimensionPixelSize(ResDimen.layer_view_min_width)
    val hPadding = itemView.context.resources.getDimensionPixelSize(ResDimen.layer_view_h_padding)
    // ProductBottomBenefitView 안에서는 view로 직접 붙이고, 그 외에는 PopupWindow로 표시
    if (isInBottomBenefitView(anchorView)) {
        addLayerInfoToParent(itemView, anchorView, view as View, maxWidth, minWidth, hPadding, vGap, hGap)
    } else {
        showPopupLayer(anchorView, view as PopupWindow, maxWidth, minWidth, hPadding, vGap, hGap)
    }
}

/**
 * Clamps the text width between the limits minus padding, then adds the padding back, e.g. max
 * 300, min 100, padding 10: 50px of text gives max(50, 80) + 20 = 100, and 400px gives 280 + 20 =
 * 300.
 */
private fun calcLayerWidth(tvDispInfo: TextView, maxWidth: Int, minWidth: Int, hPadding: Int): Int {
    // 레이어의 폭을 구한다. 폭은 레이어 컨텐츠 자신의 폭, 최소폭, 최대폭의 중간값이다.
    val hPaddingTotal = 2 * hPadding
    val contentWidth = tvDispInfo.paint.measureText(tvDispInfo.text.toString())
    val maxContentWidth = maxWidth - hPaddingTotal.toFloat()
    val width: Float = if (contentWidth > maxContentWidth) {
        maxContentWidth
    } else {
        contentWidth % maxContentWidth
    }
    val min = minWidth - hPaddingTotal.toFloat()
    return MathUtils2.roundToInt(max(width, min) + hPaddingTotal)
}

private fun addLayerInfoToParent(
    itemView: ViewGroup, anchorView: View, layerView: View,
    maxWidth: Int, minWidth: Int, hPadding: Int, vGap: Int, hGap: Int
) {
    // The layer stays hidden and transparent until its position is set after layout, so it does
    // not flash at the top-left.
    layerView.visibility = View.INVISIBLE
    layerView.alpha = 0f
    val v1VisibleRect1 = Rect()

    anchorView.getDrawingRect(v1VisibleRect1)
    try {
        // Converts the anchor's rect into itemView coordinates; this throws when the anchor is not
        // a descendant, and then the layer is never added.
        itemView.offsetDescendantRectToMyCoords(anchorView, v1VisibleRect1)
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }
    val tvDispInfo = layerView.findViewById<TextView>(ViewIds.tvDispInfo)
    val width = if (tvDispInfo != null) calcLayerWidth(tvDispInfo, maxWidth, minWidth, hPadding) else maxWidth
    var finalWidth = width
    // The width is capped at itemView's inner width, i.e. width minus horizontal padding.
    if (width > itemView.width - itemView.paddingRight - itemView.paddingLeft) {
        finalWidth = itemView.width - itemView.paddingRight - itemView.paddingLeft
    }
    // The layer is pinned to the top-left so that translation alone places it; other parent types
    // do not get it added.
    if (itemView is ConstraintLayout) {
        val layoutParams = ConstraintLayout.LayoutParams(finalWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.topToTop = ConstraintSet.PARENT_ID
        layoutParams.leftToLeft = ConstraintSet.PARENT_ID
        itemView.addView(layerView, layoutParams)
    } else if (itemView is RelativeLayout) {
        val layoutParams = RelativeLayout.LayoutParams(finalWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        itemView.addView(layerView, layoutParams)
    }

    // Posting waits for layout so measuredHeight is known before the layer is placed above the
    // anchor.
    itemView.post {
        // Right-aligns the layer with the anchor, e.g. anchor right 500, width 300, paddingLeft 16
        // gives 184, clamped at 0, plus hGap.
        layerView.translationX = max(v1VisibleRect1.right - finalWidth - itemView.paddingLeft, 0).toFloat() + hGap
        // The bottom edge sits vGap above the anchor's top.
        layerView.translationY = (v1VisibleRect1.top - layerView.measuredHeight - vGap - itemView.paddingTop).toFloat()
        layerView.animate()
            ?.alpha(1.0f)
            ?.withStartAction { layerView.visibility = View.VISIBLE }
            ?.withEndAction { layerView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }
            ?.start()
    }
}

private fun showPopupLayer(anchorView: View, layerPopup: PopupWindow, maxWidth: Int, minWidth: Int,
                           hPadding: Int, vGap: Int, hGap: Int) {
    // A popup that is already showing is left alone, so repeated calls do not stack it.
    if (!layerPopup.isShowing) {
        val tvDispInfo = layerPopup.contentView.findViewById<TextView>(ViewIds.tvDispInfo)
        val width = tvDispInfo?.let { calcLayerWidth(it, maxWidth, minWidth, hPadding) } ?: maxWidth
        val pos = IntArray(2)
        anchorView.getLocationOnScreen(pos)
        val y = pos[1]
        // x comes from anchorView.right, which is relative to the anchor's parent, while y comes
        // from screen coordinates.
        val x = max(anchorView.right - width, 0) + hGap
        // Unlike the in-layout layer, the popup opens below the anchor, vGap under its bottom
        // edge.
        val yOff = y + anchorView.height + vGap
        layerPopup.width = width
        layerPopup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layerPopup.contentView.setOnClickListener { layerPopup.dismiss() }
        layerPopup.isFocusable = true
        layerPopup.animationStyle = StyleRes2.AdInfoLayerPopup
        layerPopup.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, yOff)
    }
}

private fun fadeOutAndRemove(itemView: ViewGroup, layerView: View) {
    // The view is removed from itemView only after the fade to alpha 0 ends.
    layerView.animate()?.apply {
            alpha(0.0f)
            withEndAction { removeLayerView(itemView, layerView) }
        }?.start()
}

private fun removeLayerView(itemView: ViewGroup, child: View) {
    itemView.removeView(child)
}

private fun removeLayerViewOnEnd(itemView: ViewGroup, child: View) {
    itemView.removeView(child)
}
