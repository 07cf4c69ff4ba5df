/*
 * Makes a view inside a CoordinatorLayout behave as a sheet that slides vertically. It has three
 * resting positions (expanded, collapsed and alert) and two passing states (dragging and
 * settling). Each layout pass computes the resting offsets from the parent and sheet sizes, then
 * places the sheet for the current state. Direct touches go through a ViewDragHelper, and nested
 * pre-scrolls from the first nested-scrolling descendant move the sheet directly. Releases and
 * stopped nested scrolls pick a target and animate there through a posted SettleRunnable, which
 * commits the final state. While a sheet view is held, each state change notifies callbacks,
 * updates sibling accessibility and rebuilds the accessibility actions.
 */
package com.minolio.base.presentation.progressbar.behavior

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewParent
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.IdRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.customview.view.AbsSavedState
import androidx.customview.widget.ViewDragHelper
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.max
import unnamed.StringResourceIds

/**
 * V is the sheet's view type. The sheet is held only through viewRef, which is captured on the
 * first onLayoutChild and dropped whenever the behavior is attached to or detached from layout
 * params.
 */
class PBSheetBehavior<V: View>: CoordinatorLayout.Behavior<V> {
    // Internal Private Variables - Start
    private var parentWidth: Int = 0
    private var parentHeight: Int = 0

    /**
     * Weak reference to the sheet view, so the behavior never keeps a detached view alive. Most
     * methods return early or fall back to zero when it is null or has been cleared.
     */
    private var viewRef: WeakReference<V>? = null
    /**
     * First descendant of the sheet with nested scrolling enabled, found again on every layout.
     * Nested scroll callbacks from any other target are ignored.
     */
    private var nestedScrollingChildRef: WeakReference<View>? = null

    /**
     * Created lazily in onLayoutChild and reset to null together with viewRef. Touch handling
     * before the first layout therefore skips every dragHelper call.
     */
    private var dragHelper: ViewDragHelper? = null
    /**
     * Obtained on the first event of a gesture and recycled by resetTouchTracking on each
     * ACTION_DOWN, so velocities never mix two gestures.
     */
    private var velocityTracker: VelocityTracker? = null
    /**
     * Pointer id of a down that landed on the nested scrolling child. resetTouchTracking sets it
     * to INVALID_POINTER_ID, and tryCaptureView compares it against the capturing pointer.
     */
    private var activePointerId = 0

    /**
     * A single runnable is reused for every settle animation. handleSettleResult only retargets it
     * while it is already posted.
     */
    private var settleRunnable: SettleRunnable? = null

    /**
     * Y of the last ACTION_DOWN. Move events compare against it to decide whether the drag has
     * passed the touch slop.
     */
    private var initialTouchY = 0
    /**
     * True while the current gesture started on the nested scrolling child. tryCaptureView then
     * refuses to capture, leaving the motion to nested scrolling.
     */
    private var touchingScrollingChild = false
    /**
     * Set when the sheet is hidden, not draggable, or the down fell outside both the sheet and the
     * scrolling child. While true, neither intercept nor touch handling captures the sheet.
     */
    private var ignoreTouchEvents = false
    /**
     * Saved accessibility importance of each sibling, filled when the sheet expands and cleared
     * when it collapses. Being non-null also marks that the values are already saved.
     */
    private var importantForAccessibilityMap: MutableMap<View, Int>? = null
    /**
     * Reset in onStartNestedScroll and recorded by each handled onNestedPreScroll.
     * onStopNestedScroll uses the last dy to decide the direction to settle in.
     */
    private var lastNestedScrollDy = 0
    private var nestedScrolled = false
    // Internal Private Variables - End

    // onLayoutChild가 한 번 이상 수행되었는지 여부
    private var isShown = false

    // State Info
    private var currentState = STATE_COLLAPSED
    /**
     * When false, drags are not promoted to STATE_DRAGGING, and nested pre-scrolls that would only
     * drag the sheet are not consumed. Clamping to the expanded or collapsed offset still happens.
     */
    var isDraggable = true

    /**
     * Listeners notified by dispatchOnSlide and updateCurrentState, in the order they were added.
     * addProgressBarCallback keeps the list free of duplicates.
     */
    private val callbacks: ArrayList<ProgressBarCallback> = ArrayList()
    // State Info - End

    // Dimensions
    // Sheet의 top이 올라갈 수 있는 최소 위치
    private var minExpandedOffset: Int = 0

    /**
     * Top of the sheet in the alert state, measured in parent pixels. It is recomputed by
     * updateAlertOffset from the anchor view and the extra offset.
     */
    @Px
    private var alertOffset = 0
    /**
     * Top of the sheet when collapsed. It is also the lower bound used to clamp drags and nested
     * scrolls.
     */
    @Px
    private var collapsedOffset = 0

    /**
     * Id of the view inside the sheet whose bottom edge defines the alert position. It is set
     * through setAlertAnchor.
     */
    private var alertAnchorId: Int = 0

    /**
     * Extra pixels added to the alert top after the anchor-based distance.
     */
    private var alertAnchorOffset: Int = 0

    private var minVelocity = 0f

    /**
     * Top used as the settle target for STATE_EXPANDED on drag release and nested scroll stop. It
     * is computed on layout as max(0, parentHeight - sheet height).
     */
    private var halfExpandedOffset = 0

    // Dimensions - End

