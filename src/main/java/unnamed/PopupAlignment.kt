/*
 * Places a collapsed marker and an expanded popup inside an area of the given width and height by
 * writing FrameLayout top and left margins. alignmentCollapse centers the marker on a percentage
 * point from SCMapperData and keeps it inside the area. alignmentExpand reads an anchor view's
 * margins and size, such as those alignmentCollapse writes. It uses data.gravity to pick the
 * arrow's side through setArrowExpandAnchors and its rotation, then places the popup around the
 * anchor's horizontal center and clamps it to the area. Both read measured width and height, so
 * they give useful positions only after layout, and both do nothing when data or target is null.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone

import kotlin.math.roundToInt

// Bottom: the arrow sits below the expand body. Otherwise the expand body sits below the arrow.
internal fun setArrowExpandAnchors(
    isBottom: Boolean, targetArrowLp: ConstraintLayout.LayoutParams, targetExpandLp: ConstraintLayout.LayoutParams,
    targetArrow: Int, targetExpandId: Int
) {
    // -1 clears the other top constraint, so each view keeps a single top anchor. The params are
    // changed in place, so the caller must assign them back to the views.
    if (isBottom) {
        targetArrowLp.topToBottom = targetExpandId
        targetArrowLp.topToTop = -1
        targetExpandLp.topToBottom = -1
        targetExpandLp.topToTop = ConstraintSet.PARENT_ID
    } else {
        targetArrowLp.topToBottom = -1
        targetArrowLp.topToTop = ConstraintSet.PARENT_ID
        targetExpandLp.topToBottom = targetArrow
        targetExpandLp.topToTop = -1
    }
}

/**
 * data.x and data.y are percentages of width and height. For example, width 1000, data.x 50 and
 * view width 200 give x = 500 - 100 = 400, while data.x 95 gives 850, whose right edge 1050 is
 * shifted back to x = 800.
 */
internal fun alignmentCollapse(v: View, width: Int, height: Int, data: SCMapperData?) {
    if (data != null) {
        // Capping the view size at the area size keeps the overflow shift from going below 0, so
        // the floor only catches points near the left or top.
        val viewWidth = if (v.width > width) {
            width
        } else {
            v.width
        }
        val viewHeight = if (v.height > height) {
            height
        } else {
            v.height
        }

        var x = (width * (data.x / 100f)).roundToInt() - viewWidth / 2
        var y = (height * (data.y / 100f)).roundToInt() - viewHeight / 2
        val viewX = x + viewWidth
        val viewY = y + viewHeight
        // Shift back by any overflow, then floor at 0 so the left or top edge stays visible.
        if (width < viewX) {
            x -= (viewX - width)
        }
        if (x < 0) x = 0
        if (height < viewY) {
            y -= (viewY - height)
        }
        if (y < 0) y = 0

        // This cast requires the parent to be a FrameLayout, and assigning the params back makes
        // the view lay out again.
        val params = v.layoutParams as FrameLayout.LayoutParams
        params.apply {
            topMargin = y
            leftMargin = x
        }.also { v.layoutParams = it }
    }
}

