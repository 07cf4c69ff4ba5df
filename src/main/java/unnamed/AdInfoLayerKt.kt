/*
 * Shows an ad-info tooltip layer beside an anchor view, either as a child view of this container
 * or as a PopupWindow, and hides it again. The first click inflates the layout asynchronously,
 * stores the view or popup in this container's R.id.adLayerView tag and shows it, and later clicks
 * reuse the stored object. Hiding fades the layer out, then removes the view or dismisses the
 * popup.
 */
package unnamed

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.max
import kotlin.math.roundToInt

/** 문자열이 주어진 폭에 들어가도록 row 1인 경우의 필요한 폭 계산 */
fun TextView.measureTextWidth(maxWidth: Int, minWidth: Int, textHPadding: Int): Int {
    // The result stays between minWidth and maxWidth: the text area is capped at maxWidth minus
    // both paddings and floored at minWidth minus both paddings, then the paddings are added back.
    // With max 300, min 100 and padding 10, text 400 gives 300, text 150 gives 170 and text 50
    // gives 100.
    val paddings = textHPadding * 2
    val textWidth = paint.measureText(text.toString())
    val textAreaWidth = when {
        textWidth > (maxWidth - paddings) -> (maxWidth - paddings).toFloat()
        else -> textWidth % (maxWidth - paddings).toFloat()
    }
    return (max(textAreaWidth, (minWidth - paddings).toFloat()) + paddings).roundToInt()
}

/** 광고정보 레이어를 닫기 위한 애니메이션 실행 */
fun ViewGroup.hideAdInfoLayer(layerView: View) = layerView.animate().alpha(0f).withEndAction { onHideAnimationEnd() }.start()

/** 광고정보 레이어 view 제거 */
private fun ViewGroup.onHideAnimationEnd() = removeAdInfoLayerView()

/** 광고정보 레이어 inflate */
private fun ViewGroup.inflateAdInfoLayer(anchorView: View, dispTxt: String, showType: Status2, toolTipPosH : Int) =
    AsyncLayoutInflater(context).inflate(R.layout.cpnt_view_ad_info_layer, null) { rootView, _, _ ->
        onAdInfoLayerInflated(dispTxt, showType, anchorView, rootView, toolTipPosH)
    }

/** 광고정보 레이어 inflate 후 데이터 매핑처리 */
private fun ViewGroup.onAdInfoLayerInflated(dispTxt: String, showType: Status2, anchorView: View, rootView: View, toolTipPosH : Int) {
    // Idle keeps the bare root view so it can be added to this container; any other showType wraps
    // the root in a PopupWindow.
    val adInfoView = rootView.run {
        findViewById<TextView>(R.id.tvAdInfo).text = dispTxt
        if (showType == Status2.Idle) rootView else PopupWindow(rootView)
    }
    // The object is stored before it is shown, so the next click reuses it instead of inflating
    // again.
    setTag(R.id.adLayerView, adInfoView)
    showAdInfoLayer(anchorView, adInfoView, showType, toolTipPosH)
}

/** 노출 타입에 따라 광고정보 레이어 출력 */
private fun ViewGroup.showAdInfoLayer(anchorView: View, viewObject: Any?, showType: Status2, toolTipPosH : Int) {
    val marginV = resources.getDimensionPixelSize(R.dimen.aiv_layer_default_v_gap)
    val layerMaxWidth: Int = context.resources.getDimensionPixelSize(R.dimen.layer_view_max_width)
    val layerMinWidth: Int = context.resources.getDimensionPixelSize(R.dimen.layer_view_min_width)
    val layerTxtHPadding: Int = context.resources.getDimensionPixelSize(R.dimen.layer_view_h_padding)
    
    if (showType == Status2.Idle)
        // Casts the stored object by the current showType, so later calls must pass the same
        // showType as the first one.
        showConstraintLayer(anchorView, viewObject as ConstraintLayout, layerMaxWidth, marginV, toolTipPosH)
    else
        showPopupLayer(anchorView, viewObject as PopupWindow, layerMaxWidth, layerMinWidth, layerTxtHPadding, marginV, toolTipPosH)
}

/** 광고정보 popup 레이어 출력 처리 */
private fun showPopupLayer(anchorView: View, layerPopup: PopupWindow, layerMaxWidth: Int, layerMinWidth: Int, textHPadding: Int, marginV: Int, toolTipPosH : Int) {
    if (layerPopup.isShowing) return
    
    var popupWidth = layerMaxWidth
    layerPopup.contentView.findViewById<TextView>(R.id.tvAdInfo)?.apply {
        popupWidth = this.measureTextWidth(layerMaxWidth, layerMinWidth, textHPadding)
    }
    
    // Right-aligns the popup to the anchor's right edge plus its right margin, clamped at 0 before
    // toolTipPosH is added. For example, anchor left 500, width 40, margin 10 and popup 200 give x
    // 350.
    val (x, y) = intArrayOf(0, 0).apply { anchorView.getLocationOnScreen(this) }.let {
        var x = it[0] + anchorView.width
        x += anchorView.layoutParams.run { if (this is ViewGroup.MarginLayoutParams) this.rightMargin else 0 }
        x -= popupWidth
        maxOf(0, x) + toolTipPosH to it[1] + anchorView.height - anchorView.paddingBottom + marginV
    }
    
    layerPopup.width = popupWidth
    layerPopup.height = ViewGroup.LayoutParams.WRAP_CONTENT
    layerPopup.contentView.setOnClickListener { layerPopup.dismiss() }
    
    layerPopup.isFocusable = true
    layerPopup.animationStyle = R.style.AdInfoLayerPopup
    layerPopup.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
}

