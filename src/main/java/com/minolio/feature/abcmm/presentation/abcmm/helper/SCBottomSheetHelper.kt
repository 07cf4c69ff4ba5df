/*
 * Hosts a fragment's sheet view inside a full-screen CoordinatorLayout whose background serves as
 * a dimming scrim. A nested behavior drives the sheet between an expanded top and a collapsed top
 * at the parent's bottom edge. onCreateBindView must run first: it stores the sheet binding,
 * places it bottom-center in the container, attaches the behavior and registers callbacks that
 * darken the scrim and system bar as the sheet slides. onCreateEnterAnimation then asks the
 * behavior to settle to the configured initial state, and onCreateExitAnimation returns an
 * animator that stays paused until the sheet reports the collapsed state. A collapse outside the
 * exit path, or a tap on the scrim, calls the fragment's onBackPressed, and the system bar color
 * captured at construction is put back when the fragment's lifecycle is destroyed.
 */
package com.minolio.feature.abcmm.presentation.abcmm.helper

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.annotation.FloatRange
import androidx.annotation.IdRes
import androidx.annotation.Px
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.ColorUtils
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.updateLayoutParams
import androidx.customview.view.AbsSavedState
import androidx.customview.widget.ViewDragHelper
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.minolio.base.SsgApplication
import com.minolio.base.infrastructure.lifecycle.LifecycleEventObserverAdapter
import com.minolio.base.presentation.BaseFragment
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import unnamed.AnimationMutex
import unnamed.R
import unnamed.StatusBarHelper
import unnamed.postOnView
import unnamed.toPx

/**
 * The type parameters tie the behavior to the sheet root's view type and fix the binding type kept
 * in sheetBinding. The fragment is held only through a WeakReference, so the helper does not keep
 * it reachable.
 */
class SCBottomSheetHelper<SheetView : View, SheetBinding: ViewBinding>(fragment: BaseFragment, private val option : SheetOption) {

    /**
     * Immutable settings read by the helper. dimRatio scales the scrim and system bar darkening at
     * full slide. initialState is the behavior state the enter animation requests and waits for.
     * maxWidth is the container width above which the sheet stops filling the width.
     */
    class SheetOption(
        val dimRatio: Float,
        val initialState: Int,
        val maxWidth: Int
    ) {
        /**
         * The defaults are a 0.6 dim ratio, the expanded state, and a max width of 640 passed
         * through toPx and rounded. Each setter returns the builder for chaining and does no
         * validation. initialState should be one of the states settleToState accepts: expanded,
         * collapsed or half-expanded.
         */
        class SheetOptionBuilder {

            private var barDim: Float = 0.6f
            private var initialState: Int = BottomSheetBehavior.STATE_EXPANDED
            private var maxWidth: Int = 640.toPx().roundToInt()

            fun build() = SheetOption(barDim, initialState, maxWidth)

            /**
             * The ratio is the scrim's alpha fraction at full slide. With 0.6 the background
             * reaches alpha round(255 × 0.6) = 153 when the sheet is fully expanded.
             */
            fun setDimRatio(ratio: Float) = apply {
                barDim = ratio
            }

            fun setInitialState(state: Int) = apply {
                initialState = state
            }

            /**
             * Compared in updateSheetWidth against the container's laid-out width, not against the
             * sheet's own width.
             */
            fun setMaxWidth(@Px width: Int) = apply {
                maxWidth = width
            }
        }
    }

    /**
     * Both methods have empty defaults, so listeners override only what they need.
     * onStateChangedToInitial fires once per enter animation, when the behavior first reports
     * option.initialState. onClickDim fires on a scrim tap, before the fragment's onBackPressed is
     * called.
     */
    interface SheetListener {
        fun onStateChangedToInitial() {}
        fun onClickDim() {}
    }

    private val fragmentRef = WeakReference(fragment)

    /**
     * Captured once at construction. The slide callback blends from this color, and onDestroy
     * restores it together with lightStatusBar; changes made elsewhere afterwards are not seen.
     */
    private val sysBarColor: Int = StatusBarHelper.getSystemBarColor()
    private val lightStatusBar: Boolean = StatusBarHelper.isLightStatusBar(SsgApplication.sActivityContext)

    /**
     * Created on first access with the fragment's context, or the application context if the
     * fragment is gone. The two-argument constructor also reads the maximum fling velocity from
     * that context.
     */
    private val behaviorLazy: Lazy<BottomSheetBehavior<SheetView>> = lazy { BottomSheetBehavior<SheetView>(resolveContext(), null) }

    /**
     * Assigned in onCreateBindView. Reading it earlier, for example from updateSheetWidth, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sheetBinding: SheetBinding

    /**
     * A binding whose root is the container. Callers therefore receive the CoordinatorLayout as
     * the fragment view, not the sheet itself.
     */
    private val bindingLazy : Lazy<ViewBinding> = lazy {
        object : ViewBinding {
            override fun getRoot(): View {
                return getContainer()
            }

        }
    }

    /**
     * The full-screen parent whose background color is the scrim. It is created lazily, so it uses
     * whichever context is resolved at first use.
     */
    private val containerLazy: Lazy<CoordinatorLayout> =  lazy { CoordinatorLayout(resolveContext()) }

    /**
     * Helper-level listeners, separate from the behavior's own callback list. addCallback allows
     * duplicates, so a listener added twice is notified twice, and removeCallback removes one
     * occurrence at a time.
     */
    private val callbacks = ArrayList<SheetListener>()