internal fun alignmentExpand(
    alignView: View, target: ChildExpandBinding?, width: Int, height: Int,
    data: SCMapperData?, _isUsingPointDot: Boolean
) {
    if (data != null && target != null) {
        // The small arrow icon is vertically centered on tvMain when both sub rows are gone, and
        // on tvSub2 otherwise.
        if (target.gSub2.isGone && target.tvSub1.isGone) {
            (target.ivArr.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = target.tvMain.id
                bottomToBottom = target.tvMain.id
            }.also { target.ivArr.layoutParams = it }
        } else {
            (target.ivArr.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = target.tvSub2.id
                bottomToBottom = target.tvSub2.id
            }.also { target.ivArr.layoutParams = it }
        }

        val photoLayoutParams = alignView.layoutParams as FrameLayout.LayoutParams
        var photoViewX = photoLayoutParams.leftMargin
        var photoViewY = photoLayoutParams.topMargin
        val photoWidth = alignView.width
        val photoHeight = alignView.height

        photoViewX += (photoWidth / 2) // 항상 중앙을 기준으로 align

        val popupTarget = target.root
        val viewArrow = target.vArrow
        val bodyLayout = target.clExpand
        val arrowLayoutParams = viewArrow.layoutParams as ConstraintLayout.LayoutParams
        val windowLayoutParams = bodyLayout.layoutParams as ConstraintLayout.LayoutParams

        var margin1 = 0
        var margin2 = 0
        // BOTTOM gravities put the arrow under the body, turn it 180 degrees and lift the popup by
        // its own height. TOP gravities put the popup below the anchor. LEFT and RIGHT also set a
        // half-popup-width margin, and other gravities leave the margins at 0 and Y unchanged.
        when (data.gravity) {
            GravityPosition.LEFT_BOTTOM -> {
                setArrowExpandAnchors(true, arrowLayoutParams, windowLayoutParams, viewArrow.id, bodyLayout.id)
                viewArrow.rotation = 180f
                margin1 = (popupTarget.width * 0.5).toInt()
                photoViewY -= popupTarget.height
            }
            GravityPosition.CENTER_BOTTOM -> {
                setArrowExpandAnchors(true, arrowLayoutParams, windowLayoutParams, viewArrow.id, bodyLayout.id)
                viewArrow.rotation = 180f
                photoViewY -= popupTarget.height
            }
            GravityPosition.RIGHT_BOTTOM -> {
                setArrowExpandAnchors(true, arrowLayoutParams, windowLayoutParams, viewArrow.id, bodyLayout.id)
                viewArrow.rotation = 180f
                margin2 = (popupTarget.width * 0.5).toInt()
                photoViewY -= popupTarget.height
            }
            GravityPosition.LEFT_TOP -> {
                setArrowExpandAnchors(false, arrowLayoutParams, windowLayoutParams, viewArrow.id, bodyLayout.id)
                viewArrow.rotation = 0f
                margin1 = (popupTarget.width * 0.5).toInt()
                photoViewY += photoHeight
            }
            GravityPosition.CENTER_TOP -> {
                setArrowExpandAnchors(false, arrowLayoutParams, windowLayoutParams, viewArrow.id, bodyLayout.id)
                viewArrow.rotation = 0f
                photoViewY += photoHeight
            }
            GravityPosition.RIGHT_TOP -> {
                setArrowExpandAnchors(false, arrowLayoutParams, windowLayoutParams, viewArrow.id, bodyLayout.id)
                viewArrow.rotation = 0f
                margin2 = (popupTarget.width * 0.5).toInt()
                photoViewY += photoHeight
            }
            else -> {}
        }
        bodyLayout.layoutParams = windowLayoutParams
        // The two margins are crossed, so LEFT gravities give the arrow a right margin and RIGHT
        // gravities a left margin.
        arrowLayoutParams.leftMargin = margin2
        arrowLayoutParams.rightMargin = margin1
        viewArrow.layoutParams = arrowLayoutParams

        // With anchor center 350 and popup width 400, CENTER gives 150, LEFT (margin1 200) gives
        // 250 and RIGHT (margin2 200) gives 50.
        var popupViewX = photoViewX - kotlin.math.abs(popupTarget.width / 2) + margin1 / 2 - margin2 / 2
        // Without the point dot, Y moves half the anchor height back toward the anchor's center.
        if (!_isUsingPointDot) {
            when (data.gravity) {
                GravityPosition.LEFT_BOTTOM, GravityPosition.CENTER_BOTTOM, GravityPosition.RIGHT_BOTTOM -> photoViewY += photoHeight / 2
                GravityPosition.LEFT_TOP, GravityPosition.CENTER_TOP, GravityPosition.RIGHT_TOP -> photoViewY -= photoHeight / 2
                else -> {}
            }
        }
        // The floor comes before the overflow shift, so on overflow the popup's right or bottom
        // edge is brought back inside the area.
        if (popupViewX < 0) popupViewX = 0
        if (photoViewY < 0) photoViewY = 0
        val popupWidth = popupTarget.width
        val popupHeight = popupTarget.height
        if (popupWidth + popupViewX > width) {
            val x = popupViewX - ((popupWidth + popupViewX) - width)
            popupViewX = x
        }
        if (popupHeight + photoViewY > height) {
            val y = photoViewY - ((popupHeight + photoViewY) - height)
            photoViewY = y
        }
        (popupTarget.layoutParams as FrameLayout.LayoutParams).apply {
            topMargin = photoViewY
            leftMargin = popupViewX
        }.also { popupTarget.layoutParams = it }
    }
}
