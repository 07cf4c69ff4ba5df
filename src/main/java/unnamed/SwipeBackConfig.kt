/*
 * Swipe-back settings can only be created through the nested Builder, because the constructor is
 * private. Each setter stores one value and returns the same builder, so calls can be chained.
 * build then copies the builder's current values into a new config, and later setter calls do not
 * change configs that were already built. The config implements Serializable.
 */
package unnamed

import android.graphics.Color
import androidx.annotation.ColorInt
import com.minolio.viewlib.swipecontainer.SwipeBackLayout.DragDirection
import java.io.Serializable

/**
 *  SwipeBack 설정을 정의.
 *
 *  @property dragDirection 드래그 방향
 *  @property dimColor 스와이핑 수행동안 배경 dim 색. 기본은 #b3000000
 *  @property isDraggable 스와이핑 가능 여부
 */
class SwipeBackConfig private constructor(
    val dragDirection: DragDirection,
    val dimColor: Int,
    val offsetLeft: Int,
    val offsetRight: Int,
    val offsetTop: Int,
    val offsetBottom: Int,
    val isDraggable: Boolean,
) : Serializable {
    class Builder {
        /**
         * Defaults used when no setter is called: drag from TOP, draggable, and all four offsets
         * zero.
         */
        private var dragDirection = DragDirection.TOP
        /**
         * Parsed once for each Builder instance.
         */
        private var dimColor = Color.parseColor("#b3000000")
        private var draggable = true
        private var offsetLeft = 0
        private var offsetRight = 0
        private var offsetTop = 0
        private var offsetBottom = 0

        fun setDragDirection(direction: DragDirection): Builder {
            dragDirection = direction
            return this
        }

        fun setDimColor(@ColorInt color: Int): Builder {
            dimColor = color
            return this
        }

        /**
         * Named like a getter, but it is a chained setter that feeds the config's isDraggable.
         */
        fun isDraggable(draggable: Boolean): Builder {
            this.draggable = draggable
            return this
        }

        fun setOffsetLeft(offsetLeft: Int): Builder {
            this.offsetLeft = offsetLeft
            return this
        }

        fun setOffsetRight(offsetRight: Int): Builder {
            this.offsetRight = offsetRight
            return this
        }

        fun setOffsetTop(offsetTop: Int): Builder {
            this.offsetTop = offsetTop
            return this
        }

        fun setOffsetBottom(offsetBottom: Int): Builder {
            this.offsetBottom = offsetBottom
            return this
        }

        /**
         * The arguments must follow the constructor's order, with the four offsets before
         * draggable. Mixing up the positional Int arguments would silently swap offsets.
         */
        fun build(): SwipeBackConfig {
            return SwipeBackConfig(dragDirection, dimColor, offsetLeft, offsetRight, offsetTop, offsetBottom, draggable)
        }
    }
}
