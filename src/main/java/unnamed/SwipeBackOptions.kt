/*
 * Holds immutable, serializable swipe-back settings: drag direction, dim color, four edge offsets
 * and whether dragging is enabled. Builder keeps mutable defaults, each setter overwrites one
 * value and returns the same builder for chaining, and build copies the current values into a new
 * instance.
 */
package unnamed

import android.graphics.Color
import androidx.annotation.ColorInt

import com.minolio.viewlib.swipecontainer.SwipeBackLayout
import java.io.Serializable

class SwipeBackOptions(
    val dragDirection : SwipeBackLayout.DragDirection,
    val dimColor : Int,
    val offsetLeft : Int,
    val offsetRight : Int,
    val offsetTop : Int,
    val offsetBottom : Int,
    val isDraggable : Boolean) : Serializable
{
    /*
     * DragDirection.TOP
     * DarkenColor : Color.parseColor("#b3000000");
     * OffsetLeft: 0
     * OffsetRight: 0
     * OffsetTop:  0
     * OffsetBottom: 0
     * Draggable: true */
    class Builder
    {
        private var dragDirection : SwipeBackLayout.DragDirection = SwipeBackLayout.DragDirection.TOP
        private var dimColor : Int = Color.parseColor("#b3000000")
        private var offsetLeft : Int = 0
        private var offsetRight : Int = 0
        private var offsetTop : Int = 0
        private var offsetBottom : Int = 0
        private var draggable : Boolean = true

        fun build() : SwipeBackOptions
        {
            // Each call snapshots the current values, so later setter calls leave options already
            // built unchanged and the builder can be reused.
            return SwipeBackOptions(dragDirection, dimColor, offsetLeft, offsetRight, offsetTop, offsetBottom, draggable)
        }

        // Works as a setter despite its name, returning the builder like the others.
        fun isDraggable(draggable : Boolean) : Builder
        {
            this.draggable = draggable
            return this
        }

        // Only this setter carries @ColorInt; the constructor accepts any Int.
        fun setDimColor(@ColorInt dimColor : Int) : Builder
        {
            this.dimColor = dimColor
            return this
        }

        fun setDragDirection(direction : SwipeBackLayout.DragDirection) : Builder
        {
            this.dragDirection = direction
            return this
        }

        // Offsets are stored unchecked, so negative values pass straight through to build, as in
        // the three setters below.
        fun setOffsetBottom(offsetBottom : Int) : Builder
        {
            this.offsetBottom = offsetBottom
            return this
        }

        fun setOffsetLeft(offsetLeft : Int) : Builder
        {
            this.offsetLeft = offsetLeft
            return this
        }

        fun setOffsetRight(offsetRight : Int) : Builder
        {
            this.offsetRight = offsetRight
            return this
        }

        fun setOffsetTop(offsetTop : Int) : Builder
        {
            this.offsetTop = offsetTop
            return this
        }
    }
}