    private var expandHalfwayActionId = View.NO_ID
    /**
     * Only when true are siblings hidden from accessibility on expand and restored on collapse. It
     * also gates the focus event sent on expand.
     */
    private var hideFriendlyAccessibilityAction = false

    /**
     * Receives sheet movement and state changes. Both methods are called only while a sheet view
     * is held.
     */
    abstract class ProgressBarCallback {
        /**
         * slideOffset is clamped to [-1, 1], where 1 is at or above the expanded offset and 0 is
         * at the collapsed offset. alertPercent comes from getAlertPercent, and dy is the movement
         * that caused the slide.
         */
        abstract fun onSlide(bottomSheet: View, slideOffset: Float, alertPercent: Float, dy: Int)
        abstract fun onStateChanged(bottomSheet: View, newState: Int)
    }

    /**
     * Used when the behavior is created in code. minVelocity then stays 0.
     */
    constructor() {

    }

    /**
     * Used when the behavior is inflated from layout attributes. It reads the scaled maximum fling
     * velocity for this display into minVelocity.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val configuration: ViewConfiguration = ViewConfiguration.get(context)
        minVelocity = configuration.scaledMaximumFlingVelocity.toFloat()
    }

    /**
     * Adding a callback that is already registered does nothing, so each listener is notified at
     * most once per event.
     */
    fun addProgressBarCallback(callback: ProgressBarCallback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    fun hasProgressBarCallback(callback: ProgressBarCallback) : Boolean {
        return callbacks.contains(callback)
    }

    fun removeProgressBarCallback(callback: ProgressBarCallback) {
        callbacks.remove(callback)
    }

    /**
     * Converts the anchor's bottom edge into a sheet top: the distance from the anchor's bottom to
     * the parent's bottom, plus alertAnchorOffset. Example: parentHeight 2000, anchor bottom 300
     * and offset 20 give 1720. When no sheet is held or no view with the anchor id is found, only
     * the offset remains. The anchor's bottom is read in its own parent's coordinates.
     */
    fun updateAlertOffset() {
        val sheet: V? = viewRef?.get()
        val transparencyDim: View? = sheet?.findViewById(alertAnchorId)
        val dimBottom: Int = transparencyDim?.let {
            parentHeight - it.bottom
        } ?: 0
        alertOffset = dimBottom + alertAnchorOffset
    }

    /**
     * halfExpandedOffset is at most parentHeight after onLayoutChild, so the result there is
     * parentHeight. This puts the collapsed top at the parent's bottom edge, e.g. 2000 for a
     * 2000-pixel parent.
     */
    fun updateCollapsedOffset() {
        collapsedOffset = max(parentHeight, halfExpandedOffset)
    }

    /**
     * Returns the action id that ViewCompat assigns. updateAccessibilityActions stores this id so
     * it can remove the action on the next rebuild.
     */
    private fun addAccessibilityAction(child: V, @StringRes stringResId: Int, action: Int): Int {
        return ViewCompat.addAccessibilityAction(
            child,
            child.resources.getString(stringResId),
            createAccessibilityCommand(action)
        )
    }

    /**
     * Wraps a target state in a command that routes through performAccessibilityState to setState,
     * so accessibility actions animate exactly like programmatic changes.
     */
    private fun createAccessibilityCommand(action: Int): AccessibilityViewCommand {
        return AccessibilityViewCommand { viewCommand, arguments ->
            this@PBSheetBehavior.performAccessibilityState(this@PBSheetBehavior, action, viewCommand, arguments)
        }
    }

    /**
     * Uses the measured height, so it is valid once measuring has run. It is 0 when no sheet is
     * held.
     */
    fun getSheetHeight(): Int {
        return viewRef?.get()?.let { it.measuredHeight } ?: 0
    }

    /**
     * The top of a sheet that sits flush with the parent bottom, but never above
     * minExpandedOffset. Example: parent 2000, sheet 800 and minimum 100 give max(1200, 100) =
     * 1200. A 2500-pixel sheet gives max(-500, 100) = 100.
     */
    fun getExpandedOffset(): Int {
        return max(parentHeight - getSheetHeight(), minExpandedOffset)
    }

    /**
     * Takes effect on the next measure and layout, because onMeasureChild and getExpandedOffset
     * both read it.
     */
    fun setExpandedOffset(offset: Int) {
        minExpandedOffset = offset
    }

    fun getState(): Int {
        return currentState
    }

    // Method : Slide하는 경우
    private fun dispatchOnSlide(top: Int, dy: Int) {
        // Computes the offset only when there are listeners. Example: collapsed 2000, expanded
        // 1200 and top 1600 give (2000 - 1600) / 800 = 0.5. Positions below the collapsed offset,
        // or an expanded offset equal to collapsed, use the span between collapsed and parent
        // bottom instead.
        viewRef?.get()?.let { view ->
            callbacks.takeIf { it.isNotEmpty() }?.let {
                var slideOffset: Float

                if (top <= collapsedOffset && collapsedOffset != getExpandedOffset()) {
                    slideOffset = (collapsedOffset - top).toFloat() / (collapsedOffset - getExpandedOffset())
                } else {
                    slideOffset = (collapsedOffset - top).toFloat() / (parentHeight - collapsedOffset)
                }

                if (slideOffset > 1) {
                    slideOffset = 1f
                } else if (slideOffset < -1) {
                    slideOffset = -1f
                }

                for(callback in callbacks) {
                    callback.onSlide(view, slideOffset, getAlertPercent(), dy)
                }
            }
        }
    }


    /**
     * Depth-first search returning the view itself if nested scrolling is enabled on it, otherwise
     * the first such descendant in child order. It returns null when none exists.
     */
    private fun findNestedScrollingChild(view: View?): View? {
        if (view == null) {
            return view
        }

        if (ViewCompat.isNestedScrollingEnabled(view)){
            return view
        }

        if (view is ViewGroup) {
            var group = view as ViewGroup
            var nestedScrollingChild: View? = null
            var index = 0
            val size = group!!.childCount
            while (nestedScrollingChild == null && index < size) {
                nestedScrollingChild = findNestedScrollingChild(group.getChildAt(index))
                index++
            }
            return nestedScrollingChild
        }
        return null
    }

    /**
     * Height between the alert top and the parent bottom, as a fraction of the sheet's laid-out
     * height. Example: parent 2000, alert 1720 and sheet 800 give 280 / 800 = 0.35. It returns 0
     * when no sheet is held.
     */
    private fun getAlertPercent() : Float {
        val sheet: V = viewRef?.get() ?: return 0F
        return (parentHeight - alertOffset).toFloat() / sheet.height
    }

    /**
     * Moves the child to the given vertical span while keeping its current left and right.
     */
    private fun layoutChildWithMargins(child: View, top: Int, bottom: Int) {
        val layoutParams = child.layoutParams as? ViewGroup.MarginLayoutParams

        if (layoutParams != null) {
            // The left and right edges are kept as they are, as the parent has already applied the
            // margins; only the vertical span changes.
            child.layout(
                child.left,
                top,
                child.right,
                bottom
            )
        } else {
            child.layout(child.left, top, child.right, bottom)
        }
    }

    /**
     * A release counts as a swipe only when vertical speed exceeds horizontal speed and 2000
     * pixels per second. Example: (100, 2500) passes, while (3000, 2500) and (0, 1500) do not.
     */
    fun isSwipeFling(xVelocity: Float, yVelocity: Float): Boolean {
        return abs(yVelocity) > abs(xVelocity) &&
                abs(yVelocity) > 2000F
    }

    /**
     * If the drag helper started moving, the state becomes SETTLING and the shared runnable is
     * posted once per animation frame chain. An already posted runnable only receives the new
     * target state. If no motion was needed, the target state is committed immediately.
     */
    private fun handleSettleResult(startedSettling: Boolean, child: View, state: Int) {
        if (startedSettling) {
            updateCurrentState(STATE_SETTLING)

            if (settleRunnable == null) {
                settleRunnable = SettleRunnable(child, state)
            }

            settleRunnable?.let {
                if (!it.isPosted) {
                    it.targetState = state
                    ViewCompat.postOnAnimation(child, it)
                    it.isPosted = true
                } else {
                    it.targetState = state
                }
            }
        } else {
            updateCurrentState(state)
        }
    }

    /**
     * Drops the held view and drag helper and clears isShown. The next onLayoutChild then captures
     * the view again and positions it as a first layout.
     */
    override fun onAttachedToLayoutParams(layoutParams: CoordinatorLayout.LayoutParams) {
        super.onAttachedToLayoutParams(layoutParams)

        // Clear all values from the referenced views (if any)
        if (viewRef != null) {
            viewRef!!.clear()
        }
        viewRef = null
        this.dragHelper = null
        isShown = false
    }

    /**
     * Same reset as on attach, so a behavior moved to another view starts fresh.
     */
    override fun onDetachedFromLayoutParams() {
        super.onDetachedFromLayoutParams()

        if (viewRef != null) {
            viewRef!!.clear()
        }

        viewRef = null
        this.dragHelper = null
        isShown = false
    }

    /**
     * Decides whether the CoordinatorLayout steals the gesture from the sheet's children. It
     * either lets the drag helper intercept, or intercepts a move that started outside the
     * scrolling child once it passes the touch slop.
     */
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        val shown = child.isShown
        // Drag가 Enable되어 있지 않거나, DragView가 Shown이 아닌 경우 터치관련 Process를 Skip한다.
        if (!shown || !isDraggable) {
            ignoreTouchEvents = true
            return false
        }


        val action = event.actionMasked
        // Down Event에서는 이전 Gesture의 Tracking 값을 Reset한다.
        if (action == MotionEvent.ACTION_DOWN) {
            // Runs before a velocity tracker is obtained, so each new gesture starts with an empty
            // tracker and no active pointer.
            resetTouchTracking()
        }

        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain()
        }

