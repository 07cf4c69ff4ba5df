package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * arrow 와 expand 뷰의 constraints 를 셋업한다.
 *
 * @param isBottom
 * @param targetArrowLp arrow 를 위한 [ConstraintLayout.LayoutParams]
 * @param targetExpandLp expand 를 위한 [ConstraintLayout.LayoutParams]
 * @param targetArrow arrow 의 뷰 id
 * @param targetExpandId expand 의 뷰 id
 */
fun setArrowExpandConstraints(
    isBottom: Boolean,
    targetArrowLp: ConstraintLayout.LayoutParams,
    targetExpandLp: ConstraintLayout.LayoutParams,
    targetArrow: Int,
    targetExpandId: Int
){
    // -1 clears a constraint and 0 is the parent id, so each side keeps just one top anchor.
    if(isBottom){
        targetArrowLp.topToTop = -1
        // Bottom: the expand view sits at the parent top and the arrow hangs below it.
        targetArrowLp.topToBottom = targetExpandId
        targetExpandLp.topToBottom = -1
        targetExpandLp.topToTop = 0
    }else{
        targetArrowLp.topToTop = 0
        targetArrowLp.topToBottom = -1
        targetExpandLp.topToTop = -1
        // Top: the arrow sits at the parent top and the expand view sits below it.
        targetExpandLp.topToBottom = targetArrow
    }
}

/**
 * 접힌 상태의 지도 카드뷰 정렬
 *
 * @param v 접힌 상태의 지도 카드뷰
 * @param width 감싸고 있는 부모 뷰의 width
 * @param height 감싸고 있는 부모 뷰의 height
 * @param data 위치 정보 [MapItemData]
 */
fun alignmentCollapse(v: View, width: Int, height: Int, data: MapItemData?) {
    data?.let { d ->
        //뷰의 width, height 동적으로 변하므로 구해서 뺌.
        val viewWidth = if(v.width > width) width else v.width
        val viewHeight = if(v.height > height) height else v.height

        val startXPercent = d.x
        val startYPercent = d.y
        // x and y are percents of the parent, e.g. 25 of 400 gives 100.
        var startX = (width * (startXPercent / 100f)).roundToInt()
        var startY = (height * (startYPercent / 100f)).roundToInt()

        val endX = startX + viewWidth
        val endY = startY + viewHeight

        //화면 밖
        if (width < endX) {
            val div = endX - width
            startX -= div
            if (startX < 0)
                startX = 0
        }
        if (height < endY) {
            val div = endY - height
            startY -= div
            if (startY < 0)
                startY = 0
        }

        val p = v.layoutParams as FrameLayout.LayoutParams
        p.topMargin = startY
        p.leftMargin = startX
        v.layoutParams = p
    }
}

/**
 * 펼쳐진 상태의 지도 카드뷰 정렬
 *
 * @param alignView 펼쳐진 상태의 지도 카드뷰
 * @param target [TooltipTarget]
 * @param width 감싸고 있는 부모 뷰의 width
 * @param height 감싸고 있는 부모 뷰의 height
 * @param data 위치 정보 [MapItemData]
 */
fun alignmentExpand(alignView: View, target: TooltipTarget?, width: Int, height: Int, data: MapItemData?){
    data?.let { d ->
        target?.let { t ->
            val alignViewLp = alignView.layoutParams as FrameLayout.LayoutParams

            // x is the collapsed card's horizontal center; y starts at its top.
            val x = alignViewLp.leftMargin + alignView.width/2
            var y = alignViewLp.topMargin
            val children = alignView.height

            val root = t.root
            val vArrow = t.vArrow
            val clExpand = t.clExpand

            var marginLeft = 0
            var marginRight = 0

            val la = vArrow.layoutParams as ConstraintLayout.LayoutParams
            val le = clExpand.layoutParams as ConstraintLayout.LayoutParams

            when(d.gravity){
                GravityPosition.LEFT_BOTTOM, GravityPosition.CENTER_BOTTOM, GravityPosition.RIGHT_BOTTOM -> {
                    setArrowExpandConstraints(true, la, le, vArrow.id, clExpand.id)
                    vArrow.rotation = 180f
                    // Bottom gravity lifts the tooltip above the card; top gravity puts it just
                    // under the card.
                    y -= root.height

                    when(d.gravity){
                        // Half the root width as a margin moves the arrow to one side.
                        GravityPosition.LEFT_BOTTOM -> { marginRight = (root.width * 0.5).toInt() }
                        GravityPosition.CENTER_BOTTOM -> { }
                        GravityPosition.RIGHT_BOTTOM -> { marginLeft = (root.width * 0.5).toInt() }
                        else -> {}
                    }
                }
                GravityPosition.LEFT_TOP, GravityPosition.CENTER_TOP, GravityPosition.RIGHT_TOP -> {
                    setArrowExpandConstraints(false, la, le, vArrow.id, clExpand.id)
                    vArrow.rotation = 0f
                    y += children

                    when(d.gravity){
                        GravityPosition.LEFT_TOP -> { marginRight = (root.width * 0.5).toInt() }
                        GravityPosition.CENTER_TOP -> { }
                        GravityPosition.RIGHT_TOP -> { marginLeft = (root.width * 0.5).toInt() }
                        else -> {}
                    }
                }
                else -> {}
            }

            clExpand.layoutParams = le
            la.leftMargin = marginLeft
            la.rightMargin = marginRight
            vArrow.layoutParams = la

            //가운데 정렬
            var startX = x - abs(root.width / 2) + (marginRight / 2) - (marginLeft / 2)

            //화면 밖
            if(startX < 0 ) startX = 0
            if(y < 0) y = 0

            val endX = startX + root.width
            val endY = y + root.height

            // These right and bottom shifts run after the clamp to 0, so the position can go
            // negative again when the root is wider or taller than the parent.
            if (width < endX) {
                val div = endX - width
                startX -= div
            }
            if (height < endY) {
                val div = endY - height
                y -= div
            }

            val p = root.layoutParams as FrameLayout.LayoutParams
            p.topMargin = y
            p.leftMargin = startX
            root.layoutParams = p
        }
    }
}
