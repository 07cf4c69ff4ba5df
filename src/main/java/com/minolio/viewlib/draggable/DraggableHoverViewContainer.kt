/*
 * Wraps each added view in a draggable floating box pinned to the right edge and stacked downward
 * from a fixed top margin, so a new box lands below any existing box it would overlap. Each box
 * handles its own touches: a drag moves it inside the parent's bounds, and on release it starts
 * either a fling or a spring on X and Y using the androidx dynamic-animation library. Running
 * animations are stored as view tags under two resource ids, so a new touch or a click can find
 * and cancel them. Taps and long presses seen by a GestureDetector are posted to a main-looper
 * Handler, which delivers them to the wrapped child unless a drag past the touch slop has locked
 * it.
 */
package com.minolio.viewlib.draggable

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.forEach
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FlingAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

import java.lang.ref.WeakReference

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sign

import unnamed.ResourceIds

/**
 * A [FrameLayout] container that holds multiple [DraggableHoverView] children vertically,
 * arranged from top (index 0) to bottom of the screen.
 */
class DraggableHoverViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * 52dp converted to whole pixels; the first box's top offset and the top of the overlap probe.
     * At density 2.0 this is 104 px.
     */
    private val baseTopMargin = TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52f, resources.displayMetrics)
        .roundToInt()

    /**
     * 10dp in pixels, added once below the stack of boxes the new one was pushed under.
     */
    private val gapSize = TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)
        .roundToInt()

    // Places the new child below every existing child it would overlap at the right edge.
    private fun computeTopMargin(lp: LayoutParams, child: View) {
        // Stays at the base margin when the container has no children yet.
        var y = baseTopMargin
        if (childCount > 0) {
            // The probe is the new child's explicit size placed against this container's right
            // edge, matching the Gravity.RIGHT set in addView.
            val childRect: Rect = if (child.layoutParams.width > 0 && child.layoutParams.height > 0) {
                Rect(
                    width - child.layoutParams.width,
                    baseTopMargin,
                    width,
                    baseTopMargin + child.layoutParams.height
                )
            } else {
                // Without a positive explicit size (MATCH_PARENT or WRAP_CONTENT are negative),
                // the probe is an empty rect; Rect.intersects needs strict overlap on both axes,
                // so it only matches a child whose hit rect straddles that right-edge point.
                Rect(
                    width,
                    baseTopMargin,
                    width,
                    baseTopMargin
                )
            }
            // One Rect is reused for every child's hit rect.
            val visited = Rect()
            // Children are checked in index order and the probe slides down after each hit.
            // Example with probe height 50: A at 104..204 hits, probe moves to 204..254; B at
            // 204..304 then hits, probe moves to 304..354, y = 304. A child visited earlier is not
            // checked again against the moved probe.
            forEach {
                if (it != null) {
                    visited.setEmpty()
                    // getHitRect includes translation, so boxes that were dragged or flung are
                    // tested where they currently sit.
                    it.getHitRect(visited)
                    if (Rect.intersects(visited, childRect)) {
                        y = max(y, visited.bottom)
                        childRect.set(
                            childRect.left,
                            visited.bottom,
                            childRect.right,
                            visited.bottom + childRect.height()
                        )
                    }
                }
            }
            // The gap is added only when the probe was pushed down, e.g. 304 becomes 304 +
            // gapSize.
            if (y > baseTopMargin) {
                // leave a gap below the views above.
                y += gapSize
            }
        }
        // Written into the caller's params, which addView then passes to super.addView.
        lp.topMargin = y
    }

    /**
     * Only this one-argument overload wraps the child; a null child is ignored.
     */
    override fun addView(child: View?) {
        if (child != null) {
            val container = DraggableHoverView(child.context)
            container.addView(child)
            // The wrapper copies the child's layout params, so it takes the child's size.
            val lp = LayoutParams(child.layoutParams)
            lp.gravity = Gravity.RIGHT
            // Runs before super.addView, so the new wrapper is not among the children checked for
            // overlap.
            computeTopMargin(lp, child)
            super.addView(container, lp)
        }
    }

    /**
     * Finds a wrapper by the id of its first child and removes only the first match; returning
     * right away also stops the loop from running over indices shifted by the removal.
     */
    fun removeViewById(id: Int) {
        for (i in 0 until childCount) {
            val v = getChildAt(i) as? ViewGroup
            if (v != null && v.getChildAt(0).id == id) {
                removeView(v)
                return
            }
        }
    }

    /**
     * Holds at most one child and moves itself in response to touches, animations, and clicks
     * forwarded to that child.
     */
    class DraggableHoverView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : FrameLayout(context, attrs) {

        /**
         * Fling velocity limits in px/s from ViewConfiguration, used to cap and filter release
         * velocity.
         */
        private val minFlingVelocity = ViewConfiguration
            .get(context)
            .scaledMinimumFlingVelocity
            .toFloat()
        private val maxFlingVelocity = ViewConfiguration
            .get(context)
            .scaledMaximumFlingVelocity
            .toFloat()

        /**
         * Obtained lazily on the first event of a gesture and recycled by resetTouchState.
         */
        private var velocityTracker: VelocityTracker? = null
        /**
         * -1 means no pointer is being tracked.
         */
        private var activePointerId: Int = -1

        /**
         * View position minus raw finger position at DOWN, so the grab point stays under the
         * finger. Example: x = 300, rawX = 320 gives -20; finger at 400 moves the view to 380.
         */
        private var touchOffsetX = 0f
        private var touchOffsetY = 0f
        /**
         * Raw finger position at DOWN, the origin for slop tests and release direction.
         */
        private var downRawX = 0f
        private var downRawY = 0f

        private fun resetTouchState() {
            activePointerId = -1
            // Returns the tracker to the pool; the next event obtains a fresh one.
            velocityTracker?.recycle()
            velocityTracker = null
        }

        /**
         * A second child is silently ignored. The child is made non-clickable so touches fall
         * through to this view's onTouchEvent; TouchHandler later calls performClick on it.
         */
        override fun addView(child: View?) {
            if (childCount > 0) {
                return
            }
            child?.isClickable = false
            child?.isLongClickable = false
            super.addView(child)
        }

        private fun getParentViewGroup(): ViewGroup? {
            return parent as? ViewGroup
        }

        /**
         * Looks up animations stored on this view under either tag id; each create call replaces
         * the tag, so only the latest animation per axis is cancelled.
         */
        private fun cancelAnimations() {
            (getTag(ResourceIds.dhv_scrollX) as? DynamicAnimation<*>)?.cancel()
            (getTag(ResourceIds.dhv_scrollY) as? DynamicAnimation<*>)?.cancel()
        }

        /**
         * Bounded to [0, parent size − view size] on its axis; returns null when there is no
         * ViewGroup parent.
         */
        private fun createFlingAnimation(container: View, property: DynamicAnimation.ViewProperty) : FlingAnimation? {
            val parent = getParentViewGroup() ?: return null
            val tagId = if (isVerticalProperty(property)) ResourceIds.dhv_scrollY else ResourceIds.dhv_scrollX
            val flingAnim = FlingAnimation(container, property).apply {
                setMinValue(0f)
                setMaxValue(
                    if (isVerticalProperty(property)) {
                        (parent.height - container.height).toFloat()
                    } else {
                        (parent.width - container.width).toFloat()
                    }
                )
            }
            // After the first update, reaching the far edge or exactly 0 cancels this fling and
            // starts a new one from that value with reversed velocity, so the box rebounds.
            // Skipping the first update keeps a fling that starts at 0 or at the edge from
            // reversing immediately.
            flingAnim.addUpdateListener(object : DynamicAnimation.OnAnimationUpdateListener {
                private var initial = true
                fun isInitial() = initial
                override fun onAnimationUpdate(
                    anim: DynamicAnimation<*>?,
                    value: Float,
                    velocity: Float
                ) {
                    if (initial) {
                        initial = false
                        return
                    }
                    // Example: parent height 1000, box 200; the edge is hit once value reaches 800
                    // or is 0.
                    val end: Boolean = if (isVerticalProperty(property)) {
                        container.height + value >= parent.height || value == 0f
                    } else {
                        container.width + value >= parent.width || value == 0f
                    }
                    if (end) {
                        anim?.cancel()
                        anim?.removeUpdateListener(this)
                        // The new fling stores itself under the same tag, replacing the finished
                        // one.
                        createFlingAnimation(container, property)
                            ?.setStartValue(value)
                            ?.setStartVelocity(-velocity)
                            ?.start()
                    }
                }
            })
            // Storing the animation as a tag is what lets cancelAnimations stop it on the next
            // DOWN or click.
            container.setTag(tagId, flingAnim)
            return flingAnim
        }

        /**
         * Same bounds as the fling, with a low-stiffness spring that does not overshoot.
         */
        private fun createSpringAnimation(container: View, property: DynamicAnimation.ViewProperty) : SpringAnimation? {
            val parent = getParentViewGroup() ?: return null
            val tagId = if (isVerticalProperty(property)) ResourceIds.dhv_scrollY else ResourceIds.dhv_scrollX
            val springAnimation = SpringAnimation(container, property).apply {
                setMinValue(0f)
                setMaxValue(
                    if (isVerticalProperty(property)) {
                        (parent.height - container.height).toFloat()
                    } else {
                        (parent.width - container.width).toFloat()
                    }
                )
                setSpring(SpringForce().apply {
                    setStiffness(SpringForce.STIFFNESS_LOW)
                    setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
                })
            }
            springAnimation.addUpdateListener(object : DynamicAnimation.OnAnimationUpdateListener {
                private var initial = true
                fun isInitial() = initial
                override fun onAnimationUpdate(
                    anim: DynamicAnimation<*>?,
                    value: Float,
                    velocity: Float
                ) {
                    if (initial) {
                        initial = false
                        return
                    }
                    val end: Boolean = if (isVerticalProperty(property)) {
                        container.height + value >= parent.height || value == 0f
                    } else {
                        container.width + value >= parent.width || value == 0f
                    }
                    if (end) {
                        anim?.cancel()
                        anim?.removeUpdateListener(this)
                        // At an edge the spring hands over to a fling, not another spring, with
                        // reversed velocity.
                        createFlingAnimation(container, property)
                            ?.setStartValue(value)
                            ?.setStartVelocity(-velocity)
                            ?.start()
                    }
                }
            })
            container.setTag(tagId, springAnimation)
            return springAnimation
        }


        /**
         * Posts click work on the main looper and holds the view weakly, so queued messages do not
         * keep it reachable.
         */
        class TouchHandler(
            container: DraggableHoverView
        ) : Handler(Looper.getMainLooper()) {

            private val containerRef = WeakReference(container)
            companion object {
                const val CLICK = 0
                const val LONG_CLICK = 1
            }

            /**
             * Locking also drops every pending message; DOWN unlocks again.
             */
            var isLocked = false
                set(value) {
                    if (value) {
                        removeCallbacksAndMessages(null)
                    }
                    field = value
                }

            /**
             * Locked messages are dropped. Each action first stops running animations, then clicks
             * the first child; nothing happens if the view was collected or has no child.
             */
            override fun handleMessage(msg: Message) {
                if (isLocked) {
                    return
                }
                when (msg.what) {
                    CLICK -> {
                        containerRef.get()?.cancelAnimations()
                        containerRef.get()?.getChildAt(0)?.performClick()
                    }
                    LONG_CLICK -> {
                        containerRef.get()?.cancelAnimations()
                        containerRef.get()?.getChildAt(0)?.performLongClick()
                    }
                }
            }
        }

        private val touchHandler: TouchHandler = TouchHandler(this)

        /**
         * Fed every event at the end of onTouchEvent.
         */
        private val gestureDetector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onLongPress(e: MotionEvent) {
                    // The long click is posted a further tap timeout later, so a move past the
                    // slop can still remove it by locking.
                    touchHandler.sendEmptyMessageDelayed(TouchHandler.LONG_CLICK, ViewConfiguration.getTapTimeout().toLong())
                }
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    // Fires only after the double-tap window passes without a second tap.
                    touchHandler.sendEmptyMessage(TouchHandler.CLICK)
                    return true
                }
            }
        )

        /**
         * Both axes must stay within the slop. Example with slop 16: moving 10 px across and 20 px
         * down returns false.
         */
        private fun isWithinTouchSlop(event: MotionEvent) : Boolean {
            val distanceX = abs(downRawX - event.rawX).roundToInt()
            val distanceY = abs(downRawY - event.rawY).roundToInt()
            val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
            return distanceX in 0..touchSlop && distanceY in 0..touchSlop
        }

        /**
         * Same test against the paging slop; a release counts as a throw only when outside both.
         */
        private fun isWithinPagingSlop(event: MotionEvent) : Boolean {
            val distanceX = abs(downRawX - event.rawX).roundToInt()
            val distanceY = abs(downRawY - event.rawY).roundToInt()
            val touchSlop = ViewConfiguration.get(context).scaledPagingTouchSlop
            return distanceX in 0..touchSlop && distanceY in 0..touchSlop
        }

        /**
         * Only feeds the velocity tracker and leaves the intercept decision to FrameLayout.
         */
        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    resetTouchState()
                }
            }
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain()
            }
            velocityTracker?.addMovement(ev)
            when (ev.actionMasked) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    resetTouchState()
                }
            }
            return super.onInterceptTouchEvent(ev)
        }

        /**
         * Claims every event while it has a ViewGroup parent so it receives the whole gesture;
         * without one it returns false.
         */
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val parent = getParentViewGroup() ?: return false

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // A new DOWN unlocks clicks, discards old velocity data and stops motion so
                    // the box stays where the finger catches it.
                    touchHandler.isLocked = false
                    resetTouchState()
                    cancelAnimations()
                }
            }
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain()
            }
            velocityTracker?.addMovement(event)

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Only the primary pointer's velocity is read on release.
                    activePointerId = event.getPointerId(0) // primary finger.
                    downRawX = event.rawX
                    downRawY = event.rawY
                    // x and y here are the view's own position properties.
                    touchOffsetX = x - downRawX
                    touchOffsetY = y - downRawY
                }
                MotionEvent.ACTION_MOVE -> {
                    // Rechecked on every move: outside the slop locks and drops pending clicks,
                    // back inside unlocks, but a dropped long click is not posted again.
                    touchHandler.isLocked = !isWithinTouchSlop(event)
                    var rawX = event.rawX
                    var rawY = event.rawY

                    // These locals shadow the view's x and y and are clamped to [0, parent − size]
                    // before being applied.
                    var x = rawX + touchOffsetX
                    var y = rawY + touchOffsetY

                    val parentWidth = parent.width
                    val parentHeight = parent.height

                    if (x < 0) {
                        x = 0f // can not move out of the left edge of the parent.
                    }
                    if (x > parentWidth - width) {
                        x = (parentWidth - width).toFloat() // can not move out of the right edge of the parent.
                    }
                    if (y < 0) {
                        y = 0f // can not move beyond the top edge of the parent's client area.
                    }
                    if (y > parentHeight - height) {
                        y = (parentHeight - height).toFloat() // can not move out of the bottom edge of the parent.
                    }

                    this.x = x // move to x.
                    this.y = y // move to y.
                }
                MotionEvent.ACTION_UP -> {
                    // Small movements only reset state; no animation runs.
                    if (!isWithinTouchSlop(event) && !isWithinPagingSlop(event)) {
                        velocityTracker?.also { tracker ->
                            val dx = downRawX - event.rawX
                            val dy = downRawY - event.rawY
                            // 1000 gives px/s, capped at the maximum fling velocity.
                            tracker.computeCurrentVelocity(1000, maxFlingVelocity) // pixels/second
                            var vx = tracker.getXVelocity(activePointerId)
                            var vy = tracker.getYVelocity(activePointerId)
                            vx = clampVelocity(vx, minFlingVelocity, maxFlingVelocity)
                            vy = clampVelocity(vy, minFlingVelocity, maxFlingVelocity)

                            // Both flips keep each velocity's size but point it along the net
                            // displacement from DOWN to UP. Example: down 500, up 300 gives dx =
                            // 200; vx = +900 becomes -900, moving left.
                            val rightToLeft = if (dx < 0) vx < 0 else vx > 0
                            val bottomToTop = if (dy > 0) vy > 0 else vy < 0
                            settleAfterRelease(
                                event = event,
                                xVelocity = if (rightToLeft) -vx else vx,
                                yVelocity = if (bottomToTop) -vy else vy,
                            )
                        }
                        // The tracker is recycled only after settleAfterRelease has used its
                        // velocities.
                        resetTouchState()
                    } else {
                        resetTouchState()
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    // A cancelled gesture settles with zero velocity, taking the spring path if
                    // the finger had moved past both slops.
                    settleAfterRelease(
                        event = event,
                        xVelocity = 0f,
                        yVelocity = 0f
                    )
                    resetTouchState()
                }
            }
            // Runs after this view's own handling, so taps and long presses are detected on the
            // same events.
            gestureDetector.onTouchEvent(event)
            return true
        }

        /**
         * Compared by identity with the library's property constants; X counts as horizontal.
         */
        private fun isVerticalProperty(property: DynamicAnimation.ViewProperty): Boolean =
            property === DynamicAnimation.Y ||
                    property === DynamicAnimation.TRANSLATION_Y ||
                    property === DynamicAnimation.SCROLL_Y ||
                    property === DynamicAnimation.SCALE_Y ||
                    property === DynamicAnimation.ROTATION_Y

        /**
         * The range is inclusive. Without a parent, max is 0 minus the view's size, so the range
         * is empty and every value fails.
         */
        private fun isWithinBounds(property: DynamicAnimation.ViewProperty, value: Float): Boolean {
            val isVerticalProperty = isVerticalProperty(property)
            val max = (if (isVerticalProperty) getParentViewGroup()?.height ?: 0 else getParentViewGroup()?.width ?: 0)
                .toFloat() - (if (isVerticalProperty) height else width)
            return value in 0f..max
        }

        private fun clampVelocity(velocity: Float, min: Float, max: Float): Float {
            // Drop velocities near zero to avoid micro-movement
            val a = abs(velocity)
            // Example with min 50 and max 8000: 30 becomes 0 and -9000 becomes -8000. A zero here
            // sends settleAfterRelease to its spring path.
            if (a < min) return 0f
            if (a > max) return if (velocity > 0) max else -max
            return velocity
        }

        /**
         * Two nonzero velocities start independent flings on X and Y; otherwise each axis springs
         * a fixed distance further along the movement direction.
         */
        private fun settleAfterRelease(
            event: MotionEvent,
            xVelocity: Float,
            yVelocity: Float,
        ) {
            // Decide outcome using velocity thresholds

            if (xVelocity != 0f && yVelocity != 0f) {
                // A fling starts from the current position only if that position is in bounds.
                if (isWithinBounds(DynamicAnimation.X, x)) {
                    createFlingAnimation(
                        container = this,
                        property = DynamicAnimation.X
                    )
                    ?.setStartValue(x)
                    ?.setStartVelocity(xVelocity)
                    ?.start()
                }

                if (isWithinBounds(DynamicAnimation.Y, y)) {
                    createFlingAnimation(
                        container = this,
                        property = DynamicAnimation.Y
                    )
                    ?.setStartValue(y)
                    ?.setStartVelocity(yVelocity)
                    ?.start()
                }
            } else {
                // The slop test is repeated because the ACTION_CANCEL path reaches here without
                // it.
                if (!isWithinTouchSlop(event) && !isWithinPagingSlop(event)) {
                    // Example with touch slop 16: 80 px, so a move right and up targets x + 80 and
                    // y − 80.
                    val openDrawerSlop = 5 * ViewConfiguration.get(context).scaledTouchSlop
                    val dx = event.rawX - downRawX
                    val dy = event.rawY - downRawY
                    // sign yields -1, 0 or 1; an axis with no net movement springs to where it
                    // already is.
                    val openDx = openDrawerSlop * dx.sign
                    val openDy = openDrawerSlop * dy.sign

                    val parent = getParentViewGroup()
                    val parentWidth = parent?.width ?: 0
                    val parentHeight = parent?.height ?: 0

                    val toX = x + openDx
                    val toY = y + openDy

                    // One of the two velocities may still be nonzero and is passed as the spring's
                    // start velocity.
                    createSpringAnimation(
                        container = this,
                        property = DynamicAnimation.X
                    )
                    ?.setStartValue(x)
                    ?.setStartVelocity(xVelocity)
                    ?.animateToFinalPosition(
                        if (isWithinBounds(DynamicAnimation.X, toX)) {
                            toX
                        } else {
                            // A target outside the parent snaps to the edge in the direction of
                            // movement.
                            if (openDx < 0) 0f else parentWidth - width.toFloat()
                        }
                    )

                    createSpringAnimation(
                        container = this,
                        property = DynamicAnimation.Y,
                    )
                    ?.setStartValue(y)
                    ?.setStartVelocity(yVelocity)
                    ?.animateToFinalPosition(
                        if (isWithinBounds(DynamicAnimation.Y, toY)) {
                            toY
                        } else {
                            // The same edge snap on the vertical axis, using the parent's height.
                            if (openDy < 0) 0f else parentHeight - height.toFloat()
                        }
                    )
                }
            }
        }

    }

}