    fun addCallback(callback: SheetListener) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: SheetListener) {
        callbacks.remove(callback)
    }

    fun hasCallback(callback: SheetListener): Boolean {
        return callbacks.contains(callback)
    }

    /**
     * Falls back to the application context when the fragment has been collected or has no
     * context, so the lazy views can still be created.
     */
    private fun resolveContext(): Context = fragmentRef.get()?.context ?: SsgApplication.getContext()

    /**
     * Registered in onCreateBindView and removed at the start of the exit animation. As a result,
     * only collapses reached by dragging or nested scrolling call onBackPressed here; the exit
     * path's own collapse does not call it again.
     */
    private val internalCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                // 완전히 버려짐
                fragmentRef.get()?.onBackPressed()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }

    private fun getBindingRoot() = bindingLazy.value

    private fun getContainer() = containerLazy.value

    /**
     * Exposes the shared behavior so callers can set ratios, offsets or draggability, ideally
     * before the first layout applies them.
     */
    fun getBehavior() = behaviorLazy.value

    /**
     * Restores the captured system bar color and light-icon flag when the fragment is destroyed,
     * undoing the tint applied by the slide callback. The observer removes itself first, so it
     * runs once.
     */
    init {
        fragment.lifecycle.addObserver(object : LifecycleEventObserverAdapter() {
            override fun onDestroy(source: LifecycleOwner) {
                source.lifecycle.removeObserver(this)
                StatusBarHelper.setSystemBarColor(sysBarColor, lightStatusBar)
            }
        })
    }

    /**
     * Caps the sheet at option.maxWidth only when the container is wider than that; otherwise the
     * sheet matches the parent. For example, a 1200-wide container with maxWidth 900 gives width
     * 900, centered by the horizontal gravity set in onCreateBindView, while an 800-wide container
     * gives MATCH_PARENT. It reads the laid-out width, which is 0 before the first layout.
     */
    private fun updateSheetWidth() {
        val newW = if (getBindingRoot().root.width > option.maxWidth) {
            option.maxWidth
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Skipping an unchanged width avoids triggering a new layout request every time this runs.
        if (sheetBinding.root.layoutParams.width != newW) {
            sheetBinding.root.updateLayoutParams {
                width = newW
            }
        }
    }

    /**
     * Must be called before the animation and configuration methods. The returned binding's root
     * is the container, which is meant to be used as the fragment's view.
     */
    fun onCreateBindView(binding: SheetBinding): ViewBinding {
        sheetBinding = binding

        // Being clickable and focusable lets the sheet consume its own taps, so they do not reach
        // the container's scrim click listener.
        sheetBinding.root.apply {
            setBackgroundResource(R.drawable.shape_abcmm_scfilter_bottom_sheet_bg)
            isClickable = true
            isFocusable = true
        }

        val container = getContainer()

        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Copies the size from the sheet root's current layout params, then anchors the sheet
        // bottom-center. It also attaches the shared behavior, so the container routes this
        // child's measure, layout, touch and nested scroll through it.
        val sheetLp = CoordinatorLayout.LayoutParams(sheetBinding.root.layoutParams).apply {
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            behavior = this@SCBottomSheetHelper.getBehavior()
        }

        container.addView(sheetBinding.root, sheetLp)

        // Taps on the container outside the sheet notify every listener's onClickDim first and
        // then call the fragment's onBackPressed.
        container.setOnClickListener {
            callbacks.forEach { it.onClickDim() }
            fragmentRef.get()?.onBackPressed()
        }

        // internalCallback is added before the dim callback and before any enter or exit
        // callbacks, so it is notified first on each state change.
        getBehavior().addBottomSheetCallback(internalCallback)
        getBehavior().addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            // Maps slide progress to darkness as alpha = slideOffset × dimRatio. For example,
            // offset 0.5 with ratio 0.6 gives 0.3: a background alpha of round(255 × 0.3) = 77 and
            // a system bar blended 30% toward black. Once the alpha passes half of dimRatio (0.3
            // in this case), the light status bar flag is passed as false.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Skips dimming when the expanded top is at or above the parent's top. That
                // happens when the sheet is at least as tall as the parent and no positive
                // expanded offset is set.
                if (getBehavior().getExpandedOffset() <= 0) return
                // Only offsets from 0 at the collapsed top to 1 at the expanded top drive the dim.
                // Values outside that range leave the scrim unchanged.
                if (slideOffset !in 0.0f..1.0f) return
                val calculatedBlackAlpha = slideOffset * option.dimRatio
                getContainer().setBackgroundColor(ColorUtils.setAlphaComponent(Color.BLACK, (0xff * calculatedBlackAlpha).roundToInt()))
                StatusBarHelper.setSystemBarColor(
                    ColorUtils.blendARGB(sysBarColor, Color.BLACK, calculatedBlackAlpha),
                    if (calculatedBlackAlpha > (option.dimRatio / 2.0f)) false else lightStatusBar
                )
            }
        })

        // Posted so that the container has been laid out before its width is compared with
        // maxWidth.
        getBindingRoot().root.post {
            updateSheetWidth()
        }

        return getBindingRoot()
    }

    /**
     * Re-applies the width cap after a configuration change. The call is posted to the fragment
     * view's queue instead of running immediately.
     */
    fun onConfigurationChanged() {
        fragmentRef.get()?.view?.post {
            updateSheetWidth()
        }
    }

    /**
     * Inside the mutex's animate block, this registers a one-shot callback and then requests
     * option.initialState. The callback unregisters itself, notifies every listener's
     * onStateChangedToInitial, and calls unlock. unlock therefore runs only when the behavior
     * reports exactly that state. The callback is added before setState so that the transition
     * setState triggers is observed.
     */
    fun onCreateEnterAnimation(mutex: AnimationMutex) {
        fragmentRef.get()?.let { fragment ->
            fragment.postOnView {
                mutex.animate { unlock ->
                    getBehavior().addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            if (newState == option.initialState) {
                                getBehavior().removeBottomSheetCallback(this)

                                for (callback in callbacks) {
                                    callback.onStateChangedToInitial()
                                }
                                unlock()
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    })
                    getBehavior().setState(option.initialState)
                }
            }
        }
    }

    /**
     * Returns null when the sheet is already collapsed, so there is nothing to play. Otherwise it
     * returns a set wrapping a zero-length animator that pauses itself on start, drops
     * internalCallback so this collapse does not call onBackPressed again, and asks the behavior
     * to collapse. The animator resumes, letting the set end, only when the collapsed state is
     * reported.
     */
    fun onCreateExitAnimation(): AnimatorSet? {

        if (getBehavior().getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            return null
        }

        return ValueAnimator.ofInt(0).also { anim ->
            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    animation.pause()
                    getBindingRoot().root.requestFocus()
                    getBehavior().removeBottomSheetCallback(internalCallback)
                    getBehavior().addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                animation.resume()
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    })
                    getBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            // With zero duration, the animator ends as soon as it is resumed, so the set lasts as
            // long as the collapse slide.
            anim.duration = 0
        }.let {
            AnimatorSet().apply {
                play(it)
            }
        }
    }

    fun requestLayout() {
        getContainer().requestLayout()
    }

    /**
     * A CoordinatorLayout behavior that positions one child by its top offset and moves it between
     * an expanded top, a half-expanded top and a collapsed top at the parent's bottom. Direct
     * drags go through a ViewDragHelper created in onLayoutChild. Drags that start inside a nested
     * scrolling descendant go through the onNested* hooks. Both paths end in startSettling, which
     * animates through the helper and a SettleRunnable. Most state changes pass through
     * setStateInternal, which updates sibling accessibility, notifies callbacks and rebuilds the
     * accessibility actions.
     */
    class BottomSheetBehavior<V : View> : CoordinatorLayout.Behavior<V> {

        /** Callback for monitoring events about bottom sheets. */
        abstract class BottomSheetCallback {
            /**
             * Called when the bottom sheet changes its state.
             *
             * @param bottomSheet The bottom sheet view.
             * @param newState The new state.
             */
            abstract fun onStateChanged(
                bottomSheet: View,
                newState: Int
            )

            /**
             * Called when the bottom sheet is being dragged.
             *
             * @param bottomSheet The bottom sheet view.
             * @param slideOffset The new offset of this bottom sheet within [-1,1] range.
             */
            abstract fun onSlide(
                bottomSheet: View,
                slideOffset: Float
            )
        }

        /**
         * Starts collapsed. setState before the first layout can replace this value, and
         * onLayoutChild positions the sheet from whatever state it holds.
         */
        private var currentState = STATE_COLLAPSED

        /** Whether sibling views are hidden from accessibility while the sheet is expanded. */
        private var updateImportantForAccessibilityOnSiblings = false

        /**
         * Read from ViewConfiguration in the two-argument constructor. It stays 0 when the empty
         * constructor is used.
         */
        private var maximumVelocity = 0f

        /**
         * A single runnable reused across settles. If a new settle starts while it is still
         * posted, only its targetState is overwritten.
         */
        private var settleRunnable: SettleRunnable? = null

        /** Minimum top offset in pixels of the sheet when it is expanded. */
        private var expandedOffset: Int = 0

        /** The expanded offset ratio to which the sheet expands to. */
        private var expandedRatio: Float = 0f

        /** The top offset in pixels that the sheet will be anchored. */
        private var topOffset: Int = 0

        /** The top offset of the sheet in the half expanded state. */
        private var halfExpandedOffset = 0
        /**
         * halfExpandedRatio is used only while halfExpandedAnchorId is -1. The anchor fields take
         * over once setHalfExpandedAnchor stores any other id.
         */
        private var halfExpandedRatio = 0.5f
        private var halfExpandedAnchorId: Int = -1
        private var halfExpandedAnchorOffset = 0

        /** The top offset of the sheet in the collapsed state. */
        private var collapsedOffset = 0

        private var draggable = true

        private var viewDragHelper: ViewDragHelper? = null

        /**
         * Set on ACTION_DOWN when the touch lands outside the sheet and no scrolling-child pointer
         * was recorded. It stays set until ACTION_UP or ACTION_CANCEL; meanwhile the drag helper
         * is not given the events and onTouchEvent returns false.
         */
        private var ignoreEvents = false

        /**
         * The dy of the last nested pre-scroll step, positive for upward. onStopNestedScroll uses
         * its sign to choose the settle target.
         */
        private var lastNestedDy = 0

        /**
         * Marks that the sheet handled at least one nested pre-scroll step in the current nested
         * gesture. Only then does onStopNestedScroll start a settle.
         */
        private var nestedScrolled = false

        private var parentWidth = 0

        private var parentHeight = 0

        /**
         * Weak reference to the laid-out sheet. It is null until the first onLayoutChild and is
         * reset when the layout params change. Many methods use null here as the check for "not
         * laid out yet".
         */
        private var viewRef: WeakReference<V>? = null

        /**
         * The first nested-scrollable descendant found in the latest layout. The reference itself
         * may hold null when the sheet has no such descendant.
         */
        private var nestedScrollingChildRef: WeakReference<View>? = null

        private val callbacks: ArrayList<BottomSheetCallback> =
            ArrayList()

        private var velocityTracker: VelocityTracker? = null

        private var activePointerId = 0

        /**
         * The Y position of the last ACTION_DOWN. Later moves are compared with it to decide when
         * the touch slop has been passed.
         */
        private var initialY = 0

        /**
         * True while a gesture that began over the scrolling child is in progress, so
         * tryCaptureView leaves that gesture to nested scrolling.
         */
        private var touchingScrollingChild = false

        /**
         * The original importantForAccessibility values of the siblings, saved when the sheet
         * expands and restored when it collapses or half-expands. A non-null map means the values
         * have already been saved.
         */
        private var importantForAccessibilityMap: MutableMap<View, Int>? = null

        /**
         * The id returned when the custom half-expand action was added. It is kept so that action
         * can be removed before being added again.
         */
        private var expandHalfwayActionId = View.NO_ID

        private val dragCallback: ViewDragHelper.Callback = object : ViewDragHelper.Callback() {
            override fun tryCaptureView(
                child: View,
                pointerId: Int
            ): Boolean {
                // Refuses capture during an active drag or when the touch started on the scrolling
                // child. When the sheet is expanded and the pointer is the recorded scrolling
                // pointer, it captures only if the content cannot scroll further up. In every
                // other case it captures only the sheet view itself.
                return if (currentState == STATE_DRAGGING) {
                    false
                } else if (touchingScrollingChild) {
                    false
                } else if (currentState == STATE_EXPANDED && activePointerId == pointerId) {
                    // Only capture when the scrolling content is already at its top
                    val scroll = nestedScrollingChildRef?.get()
                    scroll != null && !scroll.canScrollVertically(-1)
                } else viewRef?.get() === child
            }

            override fun onViewPositionChanged(
                changedView: View,
                left: Int,
                top: Int,
                dx: Int,
                dy: Int
            ) {
                // dragOffset is the distance below the expanded top, floored at 0. For example,
                // with parent height 2000 and sheet height 800, the expanded top is 1200, so a top
                // of 1500 gives 300.
                dragOffset = abs(top) - getExpandedOffset()
                if (dragOffset < 0) {
                    dragOffset = 0
                }
                dispatchOnSlide(top)
            }

            // Entering the helper's dragging state changes the sheet state only when dragging is
            // enabled.
            override fun onViewDragStateChanged(state: Int) {
                if (state == ViewDragHelper.STATE_DRAGGING && draggable) {
                    setStateInternal(STATE_DRAGGING)
                }
            }

            // Updated by onViewPositionChanged and read on release. It keeps its last value
            // between gestures.
            var dragOffset = 0

            override fun onViewReleased(
                releasedChild: View,
                xvel: Float,
                yvel: Float
            ) {
                // Any upward release velocity keeps the sheet expanded. A mostly vertical downward
                // fling faster than 2000 collapses it. Otherwise it collapses once dragged at
                // least half the sheet height below the expanded top. With an 800-tall sheet, a
                // release 400 or more below the expanded top collapses, and a release at 399
                // settles back up.
                val reachedCollapsedOffset = dragOffset == collapsedOffset
                val halfHeight = viewHeight * 0.5f
                val shouldCollapse = when {
                    yvel < 0f -> false // Moving up
                    isVerticalFling(xvel, yvel) -> true
                    dragOffset >= halfHeight -> true
                    dragOffset < halfHeight -> false
                    else -> reachedCollapsedOffset
                }
                val top: Int
                val targetState: Int
                if (shouldCollapse) {
                    top = collapsedOffset
                    targetState = STATE_COLLAPSED
                } else {
                    // Expanding settles to topOffset, which onLayoutChild sets to the parent
                    // height minus the sheet height, floored at 0. This target is topOffset, not
                    // getExpandedOffset, so the two differ when a larger expandedOffset is set.
                    top = topOffset
                    targetState = STATE_EXPANDED
                }
                // Passing true makes startSettling use settleCapturedViewAt, which continues the
                // captured view's movement from the release.
                startSettling(releasedChild, targetState, top, true)
            }

            override fun clampViewPositionVertical(
                child: View,
                top: Int,
                dy: Int
            ): Int {
                // Keeps the dragged top between the expanded top and the collapsed top, so the
                // sheet can neither rise above its expanded position nor move below the parent's
                // bottom.
                return MathUtils.clamp(top, getExpandedOffset(), collapsedOffset)
            }

            override fun clampViewPositionHorizontal(
                child: View,
                left: Int,
                dx: Int
            ): Int {
                // Returning the current left locks horizontal movement.
                return child.left
            }

            override fun getViewVerticalDragRange(child: View): Int {
                // The drag helper uses this range when checking slop and timing a settle. It
                // equals the measured sheet height, which is 0 before the sheet is measured.
                return viewHeight
            }

        }

        /**
         * Converts a top position into a slide offset: 1 at the expanded top and 0 at the
         * collapsed top. With parent height 2000 and an 800-tall sheet (expanded top 1200,
         * collapsed top 2000), a top of 1600 gives (2000 − 1600) / 800 = 0.5. Tops below the
         * collapsed position use the second branch, and the result is clamped to -1..1.
         */
        private fun dispatchOnSlide(top: Int) {
            val bottomSheet = viewRef?.get()
            if (bottomSheet != null && callbacks.isNotEmpty()) {
                val slideOffset =
                    if (top <= collapsedOffset && collapsedOffset != getExpandedOffset()) {
                        (collapsedOffset - top).toFloat() / (collapsedOffset - getExpandedOffset())
                    } else {
                        (collapsedOffset - top).toFloat() / (parentHeight - collapsedOffset)
                    }.coerceIn(-1.0f, 1.0f)
                for (i in callbacks.indices) {
                    callbacks[i].onSlide(bottomSheet, slideOffset)
                }
            }
        }

        /**
         * A depth-first, pre-order search that returns the first visible nested-scrollable view,
         * including the view itself. The match has nested scrolling switched on as a side effect
         * of isNestedScrollable.
         */
        private fun findScrollingChild(view: View?): View? {
            if (view == null) {
                return null
            }
            if (isNestedScrollable(view)) {
                return view
            }
            if (view is ViewGroup) {
                val group = view
                var i = 0
                val count = group.childCount
                while (i < count) {
                    val scrollingChild = findScrollingChild(group.getChildAt(i))
                    if (scrollingChild != null) {
                        return scrollingChild
                    }
                    i++
                }
            }
            return null
        }

        /**
         * The sheet's measured height, or 0 when no sheet is attached or the reference has been
         * cleared.
         */
        private val viewHeight: Int
            get() {
                if (viewRef != null) {
                    val sheet = viewRef!!.get()
                    if (sheet != null) {
                        return sheet.measuredHeight
                    }
                }
                return 0
            }

        /**
         * Every accessibility action routes through here. It always reports the action as handled
         * after calling setState.
         */
        private fun performStateCommand(
            behavior: BottomSheetBehavior<*>,
            state: Int,
            view: View,
            arguments: AccessibilityViewCommand.CommandArguments?
        ): Boolean {
            behavior.setState(state)
            return true
        }

        /**
         * Empty constructor for inflation.
         */
        constructor()

        /**
         * Default constructor for inflating BottomSheetBehaviors from layout.
         *
         * @param context The [Context].
         * @param attrs The [AttributeSet].
         */
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            maximumVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity.toFloat()
        }

        /** Adds a callback to be notified of bottom sheet events. */
        fun addBottomSheetCallback(
            callback: BottomSheetCallback
        ) {
            // Ignores duplicates, unlike the helper's own listener list.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback)
            }
        }

        /** Removes a previously added callback. */
        fun removeBottomSheetCallback(
            callback: BottomSheetCallback
        ) {
            callbacks.remove(callback)
        }

        /** Determines if a callback has been previously added. */
        fun hasBottomSheetCallback(
            callback: BottomSheetCallback
        ): Boolean {
            return callbacks.contains(callback)
        }

        /**
         * When the behavior is attached to new params, the cached sheet and drag helper are
         * dropped, so the next onLayoutChild rebuilds them for the current parent.
         */
        override fun onAttachedToLayoutParams(layoutParams: CoordinatorLayout.LayoutParams) {
            super.onAttachedToLayoutParams(layoutParams)
            viewRef?.clear()
            viewRef = null
            viewDragHelper = null
        }

        /**
         * Detaching clears the same cached references, so a stale parent's drag helper and sheet
         * are not reused.
         */
        override fun onDetachedFromLayoutParams() {
            super.onDetachedFromLayoutParams()
            viewRef?.clear()
            viewRef = null
            viewDragHelper = null
        }

        /**
         * Decides whether the parent takes the gesture away from the sheet's children.
         */
        override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
            // A hidden sheet or disabled dragging sets ignoreEvents and never intercepts.
            if (!child.isShown || !draggable) {
                ignoreEvents = true
                return false
            }
            val action = event.actionMasked
            // Each new gesture clears the pointer and velocity tracking before its down event is
            // recorded.
            if (action == MotionEvent.ACTION_DOWN) {
                resetTouchTracking()
            }
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain()
            }
            velocityTracker?.addMovement(event)
            when (action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    touchingScrollingChild = false
                    activePointerId = MotionEvent.INVALID_POINTER_ID
                    if (ignoreEvents) {
                        ignoreEvents = false
                        return false
                    }
                }
                MotionEvent.ACTION_DOWN -> {
                    val initialX = event.x.toInt()
                    initialY = event.y.toInt()
                    // When not settling, a down inside the scrolling child records its pointer and
                    // sets touchingScrollingChild, so tryCaptureView declines that gesture.
                    if (currentState != STATE_SETTLING) {
                        val scroll = nestedScrollingChildRef?.get()
                        if (scroll != null && parent.isPointInChildBounds(scroll, initialX, initialY)) {
                            activePointerId = event.getPointerId(event.actionIndex)
                            touchingScrollingChild = true
                        }
                    }
                    // ignoreEvents becomes true only when no scrolling-child pointer was recorded
                    // and the down lands outside the sheet.
                    ignoreEvents = activePointerId == MotionEvent.INVALID_POINTER_ID && !parent.isPointInChildBounds(child, initialX, initialY)
                }
                else -> {}
            }
            if (!ignoreEvents && viewDragHelper != null && viewDragHelper!!.shouldInterceptTouchEvent(event)) {
                return true
            }
            // We have to handle cases that the ViewDragHelper does not capture the bottom sheet because
            // it is not the top most view of its parent. This is not necessary when the touch event is
            // happening over the scrolling content as nested scrolling logic handles that case.
            val scroll = nestedScrollingChildRef?.get()
            // Intercepts a move outside the scrolling child once it has travelled more than the
            // drag helper's touch slop from the down point, provided the sheet is not already
            // being dragged.
            return action == MotionEvent.ACTION_MOVE && scroll != null && !ignoreEvents && currentState != STATE_DRAGGING && !parent.isPointInChildBounds(scroll, event.x.toInt(), event.y.toInt()) && viewDragHelper != null && abs(initialY - event.y) > viewDragHelper!!.touchSlop
        }

        override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
            if (!child.isShown) {
                return false
            }
            val action = event.actionMasked
            // A new down while a drag is in progress is consumed without reaching the drag helper.
            if (currentState == STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) {
                return true
            }
            if (viewDragHelper != null) {
                viewDragHelper!!.processTouchEvent(event)
            }
            // Record the velocity
            if (action == MotionEvent.ACTION_DOWN) {
                resetTouchTracking()
            }
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain()
            }
            velocityTracker?.addMovement(event)
            // The ViewDragHelper tries to capture only the top-most View. We have to explicitly tell it
            // to capture the bottom sheet in case it is not captured and the touch slop is passed.
            if (action == MotionEvent.ACTION_MOVE
                && !ignoreEvents
                && viewDragHelper != null && abs(initialY - event.y) > viewDragHelper!!.touchSlop
            ) {
                viewDragHelper!!.captureChildView(child, event.getPointerId(event.actionIndex))
            }
            // Keeps the gesture unless it started outside the sheet.
            return !ignoreEvents
        }

        /**
         * Lets the parent lay out the child, recomputes every offset from the new parent size, and
         * then moves the sheet to match currentState.
         */
        override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
            // A sheet inside a parent that fits system windows is made to fit them as well.
            if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
                child.fitsSystemWindows = true
            }
            if (viewRef == null) {
                viewRef = WeakReference(child)
                updateAccessibilityActions()
                // Make the bottom sheet important for accessibility unless set otherwise.
                if (ViewCompat.getImportantForAccessibility(child)
                    == ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                ) {
                    ViewCompat.setImportantForAccessibility(
                        child,
                        ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
                    )
                }
            }
            if (viewDragHelper == null) {
                viewDragHelper = ViewDragHelper.create(parent, dragCallback)
            }
            // The top and bottom from before the parent lays the child out again. They are used to
            // keep a dragging, settling or moved sheet where it was.
            val savedTop = child.top
            val savedBottom = child.bottom
            // First let the parent lay it out
            parent.onLayoutChild(child, layoutDirection)

            parentWidth = parent.width
            parentHeight = parent.height

            // For example, a 2000-tall parent and an 800-tall sheet give topOffset 1200, and a
            // sheet taller than the parent gives 0.
            val peekOffset =
                max(0, parentHeight - viewHeight)
            topOffset = peekOffset
            // calculateCollapsedOffset reads topOffset, so it runs after topOffset is set. Its
            // result, max(parentHeight, topOffset), is always the parent height, because topOffset
            // never exceeds it.
            calculateExpandedOffset()
            calculateHalfExpandedOffset()
            calculateCollapsedOffset()

            // A sheet that has not been laid out yet starts below the parent.
            val finalChildTop = if (savedTop == 0) parentHeight else savedTop

            // If the parent placed the sheet at or above finalChildTop, the bottom is shifted by
            // the difference between savedTop and the new top. If the parent placed it below and
            // there was no previous bottom, the bottom is the target top plus the sheet height.
            var finalChildBottom = savedBottom
            if (finalChildTop >= child.top) {
                finalChildBottom = if (savedTop > child.top) {
                    child.bottom + (savedTop - child.top)
                } else {
                    child.bottom - (child.top - savedTop)
                }
            } else if (savedBottom == 0) {
                finalChildBottom = viewHeight + finalChildTop
            }

            // Offset the sheet accordingly
            when (currentState) {
                // During a drag or settle, the parent's placement is undone by offsetting back to
                // the saved top, so the gesture or animation continues from the same position.
                STATE_DRAGGING, STATE_SETTLING -> {
                    ViewCompat.offsetTopAndBottom(child, savedTop - child.top)
                }
                // Before the parent's first layout completes, the offset is applied directly to
                // the parent's placement. After that, a sheet that is not at the derived position
                // is laid out there and then settled toward the state's top.
                STATE_EXPANDED -> {
                    if (!parent.isLaidOut) {
                        ViewCompat.offsetTopAndBottom(child, getExpandedOffset())
                    } else if (child.top != finalChildTop || child.bottom != finalChildBottom) {
                        layoutSheet(child, finalChildTop, finalChildBottom)
                        settleToState(child, currentState)
                    }
                }
                STATE_HALF_EXPANDED -> {
                    if (!parent.isLaidOut) {
                        ViewCompat.offsetTopAndBottom(child, halfExpandedOffset)
                    } else if (child.top != finalChildTop || child.bottom != finalChildBottom) {
                        layoutSheet(child, finalChildTop, finalChildBottom)
                        settleToState(child, currentState)
                    }
                }
                // A collapsed sheet that has moved is laid out at the derived position, but unlike
                // the other states no settle is started.
                STATE_COLLAPSED -> {
                    if (!parent.isLaidOut) {
                        ViewCompat.offsetTopAndBottom(child, collapsedOffset)
                    } else if (child.top != finalChildTop || child.bottom != finalChildBottom) {
                        layoutSheet(child, finalChildTop, finalChildBottom)
                    }
                }
            }
            // The scrolling child is searched again on every layout, because the sheet's content
            // may have changed.
            nestedScrollingChildRef?.clear()
            nestedScrollingChildRef = WeakReference(findScrollingChild(child))
            return true
        }

        /**
         * Measures normally, then measures again with an exact height when the result is taller
         * than the parent minus expandedOffset. For example, a 2000 parent with expandedOffset 200
         * caps the sheet at 1800.
         */
        override fun onMeasureChild(
            parent: CoordinatorLayout,
            child: V,
            parentWidthMeasureSpec: Int,
            widthUsed: Int,
            parentHeightMeasureSpec: Int,
            heightUsed: Int
        ): Boolean {
            // The sheet may not be taller than the parent minus the expanded offset.
            val maxHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec) - expandedOffset
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
            if (child.measuredHeight > maxHeight) {
                parent.onMeasureChild(
                    child,
                    parentWidthMeasureSpec,
                    widthUsed,
                    View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY),
                    heightUsed
                )
            }
            return true
        }

        /**
         * Lets the sheet consume scroll before its scrolling child does. Upward steps first move
         * the sheet up to the expanded top, and downward steps move it only once the child is
         * scrolled to its top. Non-touch (fling) steps and scrolls from any view other than the
         * tracked scrolling child are ignored.
         */
        override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
            if (type == ViewCompat.TYPE_NON_TOUCH) {
                return
            }
            val scrollingChild =
                nestedScrollingChildRef?.get()
            if (target !== scrollingChild) {
                return
            }
            val currentTop = child.top
            val newTop = currentTop - dy
            if (dy > 0) { // Upward
                // An upward step that would pass the expanded top consumes only the part needed to
                // reach it. For example, top 1250, expanded top 1200 and dy 100 consume 50, and
                // the child receives the rest.
                if (newTop < getExpandedOffset()) {
                    consumed[1] = currentTop - getExpandedOffset()
                    ViewCompat.offsetTopAndBottom(child, -consumed[1])
                    setStateInternal(STATE_EXPANDED)
                } else {
                    if (!draggable) {
                        // Prevent dragging
                        return
                    }
                    consumed[1] = dy
                    ViewCompat.offsetTopAndBottom(child, -dy)
                    setStateInternal(STATE_DRAGGING)
                }
            } else if (dy < 0) { // Downward
                // A downward step pulls the sheet only while the content cannot scroll further up.
                if (!target.canScrollVertically(-1)) {
                    // A step that stays at or above the collapsed top moves the sheet by the full
                    // amount. A step beyond it consumes just enough to land on the collapsed top
                    // and marks the sheet collapsed.
                    if (newTop <= collapsedOffset) {
                        if (!draggable) {
                            // Prevent dragging
                            return
                        }
                        consumed[1] = dy
                        ViewCompat.offsetTopAndBottom(child, -dy)
                        setStateInternal(STATE_DRAGGING)
                    } else {
                        consumed[1] = currentTop - collapsedOffset
                        ViewCompat.offsetTopAndBottom(child, -consumed[1])
                        setStateInternal(STATE_COLLAPSED)
                    }
                }
            }
            // The slide is reported on every handled step, including ones where the sheet did not
            // move.
            dispatchOnSlide(child.top)
            lastNestedDy = dy
            nestedScrolled = true
        }

        /**
         * Resets the per-gesture tracking and accepts only vertical nested scrolls.
         */
        override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View,
            target: View, axes: Int, type: Int): Boolean {
            lastNestedDy = 0
            nestedScrolled = false
            return (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
        }

        /**
         * At the expanded top the sheet becomes expanded without settling. Otherwise, after a
         * nested scroll that moved it, the last step's sign picks the target: upward expands to
         * topOffset, downward collapses, and 0 picks whichever of the two is closer. For example,
         * a top of 1500 with topOffset 1200 and collapsed top 2000 is 300 versus 500 away, so the
         * sheet expands.
         */
        override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
            if (child.top == getExpandedOffset()) {
                setStateInternal(STATE_EXPANDED)
                return
            }
            if (nestedScrollingChildRef == null || target !== nestedScrollingChildRef!!.get() || !nestedScrolled) {
                return
            }
            val top: Int
            val targetState: Int
            if (lastNestedDy > 0) {
                top = topOffset
                targetState = STATE_EXPANDED
            } else if (lastNestedDy == 0) {
                val currentTop = child.top
                if (abs(currentTop - topOffset) < abs(
                        currentTop - collapsedOffset
                    )
                ) {
                    top = topOffset
                    targetState = STATE_EXPANDED
                } else {
                    top = collapsedOffset
                    targetState = STATE_COLLAPSED
                }
            } else {
                top = collapsedOffset
                targetState = STATE_COLLAPSED
            }
            startSettling(child, targetState, top, false)
            nestedScrolled = false
        }

        /**
         * Claims flings from the tracked scrolling child while the sheet is not expanded, so the
         * content does not fling then. When the sheet is expanded, it defers to the base behavior.
         */
        override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: V,
                                      target: View, velocityX: Float, velocityY: Float
        ): Boolean {
            return nestedScrollingChildRef != null && target === nestedScrollingChildRef!!.get() && (currentState != STATE_EXPANDED || super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY))
        }

        override fun onNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: V,
            target: View,
            dxConsumed: Int,
            dyConsumed: Int,
            dxUnconsumed: Int,
            dyUnconsumed: Int,
            type: Int,
            consumed: IntArray
        ) {
        }

        /**
         * The restored value only changes currentState. The sheet moves when the next
         * onLayoutChild applies that state.
         */
        override fun onRestoreInstanceState(
            parent: CoordinatorLayout,
            child: V,
            state: Parcelable
        ) {
            val ss: SavedState = state as SavedState
            val superState = ss.superState
            if (superState != null) {
                super.onRestoreInstanceState(parent, child, superState)
            }

            // Intermediate states are restored as collapsed state
            currentState =
                if (ss.state == STATE_DRAGGING || ss.state == STATE_SETTLING) {
                    STATE_COLLAPSED
                } else {
                    ss.state
                }
        }

        /**
         * Wraps the base state together with currentState. If the base returns null, nothing is
         * saved for this behavior.
         */
        override fun onSaveInstanceState(parent: CoordinatorLayout, child: V): Parcelable? {
            val superState = super.onSaveInstanceState(parent, child)
            return if (superState != null) SavedState(superState, this) else null
        }

        /**
         * Calculates the expanded offset from the expanded ratio, if one is set.
         */
        private fun calculateExpandedOffset() {
            // A ratio of 0 means no ratio is set. For example, ratio 0.9 on a 2000-tall parent
            // gives expandedOffset 200.
            if (expandedRatio > 0f) {
                expandedOffset = (parentHeight * (1 - expandedRatio)).toInt()
            }
        }

        /**
         * Sets the top position of the bottom sheet in pixels for the [STATE_HALF_EXPANDED]
         * state.
         */
        private fun calculateHalfExpandedOffset() {
            // With an anchor, the half-expanded top is the parent height minus the anchor's bottom
            // (relative to the anchor's own parent), plus the anchor offset. An id that is not
            // found counts as 0 plus the offset. Without an anchor, a ratio of 0.5 on a 2000-tall
            // parent gives 1000.
            if (halfExpandedAnchorId != -1) {
                val anchor =
                    if (viewRef != null && viewRef!!.get() != null) viewRef!!.get()!!.findViewById<View?>(
                        halfExpandedAnchorId
                    ) else null
                val anchorY =
                    if (anchor != null) parentHeight - anchor.bottom else 0
                halfExpandedOffset = anchorY + halfExpandedAnchorOffset
            } else {
                halfExpandedOffset = (parentHeight * (1 - halfExpandedRatio)).toInt()
            }
        }

        /**
         * Calculates the collapsed offset, which is used to determine when the bottom sheet is fully
         * collapsed.
         */
        private fun calculateCollapsedOffset() {
            collapsedOffset = max(parentHeight, topOffset)
        }

        /**
         * Requires motion that is mostly vertical and faster than 2000 in either direction.
         * Callers check the direction themselves.
         */
        private fun isVerticalFling(xvel: Float, yvel: Float): Boolean {
            return abs(yvel) > abs(xvel) && abs(yvel) > 2000.0f
        }

        /**
         * Places the sheet at the given top and bottom without changing its horizontal bounds.
         */
        private fun layoutSheet(child: V, newTop: Int, newBottom: Int) {
            val params = child.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
                // The parent layout has already applied the child's margins.
                child.layout(
                    child.left,
                    newTop,
                    child.right,
                    newBottom
                )
            } else {
                child.layout(child.left, newTop, child.right, newBottom)
            }
        }

        /**
         * Recycles the tracker, so obtain() supplies a new one on the next event.
         */
        private fun resetTouchTracking() {
            activePointerId = MotionEvent.INVALID_POINTER_ID
            velocityTracker?.recycle()
            velocityTracker = null
        }

        /**
         * The ratio must be strictly between 0 and 1. It replaces any pixel offset and is
         * converted at once only if the sheet has been laid out; otherwise the conversion happens
         * at the next layout.
         */
        fun setExpandedRatio(@FloatRange(from = 0.0, to = 1.0) ratio: Float) {
            require(ratio > 0.0f && ratio < 1.0f) { "ratio must be a float value between 0 and 1" }
            expandedOffset = 0
            expandedRatio = ratio
            if (viewRef != null) {
                calculateExpandedOffset()
            }
        }

        /**
         * Also clears any anchor, so the ratio decides the half-expanded top.
         */
        fun setHalfExpandedRatio(
            @FloatRange(from = 0.0, to = 1.0) ratio: Float
        ) {
            require(ratio > 0.0f && ratio < 1.0f) { "ratio must be a float value between 0 and 1" }
            halfExpandedRatio = ratio
            halfExpandedAnchorId = -1
            halfExpandedAnchorOffset = 0
            if (viewRef != null) {
                calculateHalfExpandedOffset()
            }
        }

        /**
         * The anchor id replaces the ratio. It is looked up inside the sheet on each layout and on
         * this call once the sheet exists.
         */
        fun setHalfExpandedAnchor(@IdRes anchorId: Int, @Px offset: Int = 0) {
            halfExpandedRatio = 0.5f
            halfExpandedAnchorId = anchorId
            halfExpandedAnchorOffset = offset
            if (viewRef != null) {
                calculateHalfExpandedOffset()
            }
        }

        /**
         * Sets the minimum top position of the bottom sheet in pixels for the [STATE_EXPANDED] state
         * and clears the expanded ratio.
         */
        fun setExpandedOffset(offset: Int) {
            // Takes effect the next time getExpandedOffset is read. It does not move a sheet that
            // is already expanded.
            expandedOffset = offset
            expandedRatio = 0.0f
        }

        /**
         * Gets the top position of the bottom sheet in pixels when it's in the [STATE_EXPANDED]
         * state. This is at least the expanded offset that was set.
         */
        fun getExpandedOffset(): Int {
            // The expanded top is never above the position where the whole sheet just fits. Parent
            // 2000, sheet 800 and expandedOffset 200 give max(1200, 200) = 1200, while a 1900-tall
            // sheet gives max(100, 200) = 200.
            val heightOffset = parentHeight - viewHeight
            return max(heightOffset, expandedOffset)
        }

        /** Sets whether this bottom sheet can be collapsed/expanded by dragging.  */
        fun setDraggable(draggable: Boolean) {
            // With dragging disabled, onInterceptTouchEvent ignores gestures, and nested
            // pre-scroll moves the sheet only where a step would pass the expanded or collapsed
            // top.
            this.draggable = draggable
        }

        /** Returns whether this bottom sheet can be collapsed/expanded by dragging.  */
        fun isDraggable(): Boolean {
            return draggable
        }

        /**
         * Sets the state of the bottom sheet. The bottom sheet will transition to that state with
         * animation.
         *
         * @param state One of [STATE_COLLAPSED], [STATE_EXPANDED], or [STATE_HALF_EXPANDED].
         */
        fun setState(state: Int) {
            // Requesting the current state returns at once, and no callbacks fire.
            if (state == currentState) {
                return
            }
            if (viewRef == null) {
                // The view is not laid out yet; keep the state so that it can be applied
                // in onLayoutChild.
                if (state == STATE_COLLAPSED ||
                    state == STATE_EXPANDED ||
                    state == STATE_HALF_EXPANDED
                ) {
                    currentState = state
                }
            } else {
                scheduleSettleToState(state)
            }
        }

        /** Gets the current state of the bottom sheet. */
        fun getState(): Int {
            return currentState
        }

        /**
         * When the parent has a layout pending and the sheet is attached, the settle is posted so
         * it uses the offsets from that layout.
         */
        private fun scheduleSettleToState(state: Int) {
            val view = viewRef?.get() ?: return
            // Wait for a pending layout before settling.
            val parent = view.parent
            if (parent != null && parent.isLayoutRequested && ViewCompat.isAttachedToWindow(view)) {
                view.post { settleToState(view, state) }
            } else {
                settleToState(view, state)
            }
        }

        /**
         * Any other state, including dragging and settling, throws IllegalArgumentException.
         */
        private fun settleToState(child: View, state: Int) {
            val top = when (state) {
                STATE_EXPANDED -> getExpandedOffset()
                STATE_COLLAPSED -> collapsedOffset
                STATE_HALF_EXPANDED -> halfExpandedOffset
                else -> throw IllegalArgumentException("Illegal state argument: $state")
            }
            startSettling(child, state, top, false)
        }

        /**
         * settleFromViewDragHelper is true only from onViewReleased, where the view is captured.
         * Every other caller posts smoothSlideViewTo to the view's queue, so the state does not
         * change within the same call.
         */
        private fun startSettling(child: View, state: Int, top: Int, settleFromViewDragHelper: Boolean) {
            if (settleFromViewDragHelper) {
                startSettlingAnimation(viewDragHelper?.settleCapturedViewAt(child.left, top) ?: false, child, state)
            } else {
                child.post {
                    startSettlingAnimation(viewDragHelper?.smoothSlideViewTo(child, child.left, top) ?: false, child, state)
                }
            }
        }

        /**
         * When the drag helper has started moving the view, the state becomes settling and a
         * SettleRunnable is scheduled for the next animation frame. When it has not, because the
         * view is already at the target or no helper exists, the target state is applied at once.
         */
        private fun startSettlingAnimation(startedSettling: Boolean, child: View, state: Int) {
            if (startedSettling) {
                setStateInternal(STATE_SETTLING)
                // The runnable keeps the view it was first built with; only targetState is
                // refreshed on later settles.
                if (settleRunnable == null) {
                    settleRunnable = SettleRunnable(child, state)
                }
                settleRunnable?.let { runnable ->
                    if (!runnable.isPosted) {
                        runnable.targetState = state
                        ViewCompat.postOnAnimation(child, runnable)
                        runnable.isPosted = true
                    } else {
                        runnable.targetState = state
                    }
                }
            } else {
                setStateInternal(state)
            }
        }

        /**
         * Updates currentState even when no sheet is attached, but callback and accessibility
         * updates need the sheet view.
         */
        private fun setStateInternal(state: Int) {
            if (currentState == state) {
                return
            }
            currentState = state
            val bottomSheet: View? = viewRef?.get()
            if (bottomSheet == null) return

            // Dragging and settling leave sibling accessibility unchanged.
            if (state == STATE_EXPANDED) {
                updateSiblingAccessibility(true)
            } else if (state == STATE_COLLAPSED || state == STATE_HALF_EXPANDED) {
                updateSiblingAccessibility(false)
            }

            for (i in callbacks.indices) callbacks[i].onStateChanged(bottomSheet, state)

            // Update the accessibility actions to match the new state.
            updateAccessibilityActions()
        }

        /**
         * On expand, each sibling's importantForAccessibility is saved once (a non-null map means
         * already saved), and the siblings are hidden only if
         * updateImportantForAccessibilityOnSiblings is set. On collapse or half-expand, the saved
         * values are restored under the same flag and the map is dropped.
         */
        private fun updateSiblingAccessibility(enabled: Boolean) {
            if (viewRef == null) return
            val viewParent = viewRef?.get()?.parent
            if (viewParent !is CoordinatorLayout) return

            val parent = viewParent
            val childCount = parent.childCount

            if (enabled) {
                if (importantForAccessibilityMap != null) {
                    return
                }
                importantForAccessibilityMap = HashMap(childCount)
            }

            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                if (child === viewRef?.get()) {
                    continue // Keep bottom sheet accessibility settings.
                }
                if (enabled) {
                    importantForAccessibilityMap?.put(child, child.importantForAccessibility)
                    if (updateImportantForAccessibilityOnSiblings) {
                        ViewCompat.setImportantForAccessibility(
                            child,
                            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                        )
                    }
                } else {
                    if (updateImportantForAccessibilityOnSiblings
                        && importantForAccessibilityMap != null
                        && importantForAccessibilityMap!!.containsKey(child)
                    ) {
                        val originalImportantForAccessibility = importantForAccessibilityMap?.get(
                            child
                        )
                        if (originalImportantForAccessibility != null) {
                            ViewCompat.setImportantForAccessibility(
                                child, originalImportantForAccessibility
                            )
                        }
                    }
                }
            }
            if (!enabled) {
                importantForAccessibilityMap = null
            } else if (updateImportantForAccessibilityOnSiblings) {
                // Announces the sheet to accessibility services after its siblings have been
                // hidden.
                viewRef?.get()?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }

        /**
         * Update the accessibility actions based on the current state.
         */
        private fun updateAccessibilityActions() {
            // Clears the standard collapse, expand and dismiss actions and the custom action, then
            // adds back those that fit the current state. The custom half-expand action is added
            // in every state except half-expanded. Collapse is added when expanded, expand when
            // collapsed, and both when half-expanded. Dragging and settling get only the custom
            // action.
            if (viewRef == null) {
                return
            }
            val child = viewRef!!.get()
            if (child == null) return
            ViewCompat.removeAccessibilityAction(
                child,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_COLLAPSE.id
            )
            ViewCompat.removeAccessibilityAction(
                child,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_EXPAND.id
            )
            ViewCompat.removeAccessibilityAction(
                child,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_DISMISS.id
            )

            if (expandHalfwayActionId != View.NO_ID) {
                ViewCompat.removeAccessibilityAction(child, expandHalfwayActionId)
            }

            if (currentState != STATE_HALF_EXPANDED) {
                expandHalfwayActionId = addAccessibilityActionForState(child, "\ubc18\ub9cc \ud3bc\uce58\uae30", STATE_HALF_EXPANDED)
            }

            when (currentState) {
                STATE_EXPANDED -> {
                    val newState = STATE_COLLAPSED
                    replaceAccessibilityActionForState(
                        child,
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_COLLAPSE,
                        newState
                    )
                }

                STATE_COLLAPSED -> {
                    val newState = STATE_EXPANDED
                    replaceAccessibilityActionForState(
                        child,
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_EXPAND,
                        newState
                    )
                }
                STATE_HALF_EXPANDED -> {
                    replaceAccessibilityActionForState(
                        child,
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_COLLAPSE,
                        STATE_COLLAPSED
                    )
                    replaceAccessibilityActionForState(
                        child,
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_EXPAND,
                        STATE_EXPANDED
                    )
                }
            }
        }

        private fun replaceAccessibilityActionForState(
            child: V,
            action: AccessibilityNodeInfoCompat.AccessibilityActionCompat, state: Int
        ) {
            ViewCompat.replaceAccessibilityAction(
                child,
                action,
                /* label= */ null,
                createAccessibilityCommand(state)
            )
        }

        /**
         * Each command captures its target state and passes it through performStateCommand to
         * setState.
         */
        private fun createAccessibilityCommand(state: Int): AccessibilityViewCommand {
            return AccessibilityViewCommand { view: View, arguments: AccessibilityViewCommand.CommandArguments? ->
                performStateCommand(
                    this@BottomSheetBehavior,
                    state,
                    view,
                    arguments
                )
            }
        }

        private fun addAccessibilityActionForState(
            child: V,
            label: String,
            state: Int
        ): Int {
            // Returns the id that ViewCompat assigned to the custom action; the caller stores it
            // for later removal.
            return ViewCompat.addAccessibilityAction(
                child,
                label,
                createAccessibilityCommand(state)
            )
        }

        /**
         * Runs once per animation frame while the drag helper is still settling, reposting itself,
         * and applies targetState when settling finishes. isPosted lets startSettlingAnimation
         * change the target instead of posting again.
         */
        private inner class SettleRunnable(private val view: View, var targetState: Int) : Runnable {
            var isPosted = false

            override fun run() {
                if (viewDragHelper != null &&
                    viewDragHelper!!.continueSettling(true)
                ) {
                    ViewCompat.postOnAnimation(view, this)
                } else {
                    setStateInternal(targetState)
                }
                isPosted = false
            }
        }


        /**
         * Parcels only the state int after the base state. The ClassLoaderCreator lets the base
         * class restore its nested state with the supplied loader.
         */
        class SavedState : AbsSavedState {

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

            val state: Int

            /**
             * Constructor called from [BottomSheetBehavior.onSaveInstanceState]
             */
            constructor(superState: Parcelable, behavior: BottomSheetBehavior<*>) : super(superState) {
                state = behavior.currentState
            }

            /**
             * Constructor called from [CREATOR]
             */
            constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
                state = source.readInt()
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
         * States are plain ints from 1 to 5. SheetOption.initialState and setState take these
         * values.
         */
        companion object {
            /** The bottom sheet is dragging.  */
            const val STATE_DRAGGING = 1

            /** The bottom sheet is settling.  */
            const val STATE_SETTLING = 2

            /** The bottom sheet is expanded.  */
            const val STATE_EXPANDED = 3

            /** The bottom sheet is collapsed.  */
            const val STATE_COLLAPSED = 4

            /** The bottom sheet is half-expanded.  */
            const val STATE_HALF_EXPANDED = 5

            /**
             * A RecyclerView counts when its layout manager scrolls vertically; any other view
             * counts when nested scrolling is enabled on it. A match must also be VISIBLE, and it
             * then has nested scrolling switched on, so this check changes the view it inspects.
             */
            private fun isNestedScrollable(view: View): Boolean {
                val scrollable = if (view is RecyclerView) {
                    view.layoutManager?.canScrollVertically() == true
                } else {
                    ViewCompat.isNestedScrollingEnabled(view)
                }
                val result = scrollable && view.visibility == View.VISIBLE
                if (result) {
                    view.isNestedScrollingEnabled = true
                }
                return result
            }

            /**
             * A utility function to get the [BottomSheetBehavior] associated
             * with the `view`.
             *
             * @param view The [View] with [BottomSheetBehavior].
             * @return The [BottomSheetBehavior] associated with the `view`.
             */
            @Suppress("UNCHECKED_CAST")
            fun <V : View> from(view: V): BottomSheetBehavior<V> {
                // Throws when the view's params are not CoordinatorLayout params or carry a
                // different behavior. The final cast to V is unchecked.
                val params = view.layoutParams
                if (params !is CoordinatorLayout.LayoutParams) {
                    throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
                }
                val behavior = params.behavior
                if (behavior !is BottomSheetBehavior<*>) {
                    throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")
                }
                return behavior as BottomSheetBehavior<V>
            }
        }
    }
}
