/*
 * Moves and shrinks a dragged child view inside its parent according to a vertical drag offset.
 * updateScale sets the layout params to a fraction of the measured size, and updatePosition then
 * lays the view out. When not minimizing, it follows the offset. When minimizing, it pins the view
 * to edges chosen on the first minimized call. originalWidth and originalHeight cache the first
 * nonzero measured size, so they should be read only after the view has been measured. The
 * remaining checks compare the view's edges with its parent's height.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup

class DragViewController(
    val context: Context,
    private val parentView: View,
    private val dragView: View
) {

    /**
     * These factors divide the offset in updateScale, so an offset of 1 leaves about 0.206 of the
     * original size (1 - 1/1.26).
     */
    private val scaleX = 1.26f // 0.78125f * 1.26f = 0.984375f
    private val scaleY = 1.26f
    /**
     * The margins are converted from dp to pixels once, at construction, and every later
     * calculation uses pixel values.
     */
    val marginRight = context.dpToPx(10)
    val marginBottom = context.dpToPx(165)

    private val dragLayoutParams: ViewGroup.LayoutParams = dragView.layoutParams
    /**
     * Zero means not cached yet, so a view that still measures zero is re-read on every access.
     */
    private var originalWidthCache = 0
    private var originalHeightCache = 0
    /**
     * xFlag, yFlag and isFirst hold the edge choice made by the first minimized updatePosition
     * call. This class never sets isFirst back to true.
     */
    var xFlag: Boolean = false
    var yFlag: Int = 0
    var isFirst: Boolean = true

    val originalWidth: Int
        get() {
            // The cache fills only once measuredWidth is nonzero, and later size changes are not
            // picked up.
            if (originalWidthCache == 0) {
                originalWidthCache = dragView.measuredWidth
            }
            return originalWidthCache
        }

    val originalHeight: Int
        get() {
            if (originalHeightCache == 0) {
                originalHeightCache = dragView.measuredHeight
            }
            return originalHeightCache
        }

    /**
     * With originalWidth 400 and marginRight 30px, the result is 400 * (1 - 1/1.26) + 30 ≈ 82.5 +
     * 30, which truncates to 112.
     */
    val minWidthPlusMarginRight: Int
        get() = (originalWidth * (1 - 1 / scaleX) + marginRight).toInt()

    val minHeightPlusMargin: Int
        get() = (originalHeight * (1 - 1 / scaleY) + marginBottom).toInt()

    fun calcWidthForOffset(verticalDragOffset: Float): Int {
        // With originalWidth 400, marginRight 30 and offset 0.5, the result is 400 - 15 = 385.
        return (originalWidth - (marginRight * verticalDragOffset)).toInt()
    }

    fun calcHeightForOffset(verticalDragOffset: Float): Int {
        return (originalHeight - (marginBottom * verticalDragOffset)).toInt()
    }

    fun updatePosition(verticalDragOffset: Float, isMinimize: Boolean) {
        // Outside minimize mode, the right and bottom edges move in by the margins scaled by the
        // offset. The left edge follows from the current layout width, and the top edge is
        // unchanged.
        if (!isMinimize) {
            val newRight = calcWidthForOffset(verticalDragOffset)
            val newLeft = newRight - dragLayoutParams.width
            val newTop = dragView.top
            val newBottom = calcHeightForOffset(verticalDragOffset)

            dragView.layout(newLeft, newTop, newRight, newBottom)
        } else {
            val offsetLeft: Int
            val offsetTop: Int
            val offsetRight: Int
            val offsetBottom: Int

            if (isFirst) {
                // yFlag is 0 when the view is above the parent's top and 1 when y lies strictly
                // between 0 and originalHeight minus the current height. Otherwise it is 2.
                xFlag = dragView.x < 0
                yFlag = if (dragView.y < 0) {
                    0
                } else if (0 < dragView.y && dragView.y < originalHeight - dragView.height) {
                    1
                } else {
                    2
                }
                isFirst = false
            }

            // left, right
            if (xFlag) {
                // The view is pinned to the left edge with its scaled width. Otherwise it keeps
                // its left edge and stretches to originalWidth.
                dragView.x = 0f
                offsetLeft = 0
                offsetRight = dragLayoutParams.width
            } else {
                offsetRight = originalWidth
                offsetLeft = dragView.left
                dragView.x = offsetLeft.toFloat()
            }

            // top, bottom
            if (yFlag == 0) {
                dragView.y = 0f
                offsetTop = dragView.top
                offsetBottom = dragLayoutParams.height
            } else if (yFlag == 1) {
                offsetTop = dragView.top
                offsetBottom = dragLayoutParams.height
                dragView.y = offsetTop.toFloat()
            } else {
                offsetTop = dragView.top
                offsetBottom = originalHeight
                dragView.y = offsetTop.toFloat()
            }

            // The bottom is either the scaled layout height or originalHeight, depending on the
            // yFlag branch.
            dragView.layout(offsetLeft, offsetTop, offsetRight, offsetBottom)
        }
    }

    fun updateScale(verticalDragOffset: Float) {
        // With originalWidth 400 and offset 0.5, the width becomes 400 * (1 - 0.5/1.26) ≈ 241.
        dragLayoutParams.width = (originalWidth.toFloat() * (1 - verticalDragOffset / scaleX)).toInt()
        dragLayoutParams.height = (originalHeight.toFloat() * (1 - verticalDragOffset / scaleX)).toInt()
        dragView.layoutParams = dragLayoutParams
    }

    fun isViewAtBottom(): Boolean {
        // This needs exact pixel equality, so a view one pixel off counts as not at the bottom.
        return dragView.bottom + marginBottom == parentView.height
    }

    fun isViewAtTop(): Boolean {
        return dragView.top == 0
    }

    /**
     * With y 500, height 200 and a parent of 1600, 500 + 60 = 560 is less than 800, so the result
     * is true.
     */
    fun isAboveTheMiddle(): Boolean = dragView.y + dragView.height * 0.3f < parentView.height * 0.5


}
