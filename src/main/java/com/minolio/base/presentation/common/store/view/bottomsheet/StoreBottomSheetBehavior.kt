/*
 * Moves a CoordinatorLayout child as a sheet between a collapsed top offset at the parent's bottom
 * and an expanded top offset that reveals the whole sheet. It responds to direct drags and to
 * nested scrolls of a scrollable descendant. Touches flow through onInterceptTouchEvent and
 * onTouchEvent into a ViewDragHelper whose dragCallback clamps the top and picks a target on
 * release; nested scrolls move the sheet in onNestedPreScroll and pick a target in
 * onStopNestedScroll. Both paths end in settleTo, which animates via SettleRunnable and then calls
 * setStateInternal to notify callbacks and refresh accessibility. onLayoutChild must run first,
 * because it captures the view, creates the drag helper and computes every offset.
 */
package com.minolio.base.presentation.common.store.view.bottomsheet

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.IntDef
import androidx.annotation.IntRange
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.customview.view.AbsSavedState
import androidx.customview.widget.ViewDragHelper
import java.lang.ref.WeakReference
import java.util.HashMap
import kotlin.math.abs
import kotlin.math.max

/**
 * 매장 정보 보여주기 위한 Bottom Sheet Behavior
 * */
class StoreBottomSheetBehavior<V : View> : CoordinatorLayout.Behavior<V> {

    constructor() : super()

    /**
     * The XML constructor is what CoordinatorLayout uses when the behavior is declared in a
     * layout; it reads the scaled maximum fling velocity from ViewConfiguration.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        maximumFlingVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity.toFloat()
    }

    /**
     * Lint-only constraint limiting state arguments to the four STATE_ constants, values 1 to 4.
     */
    @IntDef(STATE_DRAGGING, STATE_SETTLING, STATE_EXPANDED, STATE_COLLAPSED)
    @IntRange(from = 1, to = 4)
    @Retention(AnnotationRetention.SOURCE)
    annotation class State

    /**
     * Current sheet state. Before the first layout it only records EXPANDED or COLLAPSED; after
     * that it is changed through setStateInternal.
     */
    private var state = STATE_COLLAPSED

    /**
     * When false, onInterceptTouchEvent declines every gesture, and onNestedPreScroll stops moving
     * the sheet freely, though it can still snap it to either edge.
     */
    var isDraggable: Boolean = true

    /**
     * Top of the sheet when collapsed: the larger of parentHeight and fitToContentsOffset. Since
     * fitToContentsOffset never exceeds parentHeight, this places the sheet just below the
     * parent's bottom.
     */
    private var collapsedOffset = 0

    /**
     * Top that shows the full measured sheet: parentHeight minus sheetHeight, floored at 0. With a
     * 2000 px parent and an 800 px sheet this is 1200.
     */
    private var fitToContentsOffset = 0

    /**
     * False until the first onLayoutChild completes. While false, layout jumps straight to the
     * offset; once true, layout restores the previous position and animates instead.
     */
    private var layoutDone = false

    private var parentWidth = 0

    private var parentHeight = 0

    /**
     * Weak so the behavior does not keep the sheet alive. It is cleared on attach and detach and
     * re-captured by the next onLayoutChild.
     */
    private var viewRef: WeakReference<V>? = null

    private var viewDragHelper: ViewDragHelper? = null

    /**
     * Set when a gesture starts outside the sheet or while dragging is disabled. It makes both
     * touch handlers decline the rest of that gesture.
     */
    private var ignoreEvents = false

    /**
     * Sign of the last vertical nested pre-scroll delta. onStopNestedScroll uses it to pick
     * expanded (positive), collapsed (negative) or the nearer edge (zero).
     */
    private var lastNestedScrollDy = 0

    /**
     * True once onNestedPreScroll has handled a delta in the current nested scroll. It keeps
     * onStopNestedScroll from settling after scrolls that never reached the sheet.
     */
    private var nestedScrolled = false

    /**
     * The first descendant with nested scrolling enabled, found at each layout. Only this view's
     * nested scrolls move the sheet.
     */
    private var nestedScrollingChildRef: WeakReference<View>? = null

    /**
     * Lower bound for the expanded top, set through the expandedOffset setter. onMeasureChild also
     * shrinks the sheet so it fits below this offset.
     */
    private var minExpandedOffset = 0

