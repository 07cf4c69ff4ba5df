/*
 * Handles vertical, drag-only reordering of a RecyclerView, where something other than a long
 * press starts the drag. onMove keeps the first source position and the latest target of a drag
 * and reports each step to the listener. clearView reports a drop only if the item ended at a new
 * position, then resets both positions. While a drag is active, onChildDraw shows a shadow on
 * MemoNoteViewHolder items and asks the listener to scroll when the dragged view leaves the screen
 * band between the top and bottom bars.
 */
package unnamed

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import kotlin.math.abs

class ItemTouchHelperCallback(
    private val itemMoveListener: ItemMoveListener
) : ItemTouchHelper.Callback() {

    /**
     * A value of -1 means no drag is in progress; dragFrom keeps the first source of a drag, while
     * dragTo follows each move.
     */
    var dragFrom = -1
    var dragTo = -1
    private val toolbarHeight = DisplayUtils.dpToPx(SsgApplication.sActivityContext, 44)
    private val statusBarHeight = DisplayUtils.getStatusBarHeight(SsgApplication.sActivityContext)
    private val tabHeight = DisplayUtils.dpToPx(SsgApplication.sActivityContext, 40)
    /**
     * Smallest in-bounds screen y: the status bar, plus the 40dp tab, plus the 44dp toolbar.
     */
    private val topBound = statusBarHeight + tabHeight + toolbarHeight

    private val displayHeight = DisplayUtils.getDisplayHeight(SsgApplication.sActivityContext)
    private val bottomBarHeight = DisplayUtils.dpToPx(SsgApplication.sActivityContext, 52)
    /**
     * Largest in-bounds screen y: the display height, minus the 52dp bottom bar and the 44dp
     * toolbar.
     */
    private val bottomBound = displayHeight - bottomBarHeight - toolbarHeight

    /**
     * Holds the dY from the previous active drag frame; it stays null until the first frame.
     */
    var currentScrollDy: Float? = null

    interface ItemMoveListener {
        fun onItemDragged(fromPosition: Int, toPosition: Int)

        fun onItemDropped()

        fun onScrolled(dy: Int)
    }

    /*
   * 드래그 가능 방향 및 스와이프 미지원
   **/
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    /*
    * 길게 눌러 드래그 시작 미지원
    **/
    override fun isLongPressDragEnabled(): Boolean = false

    /*
    * 스와이프 미지원
    **/
    override fun isItemViewSwipeEnabled(): Boolean = false

    /*
   * 아이템이 움직일 때 호출
   **/
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val srcPos = viewHolder.bindingAdapterPosition
        val tgtPos = target.bindingAdapterPosition
        // Only the first move of a drag sets dragFrom, so moves 2→3 then 3→4 leave dragFrom 2 and
        // dragTo 4.
        if (dragFrom == -1) dragFrom = srcPos
        dragTo = tgtPos
        if (srcPos != tgtPos) VibrationHelper.vibrate(recyclerView.context)

        itemMoveListener.onItemDragged(srcPos, tgtPos)
        return true
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            if (isCurrentlyActive) {
                if (viewHolder is MemoNoteViewHolder) viewHolder.setBackgroundShadow(true)

                val scrollDy = currentScrollDy
                // Scrolls only when dY changed since the last frame and the item's top lies
                // outside the bounds; dY itself is passed on as the scroll amount.
                if (scrollDy != null && abs(scrollDy - dY) > 0) {
                    if (!isWithinDragBounds(viewHolder.itemView)) itemMoveListener.onScrolled(dY.toInt())
                }

                currentScrollDy = dY
            } else {
                if (viewHolder is MemoNoteViewHolder) viewHolder.setBackgroundShadow(false)
            }
        }
    }

    /**
     * 아이템 드랍 시 [ItemMoveListener.onItemDropped] 호출해서 갱신
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // A drag that goes 2→3 and back to 2 ends with dragFrom equal to dragTo, so no drop is
        // reported.
        if (dragFrom != -1 && dragTo != -1 && dragFrom != dragTo) {
            itemMoveListener.onItemDropped()
        }
        dragFrom = -1
        dragTo = -1
    }

    /**
     * 아이템 스와이프 시 (not implemented)
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}


    // 화면상 세로 위치가 상단/하단 경계 사이에 있는지 여부
    private fun isWithinDragBounds(view: View): Boolean {
        val iArray = IntArray(2)
        view.getLocationOnScreen(iArray)
        // Index 1 holds the on-screen y of the view's top edge.
        val yPos = iArray[1]
        return yPos in topBound..bottomBound
    }
}