        this.velocityTracker?.addMovement(event)

        when (action){
            MotionEvent.ACTION_DOWN -> {
                // NestedScrolling Related Touch Event
                val touchX = event.x.toInt()
                initialTouchY = event.y.toInt()

                // Settling 중이 아닌 경우에만 Nested Scroll View 위의 Down Event인지 확인한다.
                if (currentState != STATE_SETTLING) {
                    val scrollingChild = this.nestedScrollingChildRef?.get()
                    if (scrollingChild != null &&
                        parent.isPointInChildBounds(scrollingChild, touchX, initialTouchY)) {
                        // Marks this pointer as belonging to the scrolling child. The ignore check
                        // below then keeps the gesture even if the point is outside the sheet.
                        activePointerId = event.getPointerId(event.actionIndex)
                        touchingScrollingChild = true
                    }
                }
                // Sheet 밖의 Down Event인 경우 이후 Gesture를 무시한다.
                ignoreTouchEvents = (activePointerId == MotionEvent.INVALID_POINTER_ID &&
                        !parent.isPointInChildBounds(child, touchX, initialTouchY))
            }
            // ACTION_UP의 경우에는 초기화를 진행한다.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Ends the gesture. A gesture that was being ignored is reported as not
                // intercepted and its ignore flag is cleared for the next one.
                touchingScrollingChild = false
                activePointerId = MotionEvent.INVALID_POINTER_ID
                if (ignoreTouchEvents) {
                    ignoreTouchEvents = false
                    return false
                }
            }
        }

        // Intercept Events
        this.dragHelper?.takeIf { !ignoreTouchEvents && it.shouldInterceptTouchEvent(event) }?.let {
            return true
        }

        // Fallback intercept: a vertical move past the touch slop that is outside the scrolling
        // child, while not already dragging.
        val scrollingChild = this.nestedScrollingChildRef?.get()

        return (action == MotionEvent.ACTION_MOVE &&
                scrollingChild != null &&
                !ignoreTouchEvents &&
                currentState != STATE_DRAGGING &&
                !parent.isPointInChildBounds(scrollingChild, event.x.toInt(), event.y.toInt()) &&
                this.dragHelper != null &&
                abs(initialTouchY - event.y) > this.dragHelper!!.touchSlop)
    }

    /**
     * Marks no pointer as active and releases the velocity tracker.
     */
    private fun resetTouchTracking() {
        activePointerId = MotionEvent.INVALID_POINTER_ID
        velocityTracker?.recycle()
        velocityTracker = null
    }

    // Handling Touch Event
    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (!child.isShown) {
            return false
        }

        val action = event.actionMasked
        if (currentState == STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) {
            // A new down during an active drag is consumed, so the ongoing drag keeps control.
            return true
        }

        // Runs before the reset on ACTION_DOWN, so the drag helper sees the down with its own
        // state intact.
        this.dragHelper?.processTouchEvent(event)

        if (action == MotionEvent.ACTION_DOWN) {
            resetTouchTracking()
        }


        if (this.velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }

        velocityTracker?.addMovement(event)
        this.dragHelper?.takeIf {
            (MotionEvent.ACTION_MOVE == action) &&
            !ignoreTouchEvents &&
            (abs(initialTouchY - event.y) > it.touchSlop)
        }?.let {
            // Captures explicitly so the sheet follows the finger even when the helper's own
            // capture did not trigger.
            it.captureChildView(child, event.getPointerId(event.actionIndex))
        }

        // Claims the event stream unless the gesture is being ignored.
        return !ignoreTouchEvents
    }

    /**
     * The parent lays the child out first, then the sizes and offsets are recomputed and the child
     * is moved to where the current state puts it. On the first layout, isShown is false and the
     * child is offset directly. Later layouts restore the previous span and animate to the state's
     * offset.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            child.fitsSystemWindows = true
        }

        if (viewRef == null) {
            viewRef = WeakReference(child)

            // Runs once per captured view, so a fresh sheet starts with actions matching
            // currentState.
            updateAccessibilityActions()

            if (ViewCompat.getImportantForAccessibility(child) == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
                ViewCompat.setImportantForAccessibility(child, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            }
        }

        if (dragHelper == null) {
            this.dragHelper = ViewDragHelper.create(parent, dragCallback)
        }

        // Read before parent.onLayoutChild moves the child, so the sheet's position before
        // relayout is not lost.
        val previousTop = child.top
        var expandedTop = child.bottom
        parent.onLayoutChild(child, layoutDirection)

        this.parentWidth = parent.width
        this.parentHeight = parent.height
        // Must precede the alert and collapsed updates, which read parentHeight and
        // halfExpandedOffset.
        this.halfExpandedOffset = max(0, parentHeight - getSheetHeight())
        updateAlertOffset()
        updateCollapsedOffset()

        // A previous top of 0 counts as no previous position and is replaced by the parent bottom.
        val top = if (previousTop == 0) parentHeight else previousTop
        if (top >= child.top) {
            // Both branches give previousTop plus the child's freshly laid-out height. Example:
            // previousTop 1200 with the child laid out at 0..800 gives 2000.
            expandedTop = if (previousTop > child.top) previousTop - child.top + child.bottom else child.bottom - (child.top - previousTop)
        } else if (expandedTop == 0) {
            expandedTop = top + getSheetHeight()
        }

        when (currentState) {
            STATE_SETTLING,
            STATE_DRAGGING -> {
                // Keeps an in-progress drag or settle at the same top, undoing the position
                // parent.onLayoutChild imposed.
                ViewCompat.offsetTopAndBottom(child, previousTop - child.top)
            }
            STATE_EXPANDED -> {
                if (isShown) {
                    layoutChildWithMargins(child, top, expandedTop)
                    settleToState(child,currentState)
                } else {
                    // Shifts the child by the expanded offset. When the parent placed it at top 0,
                    // this puts its top exactly at that offset.
                    ViewCompat.offsetTopAndBottom(child, getExpandedOffset())
                }
            }
            STATE_COLLAPSED -> {
                if (isShown) {
                    layoutChildWithMargins(child, top, expandedTop)
                    // Keeps the old span, then animates to the collapsed offset computed for the
                    // new sizes.
                    settleToState(child,currentState)
                } else {
                    ViewCompat.offsetTopAndBottom(child, collapsedOffset)
                }
            }
            STATE_ALERT -> {
                if (isShown) {
                    layoutChildWithMargins(child, top, expandedTop)
                    settleToState(child, currentState)
                } else {
                    ViewCompat.offsetTopAndBottom(child, alertOffset)
                }
            }
        }

        val dragView = this.nestedScrollingChildRef
        dragView?.clear()
        // The scrolling descendant is found again on every layout, so changes to the view tree are
        // picked up.
        this.nestedScrollingChildRef = WeakReference(findNestedScrollingChild(child))
        isShown = true

        return true
    }

    /**
     * Measures normally first. If the sheet is taller than the parent height minus
     * minExpandedOffset, it is measured again at exactly that height. Example: a 2000-pixel parent
     * with a 100-pixel minimum caps the sheet at 1900.
     */
    override fun onMeasureChild(parent: CoordinatorLayout,
                                child: V,
                                parentWidthMeasureSpec: Int,
                                widthUsed: Int,
                                parentHeightMeasureSpec: Int,
                                heightUsed: Int): Boolean {
        val availHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec) - minExpandedOffset

        parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed,
            parentHeightMeasureSpec, heightUsed)

        if (child.measuredHeight > availHeight) {
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed,
                View.MeasureSpec.makeMeasureSpec(availHeight, View.MeasureSpec.EXACTLY), heightUsed)
        }
        return true
    }

    /**
     * Consumes flings from the scrolling child while the sheet is not expanded, so a fling cannot
     * scroll the content while the sheet is moving. When expanded, the default handling decides.
     */
    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout,
                                  child: V,
                                  target: View,
                                  velocityX: Float,
                                  velocityY: Float
    ): Boolean {
        // target이 nested scrolling child가 아닌 경우 skip
        val bottomNestedScrollingView = this.nestedScrollingChildRef?.get()

        return (bottomNestedScrollingView != null &&
                target == bottomNestedScrollingView &&
                (STATE_EXPANDED != currentState ||
                super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)))

    }

    /**
     * Moves the sheet before the scrolling child scrolls and reports the pixels used in
     * consumed[1]. Non-touch (fling) scrolls are ignored, so only finger motion drags the sheet.
     */
    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout,
                                   child: V,
                                   target: View,
                                   dx: Int,
                                   dy: Int,
                                   consumed: IntArray,
                                   type: Int) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            return
        }
        // target이 nested scrolling child가 아닌 경우 skip
        val bottomNestedScrollingView = this.nestedScrollingChildRef?.get()
        var targetX: Int = 0
        var targetY: Int  = 0

        if (target == bottomNestedScrollingView) {
            targetX = child.top
            // Positive dy moves content up and so moves the sheet up. The sheet's next top is
            // therefore its current top minus dy.
            targetY = targetX - dy
            // Up
            if (dy > 0) {

                // Handle Expand
                if (targetY < getExpandedOffset()) {
                    // Consumes only the distance left to the expanded offset. Example: top 1300,
                    // expanded 1200 and dy 150 consume 100, leaving the sheet at 1200.
                    consumed[1] = targetX - getExpandedOffset()
                    ViewCompat.offsetTopAndBottom(child, -consumed[1])
                    updateCurrentState(STATE_EXPANDED)
                } else {
                    if (!isDraggable) {
                        return
                    }
                    consumed[1] = dy
                    ViewCompat.offsetTopAndBottom(child, -dy)
                    updateCurrentState(STATE_DRAGGING)
                }
            } else if (dy < 0) {
                // Cannot Scroll Vertical인 경우 Child를 Drag한다.
                if (!target.canScrollVertically(-1)) {
                    if (targetY <= collapsedOffset) {
                        if (!isDraggable) {
                            return
                        }
                        consumed[1] = dy
                        ViewCompat.offsetTopAndBottom(child, -dy)
                        updateCurrentState(STATE_DRAGGING)

                    } else {
                        // Negative here, so the offset below moves the sheet down onto the
                        // collapsed offset. Example: top 1950, dy -100 and collapsed 2000 consume
                        // -50.
                        consumed[1] = targetX - collapsedOffset
                        ViewCompat.offsetTopAndBottom(child, -consumed[1])
                        updateCurrentState(STATE_COLLAPSED)
                    }
                }
            }
            // Reached only when the target matched and no early return happened for a
            // non-draggable sheet. Only then do slide listeners and the stop handler see this
            // scroll.
            dispatchOnSlide(child.top, dy)
            this.lastNestedScrollDy = dy
            this.nestedScrolled = true
        }
    }

    /**
     * Throws ClassCastException for any other Parcelable. Dragging and settling are restored as
     * collapsed, because no motion survives recreation.
     */
    override fun onRestoreInstanceState(parent: CoordinatorLayout, child: V, state: Parcelable) {
        val savedState = state as SavedState
        val superState = savedState.superState
        if (superState != null) {
            super.onRestoreInstanceState(parent, child, superState)
        }

        this.currentState =
            if (savedState.state == STATE_DRAGGING || savedState.state == STATE_SETTLING) {
                STATE_COLLAPSED
            } else {
                savedState.state
            }
    }

    /**
     * Wraps the parent's state together with currentState, and saves nothing when the parent
     * returns null.
     */
    override fun onSaveInstanceState(parent: CoordinatorLayout, child: V): Parcelable? {
        val superState = super.onSaveInstanceState(parent, child)
        return if (superState != null) SavedState(superState, this) else null
    }

    /**
     * Accepts any vertical nested scroll and clears the per-scroll tracking that onNestedPreScroll
     * and onStopNestedScroll use.
     */
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout,
                                     child: V,
                                     directTargetChild: View,
                                     target: View,
                                     axes: Int,
                                     type: Int
    ): Boolean {
        lastNestedScrollDy = 0
        nestedScrolled = false
        return (axes and View.SCROLL_AXIS_VERTICAL) != 0
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout,
                                child: V,
                                target: View,
                                dxConsumed: Int,
                                dyConsumed: Int,
                                dxUnconsumed: Int,
                                dyUnconsumed: Int,
                                type: Int,
                                consumed: IntArray) {

    }

    /**
     * Finishes a nested scroll. A sheet already at the expanded offset just commits EXPANDED.
     * Otherwise, only a scroll from the tracked child that actually moved the sheet triggers a
     * settle.
     */
    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout,
                                    child: V,
                                    target: View,
                                    type: Int) {
        var top = child.top
        val expandedOffset = getExpandedOffset()

        if (top == expandedOffset) {
            updateCurrentState(STATE_EXPANDED)
            return
        }

        val nestedScrollingChild = this.nestedScrollingChildRef
        if (nestedScrollingChild == null || target != nestedScrollingChild.get() || !nestedScrolled) {
            return
        }

        // Upward scrolls expand and downward scrolls collapse. With no last movement, the nearer
        // target wins. Example: top 1500, halfExpanded 1200 and collapsed 2000 give distances 300
        // and 500, so the sheet expands.
        val targetState: Int = if (lastNestedScrollDy > 0) {
            top = halfExpandedOffset
            STATE_EXPANDED
        } else if (lastNestedScrollDy == 0) {
            val currentTop = child.top
            val expandedDiff = abs(currentTop - halfExpandedOffset)
            val collapsedDiff = abs(currentTop - collapsedOffset)

            if (expandedDiff < collapsedDiff) {
                top = halfExpandedOffset
                STATE_EXPANDED
            } else {
                top = collapsedOffset
                STATE_COLLAPSED
            }
        } else {
            top = this.collapsedOffset
            STATE_COLLAPSED
        }
        // false means the slide is posted through smoothSlideViewTo rather than settling a
        // captured view.
        settleChild(child, targetState, top, false)
        nestedScrolled = false

    }


    /**
     * Recomputes the alert offset right away if a sheet is already held. Otherwise the next layout
     * picks up the new anchor.
     */
    fun setAlertAnchor(@IdRes anchorId: Int, @Px offset: Int = 0) {
        this.alertAnchorId = anchorId
        this.alertAnchorOffset = offset

        if (viewRef != null) {
            updateAlertOffset()
        }
    }

    /**
     * settleCapturedViewAt is only valid while the helper has a captured view, as it does during
     * onViewReleased. Other callers post smoothSlideViewTo, so the slide starts after the current
     * pass. Both paths report through handleSettleResult.
     */
    private fun settleChild(child: View, state: Int, top: Int, settleFromViewDragHelper: Boolean) {
        if (settleFromViewDragHelper) {
            val settling = this.dragHelper?.settleCapturedViewAt(child.left, top) ?: false
            handleSettleResult(settling, child, state)
        } else {
            child.post {
                val settling = this.dragHelper?.smoothSlideViewTo(child, child.left, top) ?: false
                handleSettleResult(settling, child, state)
            }
        }
    }

    /**
     * Maps each resting state to its top offset. DRAGGING, SETTLING or any unknown value throws
     * IllegalArgumentException.
     */
    fun settleToState(child: View, state: Int) {
        val top: Int
        if (state == STATE_COLLAPSED) {
            top = collapsedOffset
        } else if (state == STATE_EXPANDED) {
            top = getExpandedOffset()
        } else if (state == STATE_ALERT) {
            top = alertOffset
        } else {
            throw IllegalArgumentException("Illegal state argument: $state")
        }
        settleChild(child, state, top, false)
    }

    /**
     * Rebuilds the sheet's accessibility actions from currentState. It removes the standard
     * collapse, expand and dismiss actions and the previous halfway action, then adds the halfway
     * action (targeting ALERT) unless already in ALERT. In DRAGGING or SETTLING, only the halfway
     * action remains.
     */
    fun updateAccessibilityActions() {
        val child = viewRef?.get() ?: return

        ViewCompat.removeAccessibilityAction(child, AccessibilityNodeInfoCompat.ACTION_COLLAPSE)
        ViewCompat.removeAccessibilityAction(child, AccessibilityNodeInfoCompat.ACTION_EXPAND)
        ViewCompat.removeAccessibilityAction(child, AccessibilityNodeInfoCompat.ACTION_DISMISS)

        if (expandHalfwayActionId != View.NO_ID) {
            ViewCompat.removeAccessibilityAction(child, expandHalfwayActionId)
        }

        if (currentState != STATE_ALERT) {
            expandHalfwayActionId = addAccessibilityAction(child,
                StringResourceIds.progress_bar_action_expand_halfway, STATE_ALERT)
        }

        when (currentState) {
            STATE_EXPANDED -> {
                val collapseAction = AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_COLLAPSE
                replaceAccessibilityAction(child, collapseAction, STATE_COLLAPSED)
            }

            STATE_COLLAPSED -> {
                val expandAction = AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_EXPAND
                replaceAccessibilityAction(child, expandAction, STATE_EXPANDED)
            }

            STATE_ALERT -> {
                val collapseAction = AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_COLLAPSE
                replaceAccessibilityAction(child, collapseAction, STATE_COLLAPSED)

                val expandAction = AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_EXPAND
                replaceAccessibilityAction(child, expandAction, STATE_EXPANDED)
            }
        }
    }

    private fun replaceAccessibilityAction(
        child: V,
        action: AccessibilityNodeInfoCompat.AccessibilityActionCompat,
        state: Int
    ) {
        // Uses the platform action id with no custom label, so the system's standard expand or
        // collapse wording applies.
        ViewCompat.replaceAccessibilityAction(child, action, null, createAccessibilityCommand(state))
    }

    /**
     * The first parameter is the behavior whose state is changed. The command always reports
     * itself as handled.
     */
    private fun performAccessibilityState(
        child: PBSheetBehavior<*>,
        state: Int,
        view: View,
        arguments: AccessibilityViewCommand.CommandArguments?
    ): Boolean {
        child.setState(state)
        return true
    }

    /**
     * Repeating the current state does nothing. Before a sheet view is held, only the three
     * resting states are stored and picked up at first layout. Once a view is held, DRAGGING or
     * SETTLING reach settleToState and throw.
     */
    fun setState(state: Int) {
        if (state == this.currentState) { return }
        if (viewRef == null) {
            if (state == STATE_COLLAPSED ||
                state == STATE_EXPANDED ||
                state == STATE_ALERT ) {
                this.currentState = state
            }
            return
        }

        this.requestState(state)
    }

    private fun requestState(state: Int) {
        val dragView = viewRef?.get() ?: return

        // Layout이 요청된 상태로 Window에 Attach되어있는 경우 State 변경을 post로 Deferred한다.
        val rootView: ViewParent? = dragView.parent
        // When the parent has a pending layout, settling is delayed until after it, so offsets
        // computed from the new sizes are used.
        if (rootView != null && rootView.isLayoutRequested && ViewCompat.isAttachedToWindow(dragView)) {
            dragView.post { setStateDeferred(dragView, state) }
        } else {
            settleToState(dragView, state)
        }
    }

    private fun setStateDeferred(child: V, state: Int) {
        settleToState(child as View, state)
    }

    /**
     * Commits a state. Repeats are ignored, and the state is stored even without a view, but side
     * effects need a held view. Expanded dims siblings, collapsed and alert restore them, then
     * listeners are told and the accessibility actions are rebuilt.
     */
    private fun updateCurrentState(state: Int) {
        if (this.currentState == state) { return }

        this.currentState = state
        val view: View = this.viewRef?.get() ?: return

        when (state) {
            STATE_EXPANDED -> {
                updateSiblingsImportance(true)
            }
            STATE_COLLAPSED,
            STATE_ALERT -> {
                updateSiblingsImportance(false)
            }
        }

        for (callback in callbacks) {
            callback.onStateChanged(view, state)
        }

        updateAccessibilityActions()
    }

    /**
     * Works only when the sheet's parent is a CoordinatorLayout. Dimming saves each sibling's
     * importance only while no map exists, so repeated expands keep the first saved values.
     * Undimming restores them and discards the map.
     */
    private fun updateSiblingsImportance(dimmed: Boolean) {
        val sheetDim = viewRef?.get()
        val sheetParent = sheetDim?.parent
        if (sheetParent !is CoordinatorLayout) { return }

        val coordLayout = sheetParent
        val childCount = coordLayout.childCount

        if (dimmed) {
            if (importantForAccessibilityMap != null) {
                return
            }
            importantForAccessibilityMap = HashMap<View, Int>(childCount)
        }
        for (childIndex in 0 until childCount) {
            val child = coordLayout.getChildAt(childIndex)
            // Skips the sheet itself, so only siblings are saved or changed.
            if (child == viewRef?.get() == false) {
                if (dimmed) {
                    importantForAccessibilityMap?.put(child, child.getImportantForAccessibility())
                    if (hideFriendlyAccessibilityAction) {
                        ViewCompat.setImportantForAccessibility(
                            child, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
                    }
                } else if (hideFriendlyAccessibilityAction &&
                    importantForAccessibilityMap?.containsKey(child) == true
                ) {
                    // Restores the accessibility importance saved for the sibling view.
                    val importantForAccessibility =
                        importantForAccessibilityMap?.get(child)
                    if (importantForAccessibility != null) {
                        ViewCompat.setImportantForAccessibility(child, importantForAccessibility)
                    }
                }
            }
        }

        if (!dimmed) {
            importantForAccessibilityMap = null
        } else if (hideFriendlyAccessibilityAction) {
            // Sends an event to announce the possibility of tapping on the obscured view.
            viewRef?.get()?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }



    /**
     * Drag rules for the sheet. Its top is clamped between expanded and collapsed, the distance
     * below the expanded offset is tracked, and on release the sheet settles to expanded or
     * collapsed.
     */
    private val dragCallback: ViewDragHelper.Callback = object: ViewDragHelper.Callback() {
        // Pixels the sheet top sits below the expanded offset, floored at 0. It is updated on each
        // position change and read on release.
        private var offsetFromExpanded = 0

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // No new capture while already dragging, or while the gesture belongs to the scrolling
            // child.
            if (currentState == STATE_DRAGGING) {
                return false
            }

            // Check internally to see if we are nested scrolling
            if (touchingScrollingChild) {
                return false
            }

            // When expanded, the pointer that went down on the scrolling child can drag the sheet
            // only once the content is at its top.
            if (currentState == STATE_EXPANDED && activePointerId == pointerId) {
                val scroll = nestedScrollingChildRef?.get()
                // Capture only when the content cannot scroll up any further
                return scroll != null && !scroll.canScrollVertically(-1)
            }

            return (viewRef?.get() == child)
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            // Keeps the top between the expanded offset (upper bound) and the collapsed offset
            // (lower bound), e.g. 1200..2000.
            return MathUtils.clamp(top, getExpandedOffset(), collapsedOffset)
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return getSheetHeight()
        }

        // Only a non-draggable sheet leaves the state unchanged when the helper starts dragging.
        override fun onViewDragStateChanged(state: Int) {
            if (state == ViewDragHelper.STATE_DRAGGING && isDraggable) {
                updateCurrentState(STATE_DRAGGING)
            }
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            // Example: top 1500 and expanded 1200 give 300, and a top above 1200 gives 0.
            offsetFromExpanded = abs(top) - getExpandedOffset()
            if (offsetFromExpanded < 0) { offsetFromExpanded = 0}

            dispatchOnSlide(top, dy)
        }

        // Chooses where a released drag goes. Upward velocity expands, a fast mostly-vertical
        // downward fling collapses, and otherwise the sheet collapses once it is half its height
        // or more below the expanded offset. Example: an 800-pixel sheet released 300 below
        // expanded and slowly moving down expands.
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            var top = 0
            var targetState = 0
            val reachedCollapsed = offsetFromExpanded == collapsedOffset
            val halfHeight = getSheetHeight() * 0.5F

            // 사용자가 Swipe/Drag를 수행한 경우이기 때문에
            // Direct로 target state를 변경하도록 한다.
            val collapse = if (yvel < 0) {
                false
            } else if (isSwipeFling(xvel, yvel)) {
                true
            } else if (offsetFromExpanded >= halfHeight) {
                true
            } else if (offsetFromExpanded < halfHeight) {
                false
            } else {
                reachedCollapsed
            }

            if (!collapse) {
                top = halfExpandedOffset
                targetState = STATE_EXPANDED
            } else {
                top = collapsedOffset
                targetState = STATE_COLLAPSED
            }
            // true lets the helper continue from the captured view's current motion via
            // settleCapturedViewAt.
            settleChild(releasedChild, targetState, top, true)
        }
    }

    /**
     * Drives a settle animation one frame at a time. It reposts itself while the drag helper is
     * still moving and commits targetState when motion ends.
     */
    private inner class SettleRunnable(
        private val view: View,
        var targetState: Int
    ) : Runnable {
        /**
         * Checked by handleSettleResult to avoid posting a second chain. It is cleared at the end
         * of each run.
         */
        var isPosted = false

        override fun run() {

            // true asks the helper to defer its idle callback. A true result means the view still
            // needs more frames.
            val semiDragging = dragHelper?.continueSettling(true) ?: false
            if (semiDragging) {

                ViewCompat.postOnAnimation(view, this)

            } else {
                updateCurrentState(targetState)
            }
            isPosted = false
        }
    }


    /**
     * Parcelable snapshot of currentState, stored after the parent's saved state.
     */
    class SavedState: AbsSavedState {
        val state: Int

        /**
         * Reads the int after the superclass has consumed its part, matching the order in
         * writeToParcel.
         */
        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            state = source.readInt()
        }

        constructor(superState: Parcelable, pbSheetBehavior: PBSheetBehavior<*>) : super(superState) {
            state = pbSheetBehavior.currentState
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(state)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the Parcelable machinery finds it as the class's static creator. The
         * loader-less variant passes null through.
         */
        companion object CREATOR : Parcelable.ClassLoaderCreator<SavedState> {
            override fun createFromParcel(source: Parcel, loader: ClassLoader): SavedState {
                return SavedState(source, loader)
            }

            override fun createFromParcel(source: Parcel): SavedState {
                return SavedState(source, null)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }

        }
    }


    companion object {
        // State Info
        const val STATE_DRAGGING = 0x00000001
        const val STATE_SETTLING = 0x00000002
        const val STATE_EXPANDED = 0x00000003
        const val STATE_COLLAPSED = 0x00000004
        const val STATE_ALERT = 0x00000005

        /**
         * Returns the behavior attached to a view's CoordinatorLayout.LayoutParams. It throws
         * IllegalArgumentException when the view is not a CoordinatorLayout child or its behavior
         * is not a PBSheetBehavior.
         */
        fun <V: View>from(view: V) : PBSheetBehavior<V> {
            val param = view.layoutParams

            if (param !is CoordinatorLayout.LayoutParams) {
                throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            }

            // Fails if the layout param's behavior is not a PBSheetBehavior
            val behavior = param.behavior
            if (behavior !is PBSheetBehavior<*>) {
                throw java.lang.IllegalArgumentException("The view is not associated with ProgressBarBehavior")
            }

            // The cast to V is unchecked. The caller's view type is trusted to match the type the
            // behavior was created for.
            return behavior as PBSheetBehavior<V>
        }
    }

}