/**
 * Toggles the layer: an attached stored view is hidden, a detached view or a popup is shown again,
 * and with nothing stored the layout is inflated first.
 */
fun ViewGroup.onClickAdIcon(anchorView: View, dispTxt: String?, showType: Status2, toolTipPosH: Int = 0) {
    if (dispTxt.isNullOrEmpty()) return /** 전시텍스트가 빈 값 이면 아래 로직이 수행되지 않는다. (레이어 노출 x)*/
    
    val layerView = getTag(R.id.adLayerView)
    when (layerView) {
        is View -> {
            layerView as ConstraintLayout
            if (indexOfChild(layerView) != -1)
                hideAdInfoLayer(layerView)
            else
                showAdInfoLayer(anchorView, layerView, showType, toolTipPosH)
        }
        is PopupWindow -> showAdInfoLayer(anchorView, layerView, showType, toolTipPosH)
        else -> inflateAdInfoLayer(anchorView, dispTxt, showType, toolTipPosH)
    }
}

/** 광고정보 커스텀 레이어 출력 처리 */
private fun ViewGroup.showConstraintLayer(anchorView: View, layerView: ConstraintLayout, layerMaxWidth: Int, marginV: Int, toolTipPosH : Int) {
    val anchorRect = Rect()
    anchorView.getDrawingRect(anchorRect)
    try {
        // An anchor outside this container throws here, and then nothing is shown.
        offsetDescendantRectToMyCoords(anchorView, anchorRect)
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }
    
    // The width is at most the span from this container's left padding to the anchor's right edge
    // plus its margin.
    val layerWidth = minOf(layerMaxWidth, anchorRect.right - paddingLeft + (anchorView.layoutParams.run { if (this is ViewGroup.MarginLayoutParams) this.rightMargin else 0 }))
    
    // The layer is added invisible at the top-left until it is moved. Only ConstraintLayout and
    // RelativeLayout containers receive it.
    layerView.visibility = View.INVISIBLE
    layerView.alpha = 0f
    when (this) {
        is ConstraintLayout -> {
            val params = ConstraintLayout.LayoutParams(layerWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            addView(layerView, params)
        }
        is RelativeLayout -> {
            val params = RelativeLayout.LayoutParams(layerWidth, RelativeLayout.LayoutParams.WRAP_CONTENT)
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            addView(layerView, params)
        }
    }
    
    // Posted so that the layer's width is measured before the translation below. The block is
    // skipped if this container has lost its parent.
    post {
        if (parent == null) return@post
        
        // Lines the layer's right edge up with the anchor's right edge, minus paddingLeft because
        // the layer starts after the container's left padding.
        layerView.translationX =
            (anchorRect.right + (anchorView.layoutParams.run { if (this is ViewGroup.MarginLayoutParams) this.rightMargin else 0 }) - layerView.width - this.paddingLeft + toolTipPosH).toFloat() // 좌표 보정
        layerView.translationY = (anchorRect.bottom - paddingTop - anchorView.paddingBottom + marginV).toFloat()
        // Caps the text height so the layer ends marginV above this container's bottom.
        layerView.findViewById<TextView>(R.id.tvAdInfo).apply {
            (this.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxHeight = (this@showConstraintLayer.height - layerView.translationY - marginV).roundToInt()
            requestLayout()
        }
        
        layerView.setOnClickListener { this.hideAdInfoLayer(it) }
        // The fade-in runs on a later frame, after the requested layout.
        layerView.post {
            layerView.animate().alpha(1f).withStartAction {
                layerView.visibility = View.VISIBLE
            }.start()
        }
    }
}

/** 광고정보 레이어 tag 데이터 제거 */
fun ViewGroup.removeAdInfoLayerTagData() = setTag(R.id.adLayerView, null)

/** 광고정보 레이어 제거 */
fun ViewGroup.removeAdInfoLayerView() {
    // The tag is kept, so a later click can show the same object again.
    val layerView = getTag(R.id.adLayerView)
    when (layerView) {
        is View -> {
            val index = indexOfChild(layerView)
            if (index != -1) removeView(layerView)
        }
        is PopupWindow -> layerView.dismiss()
    }
}