    /**
     * True when the current DOWN landed inside the nested scrolling child. tryCaptureView then
     * refuses to capture, so that child's scroll drives the sheet instead.
     */
    private var touchingScrollingChild = false

    private var velocityTracker: VelocityTracker? = null

    private var activePointerId = 0

    /**
     * Y of the last DOWN in parent coordinates. Both touch handlers compare later moves with it
     * against the drag helper's touch slop.
     */
    private var initialY = 0

    private var maximumFlingVelocity: Float = 0f

    fun getState(): Int {
        return state
    }

    // set state
    fun setState(@State state: Int) {
        // Only EXPANDED or COLLAPSED can be settled to; other values reaching settleToState throw
        // IllegalArgumentException.
        if (state == this.state) return
        // Before the first layout there is no view to move, so the state is only stored and
        // applied when onLayoutChild offsets the sheet.
        if (viewRef == null) {
            if (state == STATE_EXPANDED || state == STATE_COLLAPSED) {
                this.state = state
            }
            return
        }
        settleWhenReady(state)
    }

    private var lastAccessibilityActionId = -1

    private var hideOthersForAccessibility = false

    private var importantForAccessibilityMap: MutableMap<View, Int>? = null

    /**
     * Parcels only the sheet state on top of the parent's saved state; the read constructor must
     * consume fields in the same order writeToParcel writes them.
     */
    class SavedState : AbsSavedState {
        companion object {
            @JvmField
            val CREATOR : Parcelable.ClassLoaderCreator<SavedState> = object: Parcelable.ClassLoaderCreator<SavedState> {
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
        @State
        val state: Int

        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            state = source.readInt()
        }

        /**
         * Captures the behavior's current state at save time.
         */
        constructor(superState: Parcelable, behavior : StoreBottomSheetBehavior<*>) : super(superState) {
            state = behavior.state
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(state)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * The getter is derived: parentHeight minus sheetHeight, raised to minExpandedOffset. For
     * example, a 2000 px parent, an 1800 px sheet and a minimum of 300 give 300. The setter only
     * stores that minimum, so reading back usually yields a different number than was set.
     */
    var expandedOffset: Int
        get() = (parentHeight - sheetHeight).coerceAtLeast(minExpandedOffset)
        set(offset) {
            minExpandedOffset = offset
        }

    /**
     * Measured height of the sheet, or 0 before a view is captured. The offsets, slide range and
     * release midpoint all depend on it.
     */
    val sheetHeight: Int
        get() = viewRef?.get()?.measuredHeight ?: 0

    /**
     * Duplicate registrations are ignored, so each callback is notified once per event.
     */
    fun addBottomSheetCallback(callback: BottomSheetCallback) {
        if (!callbacks.contains(callback)) callbacks.add(callback)
    }

    fun removeBottomSheetCallback(callback: BottomSheetCallback) {
        callbacks.remove(callback)
    }

    /**
     * Must run after parentHeight and fitToContentsOffset are refreshed in onLayoutChild.
     */
    private fun calculateCollapsedOffset() {
        collapsedOffset = parentHeight.coerceAtLeast(fitToContentsOffset)
    }

    /**
     * Being attached to new layout params means a possibly different view. The references and the
     * helper are dropped so the next layout rebuilds them.
     */
    override fun onAttachedToLayoutParams(layoutParams: CoordinatorLayout.LayoutParams) {
        super.onAttachedToLayoutParams(layoutParams)
        viewRef?.clear()
        viewRef = null
        viewDragHelper = null
        layoutDone = false
    }

    override fun onDetachedFromLayoutParams() {
        super.onDetachedFromLayoutParams()
        viewRef?.clear()
        viewRef = null
        viewDragHelper = null
        layoutDone = false
    }

    override fun onSaveInstanceState(parent: CoordinatorLayout, child: V): Parcelable? {
        val superState = super.onSaveInstanceState(parent, child)
        // No saved state is produced when the parent has none.
        return superState?.let { SavedState(it, this) }
    }

    override fun onRestoreInstanceState(parent: CoordinatorLayout, child: V, state: Parcelable) {
        // The cast assumes the parcelable came from onSaveInstanceState above.
        val savedState = state as SavedState
        savedState.superState?.let {
            super.onRestoreInstanceState(parent, child, it)
        }
        // 드래그/정착 중 상태는 복원하지 않고 접힘 상태로 시작
        if (savedState.state != STATE_DRAGGING && savedState.state != STATE_SETTLING) {
            this.state = savedState.state
        } else {
            this.state = STATE_COLLAPSED
        }
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // A hidden sheet or disabled dragging marks the whole gesture as ignored.
        if(!child.isShown || !isDraggable) {
            ignoreEvents = true
            return false
        }

        // 터치이벤트 추적을 위해 사용
        val action = event.actionMasked
        // Each new gesture starts with a fresh tracker and no active pointer, so the
        // scrolling-child check below only sees this DOWN.
        if(action == MotionEvent.ACTION_DOWN)
            resetVelocityTracker()

        // VelocityTracker가 사용하는 이벤트 포인터 제공
        velocityTracker ?:
            kotlin.run {
                this@StoreBottomSheetBehavior.velocityTracker = VelocityTracker.obtain()
            }
        velocityTracker?.addMovement(event)

        // 제스쳐 감지
        when(action) {
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                touchingScrollingChild = false
                activePointerId = MotionEvent.INVALID_POINTER_ID
                // Ignore cancel event
                if (ignoreEvents) {
                    ignoreEvents = false
                    return false
                }
            }
            MotionEvent.ACTION_DOWN -> {
                val touchX: Int = event.x.toInt()
                initialY = event.y.toInt()
                // 제스쳐 감지 중 down 이벤트가 nested scroller lower 내부에서 편성되었는지 확인
                if(state != STATE_SETTLING) {
                    val scroll = nestedScrollingChildRef?.get()
                    scroll?.let { scrolling ->
                        if(parent.isPointInChildBounds(scrolling, touchX, initialY)) {
                            activePointerId = event.getPointerId(event.actionIndex)
                            touchingScrollingChild = true
                        }
                    }
                }
                // The gesture is ignored only when it started neither on the scrolling child nor
                // anywhere on the sheet.
                ignoreEvents = activePointerId == MotionEvent.INVALID_POINTER_ID &&
                        !parent.isPointInChildBounds(child,touchX,initialY)
            }
        }

        if(!ignoreEvents && viewDragHelper?.shouldInterceptTouchEvent(event) == true) {
            return true
        }

        // 여기선 전처리 과정에서 발생한 변화를 반영하지 않음 onTouchEvent에서 반영해야 한다.
        val scrollingChild = nestedScrollingChildRef?.get()
        // Fallback interception: a vertical move beyond touch slop that starts outside the
        // scrolling child, while not already dragging, is claimed so onTouchEvent can drag the
        // sheet.
        return  action == MotionEvent.ACTION_MOVE &&
                scrollingChild != null && !ignoreEvents && state != STATE_DRAGGING &&
                !parent.isPointInChildBounds(scrollingChild,event.x.toInt(), event.y.toInt()) &&
                viewDragHelper != null && viewDragHelper?.let {
            abs(initialY - event.y) > (it.touchSlop)
        } ?: false
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // 뷰가 구현되지 않았다면 처리불가
        if(!child.isShown)
            return false
        val action = event.actionMasked

        // 상태가 드래깅이고, 다운 이벤트라면 소비함.
        if(state == STATE_DRAGGING && action == MotionEvent.ACTION_DOWN ) {
            return true
        }

        // 터치 이벤트를 ViewDragHEler에 전송
        viewDragHelper?.processTouchEvent(event)

        // 제스쳐 트래킹
        if(action == MotionEvent.ACTION_DOWN)
            resetVelocityTracker()

        velocityTracker ?: kotlin.run {
            this@StoreBottomSheetBehavior.velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)

        // 손가락이 Slide인지 확인해서 Dragging 시작
        viewDragHelper?.let {
            // Captures the sheet explicitly once movement passes touch slop. This covers gestures
            // the helper would not capture by itself, for example when intercepting started from
            // the fallback path.
            if( action == MotionEvent.ACTION_MOVE &&
                !ignoreEvents &&
                abs(initialY - event.y) > (it.touchSlop)) {
                it.captureChildView(child, event.getPointerId(event.actionIndex))
            }
        }
        // Returning true keeps the rest of the gesture coming here; an ignored gesture is handed
        // back to other views.
        return !ignoreEvents
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        if (parent.fitsSystemWindows
            && !child.fitsSystemWindows) {
            child.fitsSystemWindows = true
        }

        // 첫 레이아운 pass를 처리하기 위한 Preparing to layot.
        if(viewRef == null) {
            viewRef = WeakReference(child)
            updateAccessibilityActions()

            // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO; it is promoted so the sheet exposes its
            // actions.
            if(child.importantForAccessibility == 0) {
                child.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
        }

        // ViewDragHelper 인스턴스 생성
        viewDragHelper ?: kotlin.run {
            viewDragHelper =  ViewDragHelper.create(parent, dragCallback)
        }

        // 부모 부모 내부의 child 배치
        val savedTop: Int = child.top
        val previousBottom: Int = child.bottom

        //First let the parent lay it out
        parent.onLayoutChild(child,layoutDirection)

        parentWidth = parent.width
        parentHeight = parent.height
        // Both offsets are recomputed from the fresh sizes. For a 2000 px parent with an 800 px
        // sheet, fitToContentsOffset is 1200 and collapsedOffset is 2000.
        fitToContentsOffset = max(0,parentHeight - sheetHeight)

        // 여기서 peek되서 시트 크기 결정
        calculateCollapsedOffset()

        // A zero saved top is treated as not yet placed, so the sheet starts at the parent's
        // bottom. For example, savedTop 1200 with the parent now placing the child at top 0 falls
        // to the else branch, giving a bottom of 1200 plus the child's height.
        val peek = if(savedTop == 0) parentHeight else savedTop
        val bottom = if(peek < child.top) {
            val result = if(previousBottom == 0) {
                peek + sheetHeight
            } else {
                previousBottom
            }
            result
        } else {
            val distanceFromReference = child.top - savedTop
            child.bottom - distanceFromReference
        }

        when(state) {
            STATE_DRAGGING,
            STATE_SETTLING -> {
                // Mid-gesture or mid-animation, the child is put back at its previous top so the
                // drag or settle continues smoothly.
                ViewCompat.offsetTopAndBottom(child,savedTop - child.top)
            }
            STATE_EXPANDED -> {
                // On later layouts the sheet is restored to its previous top and then animated to
                // the state's offset. On the first layout it is shifted directly by the offset
                // from where the parent placed it.
                if(layoutDone) {
                    layoutWithMargins(child, peek, bottom)
                    settleToState(child, state)
                } else {
                    ViewCompat.offsetTopAndBottom(child,expandedOffset)
                }
            }
            STATE_COLLAPSED -> {
                if(layoutDone) {
                    layoutWithMargins(child, peek, bottom)
                    settleToState(child,state)
                } else {
                    ViewCompat.offsetTopAndBottom(child,collapsedOffset)
                }
            }
        }

        nestedScrollingChildRef?.clear()
        // Re-discovered on every layout, since the content tree may have changed.
        nestedScrollingChildRef = WeakReference(findScrollingChild(child))
        layoutDone = true
        return true
    }

    // 마진을 포함한 child layout
    private fun  layoutWithMargins(child: V, newTop : Int, newBottom: Int) {
        val lp = child.layoutParams as? ViewGroup.MarginLayoutParams
        lp?.let {
            // 자식의 명시적 여백은 부모 레이아웃에서 이미 반영됨
            child.layout(
                child.left,
                newTop,
                child.right,
                newBottom
            )
        } ?: child.layout(child.left, newTop, child.right, newBottom)
    }

    /**
     * Also clears the active pointer, so a pointer recorded for an earlier gesture cannot match in
     * tryCaptureView.
     */
    private fun resetVelocityTracker() {
        activePointerId = MotionEvent.INVALID_POINTER_ID
        velocityTracker?.recycle()
        velocityTracker = null
    }

    private fun isFastVerticalFling(xvel : Float, yvel: Float) : Boolean {
        // True only for a mainly vertical velocity above 2000 in magnitude. onViewReleased reaches
        // this only for downward motion, because upward releases are handled first.
        return abs(yvel) >  abs(xvel) && abs(yvel) > 2_000
    }

    override fun onMeasureChild(coordinatorLayout: CoordinatorLayout, child: V, parentWidthMeasureSpec: Int, widthUsed: Int, parentHeightMeasureSpec: Int, heightUsed: Int): Boolean {
        // Tallest height that still lets the expanded top stay at or below minExpandedOffset.
        val peek =  View.MeasureSpec.getSize(parentHeightMeasureSpec) - minExpandedOffset

        // Layout the child view to provide samples of the child's natural size
        coordinatorLayout.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)

        // Pre Layout
        if(child.measuredHeight > peek) {
            coordinatorLayout.onMeasureChild(
                child,
                parentWidthMeasureSpec,
                widthUsed,
                View.MeasureSpec.makeMeasureSpec(peek, View.MeasureSpec.EXACTLY),
                heightUsed
            )
        }
        return true
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Per-gesture markers are reset; only vertical nested scrolls are accepted.
        lastNestedScrollDy = 0
        nestedScrolled = false
        return (axes and View.SCROLL_AXIS_VERTICAL) != 0
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Fling-driven (non-touch) scroll does not move the sheet; onNestedPreFling handles
        // flings.
        if(type == ViewCompat.TYPE_NON_TOUCH) return

        if(target != nestedScrollingChildRef?.get()) return

        // Proposed top if the sheet absorbed the whole delta.
        val flag  = child.top-dy
        if (dy > 0) {
            when {
                // top 정지 구간
                flag < expandedOffset -> {
                    consumed[1] =  child.top - expandedOffset
                    ViewCompat.offsetTopAndBottom(child, -consumed[1])
                    setStateInternal(STATE_EXPANDED)
                }
                // 이동 구간
                else -> {
                    if (!isDraggable) {
                        return
                    }
                    consumed[1] = dy
                    ViewCompat.offsetTopAndBottom(child, -dy)
                    setStateInternal(STATE_DRAGGING)
                }
            }
        } else if (dy < 0) {
            // 이동가능 구간(안 보이는 상태)
            if (!target.canScrollVertically(-1)) {
                when {
                    // 안보이는 상태 진입
                    flag <= collapsedOffset -> {
                        if (!isDraggable) {
                            return
                        }
                        consumed[1] = dy
                        ViewCompat.offsetTopAndBottom(child, -dy)
                        setStateInternal(STATE_DRAGGING)
                    }
                    // 보이는 상태
                    else -> {
                        // The negative amount needed to land exactly on collapsedOffset. With top
                        // 1900, collapsed 2000 and dy -150, it consumes -100 and moves the sheet
                        // down 100.
                        consumed[1] = child.top - collapsedOffset
                        ViewCompat.offsetTopAndBottom(child, -consumed[1])
                        setStateInternal(STATE_COLLAPSED)
                    }
                }
            }
        }
        dispatchOnSlide(child.top)
        lastNestedScrollDy = dy
        nestedScrolled = true
    }

    private fun dispatchOnSlide(top: Int) {
        viewRef?.let {  refView ->
            refView.get()?.let { child ->
                if(callbacks.isNotEmpty()) {
                    // Offset is 1 when expanded and 0 when collapsed. For example, collapsed 2000,
                    // expanded 1200 and top 1600 give 0.5. The value is then clamped to the range
                    // -1 to 1.
                    var slideOffset = if(top <= collapsedOffset && collapsedOffset != expandedOffset) {
                        (collapsedOffset - top).toFloat() / (collapsedOffset - expandedOffset)
                    } else {
                        (collapsedOffset - top).toFloat() / (parentHeight - collapsedOffset)
                    }
                    if (slideOffset > 1f) {
                        slideOffset = 1f
                    } else if (slideOffset < -1f) {
                        slideOffset = -1f
                    }
                    for(callback  in callbacks) {
                        callback.onSlide(child, slideOffset)
                    }
                }
            }
        }
    }

    /**
     * Repeated states are ignored, so callbacks fire only on real changes. Without a view the new
     * state is stored silently.
     */
    private fun setStateInternal(state : Int) {
        // 이전 상태와 같으면 처리를 하지 않는다.
        if(this.state == state) return
        this.state = state

        viewRef?.get()?.let { child ->
            when(state) {
                STATE_EXPANDED -> {
                    updateImportantForAccessibility(true)
                }
                STATE_COLLAPSED -> {
                    updateImportantForAccessibility(false)
                }
            }

            // Notify the State
            for(callback in callbacks) {
                callback.onStateChanged(child, state)
            }

            updateAccessibilityActions()
        }
    }

    /**
     * The previous actions are removed first, so the sheet offers only expand when collapsed and
     * only collapse when expanded. No action is offered while dragging or settling.
     */
    private fun updateAccessibilityActions() {
        val child = viewRef?.get()
        child?.let { viewChild ->
            ViewCompat.removeAccessibilityAction(viewChild, AccessibilityNodeInfoCompat.ACTION_COLLAPSE)
            ViewCompat.removeAccessibilityAction(viewChild, AccessibilityNodeInfoCompat.ACTION_EXPAND)
            ViewCompat.removeAccessibilityAction(viewChild, AccessibilityNodeInfoCompat.ACTION_DISMISS)
            if(lastAccessibilityActionId != -1)
                ViewCompat.removeAccessibilityAction(viewChild, lastAccessibilityActionId)

            when(state) {
                STATE_EXPANDED -> {
                    replaceAccessibilityAction(viewChild, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_COLLAPSE, STATE_COLLAPSED)
                }
                STATE_COLLAPSED -> {
                    replaceAccessibilityAction(viewChild, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_EXPAND, STATE_EXPANDED)
                }
            }
        }
    }

    private fun replaceAccessibilityAction(child : V,
                                           action : AccessibilityNodeInfoCompat.AccessibilityActionCompat,
                                           state : Int) {
        ViewCompat.replaceAccessibilityAction(
            child,
            action,
            null,
            createAccessibilityCommand(state))
    }

    private fun createAccessibilityCommand(state : Int) : AccessibilityViewCommand {
        // Invoking the action settles the sheet through the public setState and always reports
        // that it was handled.
        return AccessibilityViewCommand { _, _ ->
            setState(state)
            true
        }
    }

    /**
     * On expand, every sibling's accessibility importance is saved once, and siblings are hidden
     * when hideOthersForAccessibility is set. On collapse, they are restored from that map and the
     * map is dropped.
     */
    fun updateImportantForAccessibility(expanded : Boolean) {
        viewRef?.get()?.let {  child ->
            (child.parent as? CoordinatorLayout)?.let { parent ->
                val childCount = parent.childCount
                if (expanded) {
                    // An existing map means siblings are already recorded, so a second expand does
                    // not overwrite their original values.
                    if (importantForAccessibilityMap != null) {
                        return
                    }
                    importantForAccessibilityMap = HashMap(childCount)
                }
                for(i in 0 until childCount) {
                    val childAt = parent.getChildAt(i)
                    if(childAt != viewRef?.get()) {
                        if(expanded) { // settings for expanded state
                            importantForAccessibilityMap?.put(childAt, childAt.importantForAccessibility)
                            if(hideOthersForAccessibility) {
                                ViewCompat.setImportantForAccessibility(childAt, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
                            }
                        } else if (hideOthersForAccessibility) {
                            importantForAccessibilityMap?.get(childAt)?.let {
                                ViewCompat.setImportantForAccessibility(childAt, it)
                            }
                        }
                    }
                }

                if(!expanded) {
                    importantForAccessibilityMap = null
                } else if(hideOthersForAccessibility) {
                    viewRef?.get()?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
        }
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
        val top = child.top
        // A scroll that ended exactly at the expanded top only needs its state recorded.
        if (top == expandedOffset) {
            setStateInternal(STATE_EXPANDED)
            return
        }
        val scrolling = nestedScrollingChildRef?.get()
        // Settling happens only for the tracked scroller, and only after it moved the sheet during
        // this gesture.
        if (scrolling == null || target !== scrolling || !nestedScrolled) {
            return
        }

        var targetState: Int
        val targetOffset: Int

        when {
            lastNestedScrollDy > 0 -> {
                targetState = STATE_EXPANDED
                targetOffset = fitToContentsOffset
            }
            lastNestedScrollDy == 0 -> {
                val currentTop = child.top
                // With no last delta, the nearer edge wins. For example, top 1500,
                // fitToContentsOffset 1200 and collapsed 2000 give distances 300 and 500, so the
                // sheet expands.
                if (abs(currentTop - fitToContentsOffset) < abs(currentTop - collapsedOffset)) {
                    targetState = STATE_EXPANDED
                    targetOffset = fitToContentsOffset
                } else {
                    targetState = STATE_COLLAPSED
                    targetOffset = collapsedOffset
                }
            }
            else -> {
                targetState = STATE_COLLAPSED
                targetOffset = collapsedOffset
            }
        }

        settleTo(child, targetState, targetOffset, false)
        nestedScrolled = false
    }

    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: V, target: View, velocityX: Float, velocityY: Float): Boolean {
        // Flings from the tracked scroller are consumed while the sheet is not expanded, so the
        // content cannot fling underneath a moving sheet. Once expanded, the decision defers to
        // the base implementation.
        return target == nestedScrollingChildRef?.get() &&
                (state != STATE_EXPANDED ||
                super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY))
    }

    /**
     * Maps the two resting states to their tops; any other state throws.
     */
    private fun settleToState(child: View, state: Int) {
        val top = when(state) {
            STATE_COLLAPSED -> collapsedOffset
            STATE_EXPANDED -> expandedOffset
            else -> throw IllegalArgumentException("Illegal state argument: $state")
        }
        settleTo(child, state, top, false)
    }


    private fun settleTo(child: View, state: Int, top: Int, settleFromViewDragHelper: Boolean) {
        // The helper path needs a view captured by ViewDragHelper, as in onViewReleased. The other
        // path is posted so it runs after the current layout or event, and it records the state
        // without moving anything when no helper exists yet.
        if(settleFromViewDragHelper) {
            handleSettlingResult(viewDragHelper?.settleCapturedViewAt(child.left,top) ?: false, child, state)
        } else {
            child.post {
                viewDragHelper?.let {
                    handleSettlingResult(it.smoothSlideViewTo(child, child.left, top), child, state)
                } ?: handleSettlingResult(false, child, state)
            }
        }
    }

    private fun handleSettlingResult(startedSettling : Boolean, child: View, state: Int) {
        // A started animation marks the sheet SETTLING, and one shared runnable drives it. If the
        // runnable is already posted, only its target is updated.
        if(startedSettling) {
            setStateInternal(STATE_SETTLING)
            if(settleRunnable == null) {
                settleRunnable = SettleRunnable(child, state)
            }

            val settleRannable = this@StoreBottomSheetBehavior.settleRunnable
            settleRannable?.let {
                if(!settleRannable.isPosted) {
                    settleRannable.targetState =  state
                    ViewCompat.postOnAnimation(child, settleRannable)
                    settleRannable.isPosted = true
                } else {
                    settleRannable.targetState =  state
                }
            }
        } else {
            setStateInternal(state)
        }
    }

    private fun settleWhenReady(state : Int) {
        val childViewRef = viewRef?.get() ?: return
        // With a layout still pending, settling waits for it so the offsets come from the new
        // sizes.
        if(childViewRef.parent != null && childViewRef.parent.isLayoutRequested && ViewCompat.isAttachedToWindow(childViewRef)) {
            childViewRef.post { settleToState(childViewRef, state) }
        } else {
            settleToState(childViewRef, state)
        }
    }

    /**
     * Depth-first search returning the first view, the sheet itself included, with nested
     * scrolling enabled, or null when there is none.
     */
    private fun findScrollingChild(view: View?) : View? {
        if(view == null) {
            return null
        }

        if(ViewCompat.isNestedScrollingEnabled(view)) {
            return view
        }

        if(view !is ViewGroup) {
            return null
        }

        val group = view as ViewGroup
        for (i in 0 until group.childCount) {
            val scrollingChild = findScrollingChild(group.getChildAt(i))
            if(scrollingChild != null) {
                return scrollingChild
            }
        }
        return null
    }

    private var settleRunnable : SettleRunnable? = null

    inner class SettleRunnable (
        private val view : View,
        var targetState: Int
    ) : Runnable {
        var isPosted = false

        /**
         * Advances the settle animation one frame and reposts itself until ViewDragHelper reports
         * it finished, then commits the target state.
         */
        override fun run() {
           if(this@StoreBottomSheetBehavior.viewDragHelper?.continueSettling(true) == true) {
               ViewCompat.postOnAnimation(view, this)
           } else {
               setStateInternal(targetState)
           }
            isPosted = false
        }
    }

    private val callbacks = arrayListOf<BottomSheetCallback>()


    abstract class BottomSheetCallback  {
        abstract fun onStateChanged (bottomSheet : View, newState : Int)
        abstract fun onSlide(bottomSheet: View, slideOffset: Float)
    }

    /**
     * Scroll the child leaves unconsumed is ignored; the sheet moves only in onNestedPreScroll.
     */
    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
    }


    companion object {
        const val STATE_DRAGGING = 1
        const val STATE_SETTLING = 2
        const val STATE_EXPANDED = 3
        const val STATE_COLLAPSED = 4
        /**
         * Looks up the behavior attached to a CoordinatorLayout child. It fails with
         * IllegalArgumentException when the view is not in a CoordinatorLayout or carries another
         * behavior.
         */
        fun <V : View> from(view: V): StoreBottomSheetBehavior<V> {
            val params = view.layoutParams
            require(params is CoordinatorLayout.LayoutParams) { "The view is not a child of CoordinatorLayout" }
            val behavior = (params as CoordinatorLayout.LayoutParams).behavior
            require(behavior is StoreBottomSheetBehavior<*>) { "The view is not associated with ProgressBarBehavior" }
            return behavior as StoreBottomSheetBehavior<V>
        }
    }

    private val dragCallback : ViewDragHelper.Callback = object : ViewDragHelper.Callback() {
        var dragOffset = 0

        // Capture is refused while already dragging or when the touch began on the scrolling
        // child. When expanded, it needs a scroller that is at its top. Otherwise only the tracked
        // sheet can be captured.
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            if(state == STATE_DRAGGING) return false

            if(touchingScrollingChild) return false

            if(state == STATE_EXPANDED && activePointerId == pointerId) {
                val scroll = nestedScrollingChildRef?.get()
                return scroll != null && !scroll.canScrollVertically(-1)
            }

            return viewRef?.let { it.get() === child} ?: false
        }

        override fun onViewDragStateChanged(state: Int) {
            // Here state is the helper's drag state, which shadows the sheet state. Only a
            // draggable sheet enters STATE_DRAGGING.
            if(state == ViewDragHelper.STATE_DRAGGING && isDraggable)
                setStateInternal(STATE_DRAGGING)
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            // Distance of the top below the expanded offset, floored at 0. For example, top 1600
            // with an expanded offset of 1200 gives 400.
            dragOffset = abs(top) - expandedOffset
            if(dragOffset < 0) dragOffset.let {
                dragOffset = 0
            }
            dispatchOnSlide(top)
        }

        // Upward release velocity expands, and a fast downward fling collapses. Otherwise the
        // sheet collapses when dragged at least half its height below expanded; with an 800 px
        // sheet, 500 collapses and 300 expands.
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            var targetState : Int
            val isExpandable  = dragOffset == collapsedOffset
            val currentTop = sheetHeight * (0.5f)
            when {
                (yvel < 0f) -> {
                    targetState = STATE_EXPANDED
                }
                isFastVerticalFling(xvel,yvel) -> {
                    targetState = STATE_COLLAPSED
                }
                dragOffset >= currentTop -> {
                    targetState = STATE_COLLAPSED
                }
                dragOffset < currentTop -> {
                    targetState = STATE_EXPANDED
                }
                else -> targetState = if (isExpandable) STATE_COLLAPSED else STATE_EXPANDED
            }

            val top = when(targetState) {
                STATE_COLLAPSED -> {
                    collapsedOffset
                }
                else -> {
                    // Expanding targets fitToContentsOffset, which matches expandedOffset whenever
                    // onMeasureChild has capped the sheet height.
                    fitToContentsOffset
                }
            }

            settleTo(releasedChild, targetState, top, true)
        }

        // A positive vertical range lets ViewDragHelper treat vertical motion past touch slop as a
        // drag.
        override fun getViewVerticalDragRange(child: View): Int {
            return sheetHeight
        }

        // Horizontal movement is blocked by always returning the current left.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return child.left
        }

        // Keeps drags between the expanded and collapsed tops.
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            return MathUtils.clamp(top, expandedOffset, collapsedOffset)
        }
    }
}
