/*
 * Hosts a player panel that switches between a full-screen state and a small floating state. While
 * full-screen, touches go to a ViewDragHelper. Its callback clamps the panel vertically, drives
 * scale, position, background alpha and logo visibility from verticalDragOffset, and on release
 * slides the panel to the top or bottom; computeScroll keeps that slide running. Reaching the
 * bottom after a release makes the panel floating: onTouchEvent then moves it by hand, a
 * GestureDetector turns taps into maximize and flings into FlingAnimations, and snapToEdge docks
 * it to the nearer side. A fling outward from a screen edge lets the panel travel off-screen and
 * calls close() once at least half of it has left; onFinishInflate must bind the views and build
 * the transformer before the drag helper, since most methods dereference them with !!.
 */
package com.minolio.base.presentation.main.livecommerce.drag

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.MotionEventCompat
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationEndListener
import androidx.dynamicanimation.animation.FlingAnimation
import androidx.fragment.app.Fragment
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.main.livecommerce.LiveCommerceWebViewFragment
import kotlin.math.abs
import unnamed.AppPreferences2
import unnamed.ColorRes
import unnamed.DisplayUtils
import unnamed.DragViewController
import unnamed.DrawableIds
import unnamed.FragmentStack
import unnamed.KeyboardUtils
import unnamed.ReactingLogger
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.ViewIds

class DraggableLayout : RelativeLayoutGestureDetectorCompat {
    //Variables
    private var flingAnimationX: FlingAnimation? = null
    /**
     * The per-axis fling animations started in onFling; cancelFlingAnimations cancels and clears
     * both, and snapToEdge(true) waits while either one is running.
     */
    private var flingAnimationY: FlingAnimation? = null

    /**
     * Offset from the finger's raw screen position to dragView's x/y, captured on a floating
     * ACTION_DOWN so that ACTION_MOVE keeps the grab point under the finger.
     */
    private var touchOffsetX: Float = 0.toFloat()
    private var touchOffsetY: Float = 0.toFloat()
    /**
     * Set on each floating ACTION_MOVE and cleared on ACTION_DOWN; guideTimer leaves the guide
     * visible when it is true, and ACTION_UP docks the panel only when it is true.
     */
    private var touchMoved = false
    /**
     * Not assigned within this class, so it stays 0 and maximize() slides to offset 0, the top
     * position.
     */
    var SLIDE_TOP: Float = 0.toFloat()
        private set
    /**
     * Child views found by bindViews; they are dereferenced with !! throughout, so the inflated
     * layout must contain them.
     */
    var dragView: View? = null
    var cardView: CardView? = null
    var guideView: View? = null
    var webView: View? = null
    var layoutLogo: View? = null

    /**
     * Stays 0 here; verticalDragOffset equals it exactly only when dragView.top is 0.
     */
    var COMPLETE_MAXIMIZE: Float = 0.toFloat()
        private set
    /**
     * Passed to ViewDragHelper.create; 1f keeps the helper's default touch slop.
     */
    val SENSITIVITY: Float
    var viewDragHelper: ViewDragHelper? = null
    /**
     * Built in createTransformer; supplies the minimum sizes, margins and the scale and position
     * updates used below.
     */
    var transformer: DragViewController? = null
    /**
     * True while the panel is floating; it selects the branch taken by onTouchEvent and
     * onViewPositionChanged, and makes clampViewPositionVertical pin the panel to the bottom.
     */
    var isMinimized = false
    /**
     * Slide offset used by minimize(); 1 targets paddingTop plus the full verticalDragRange.
     */
    val SLIDE_BOTTOM: Float

    /**
     * True from ACTION_UP until the next ACTION_DOWN (see trackTouchAction); settleDragView and
     * both minimize paths act only while it is true, so the panel minimizes only after the finger
     * is lifted.
     */
    var checkUserTouching = false
    /**
     * Mirrors ViewDragHelper.STATE_DRAGGING; once a drag has started, onTouchEvent keeps feeding
     * events even below the two-thirds cutoff.
     */
    var draggingState: Boolean = false
    /**
     * Set from outside this class; while true, the full-screen branch of onTouchEvent declines
     * every touch.
     */
    var storeOpenState: Boolean = false

    private val countDownMillis: Long = 3000
    private val tickIntervalMillis: Long = 1000

    /**
     * Hides the mini guide 3 s after settleDragView shows it, unless the floating panel was
     * dragged in the meantime; it is started only while the stored guide flag is set, and that
     * flag is cleared at the same moment.
     */
    private val guideTimer = object : CountDownTimer(countDownMillis, tickIntervalMillis) {
        override fun onTick(p0: Long) {
            // no-op
        }

        override fun onFinish() {
            if (!touchMoved) {
                guideView!!.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 유효하지 않은 포인터 ID를 나타내는 값<p>
     * 메소드 : [onTouchEvent]
     */
    val INVALID_POINTER = -1

    /**
     * 활성 포인터 ID가 저장되는 변수입니다. <p>
     * [activePointerId]의 초기 값은 [INVALID_POINTER] 값으로 초기화 되고
     * <p>
     * ACTION_DOWN 의 MotionEvent 수신 시 해당 MotionEvent의 pointer id로 되며
     * <p>
     * 메소드 : [onTouchEvent]
     */
    var activePointerId = INVALID_POINTER


    /**
     * verticalDragOffset equals exactly 1 only when dragView.top equals verticalDragRange.
     */
    val COMPLETE_MINIMIZE: Float = 1f  // minimized completely (minimized view visible)
    /**
     * Card corner radius: none once fully maximized, 10dp while the full-screen panel is being
     * dragged.
     */
    val CORNER_RADIUS_NONE: Float
    val CORNER_RADIUS_EXIST: Float

    /**
     * The single callback instance given to the ViewDragHelper.
     */
    val dragHelperCallback: DragHelperCallback = DragHelperCallback()

    /**
     * Duration in ms of the docking animations in snapToEdge.
     */
    private val animationDuration: Long = 100

    /**
     * Multiplier of the panel size added to the fling bounds for an outward edge fling; at 1f the
     * panel can travel one full width or height beyond its normal range.
     */
    private val flingScale = 1f

    /**
     * Gap that snapToEdge keeps between the docked panel and the layout edges.
     */
    private val edgeMargin: Float

    /**
     * Receives events only in the floating branch of onTouchEvent; this layout itself is the
     * listener for taps and flings.
     */
    private val gestureDetector: GestureDetector = GestureDetector(this)

    /**
     * Fling end listeners: the settle pair docks the panel, and the close pair chooses between
     * close() and docking; onFling decides which one each axis gets.
     */
    private val settleXListener = OnAnimationEndListener { animation, canceled, value, velocity ->
        settleXEnd(
            animation,
            canceled,
            value,
            velocity
        )
    }
    private val closeXListener = OnAnimationEndListener { animation, canceled, value, velocity ->
        closeOrSettleXEnd(
            animation,
            canceled,
            value,
            velocity
        )
    }
    private val settleYListener = OnAnimationEndListener { animation, canceled, value, velocity ->
        settleYEnd(
            animation,
            canceled,
            value,
            velocity
        )
    }
    private val closeYListener = OnAnimationEndListener { animation, canceled, value, velocity ->
        closeOrSettleYEnd(
            animation,
            canceled,
            value,
            velocity
        )
    }

    /**
     * 0 at the top, 1 when top reaches verticalDragRange; e.g. height 2000 and minHeightPlusMargin
     * 400 give a range of 1600, so top 800 yields 0.5.
     */
    private val verticalDragOffset: Float
        get() = dragView!!.top / verticalDragRange

    private val verticalDragRange: Float
        get() = (height - transformer!!.minHeightPlusMargin).toFloat()

    /**
     * Ends a normal fling. If the fling ran out on its own while still moving, both flings are
     * cancelled and cleared, so snapToEdge(true) is not skipped because the other axis is still
     * running. Otherwise the panel docks only if no fling is left running.
     */
    private fun settleXEnd(
        animation: DynamicAnimation<*>,
        canceled: Boolean,
        value: Float,
        velocity: Float
    ) {
        if (!canceled) {
            if (abs(velocity) > 0 && ViewCompat.isAttachedToWindow(this)) {
                cancelFlingAnimations()
            }
        }
        snapToEdge(true)
    }

    /**
     * Ends an outward edge fling on the horizontal axis. It closes the panel when at least half of
     * it is off-screen and otherwise docks it with snapToEdge(false), which does not wait for a
     * vertical fling. A cancelled fling or a detached layout also closes it.
     */
    private fun closeOrSettleXEnd(
        animation: DynamicAnimation<*>,
        canceled: Boolean,
        value: Float,
        velocity: Float
    ) {
        if (!canceled) {
            if (abs(velocity) >= 0 && ViewCompat.isAttachedToWindow(this)) {
                // Example: width 1080 and panel width 300 close at x >= 930 on the right side or x
                // <= -150 on the left side.
                if (dragView!!.x >= 0) {
                    if ((width - (dragView!!.width / 2)).toFloat() <= dragView!!.x) {
                        close()
                    } else {
                        snapToEdge(false)
                    }
                } else {
                    if ((dragView!!.width / 2 * -1).toFloat() >= dragView!!.x) {
                        close()
                    } else {
                        snapToEdge(false)
                    }
                }
            } else {
                close()
            }
        } else {
            close()
        }
    }

    /**
     * Vertical counterpart of settleXEnd.
     */
    private fun settleYEnd(
        animation: DynamicAnimation<*>,
        canceled: Boolean,
        value: Float,
        velocity: Float
    ) {
        if (!canceled) {
            if (abs(velocity) > 0 && ViewCompat.isAttachedToWindow(this)) {
                cancelFlingAnimations()
            }
        }
        snapToEdge(true)
    }

    /**
     * Vertical counterpart of closeOrSettleXEnd, testing y against half the panel height.
     */
    private fun closeOrSettleYEnd(
        animation: DynamicAnimation<*>,
        canceled: Boolean,
        value: Float,
        velocity: Float
    ) {
        if (!canceled) {
            if (abs(velocity) >= 0 && ViewCompat.isAttachedToWindow(this)) {
                if (dragView!!.y >= 0) {
                    if ((height - (dragView!!.height / 2)).toFloat() <= dragView!!.y) {
                        close()
                    } else {
                        snapToEdge(false)
                    }
                } else {
                    if ((dragView!!.height / 2 * -1).toFloat() >= dragView!!.y) {
                        close()
                    } else {
                        snapToEdge(false)
                    }
                }
            } else {
                close()
            }
        } else {
            close()
        }
    }

    /**
     * Pixel sizes are derived from dp once, here; COMPLETE_MAXIMIZE and SLIDE_TOP keep their
     * default of 0.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        SENSITIVITY = 1f
        SLIDE_BOTTOM = 1f
        CORNER_RADIUS_NONE = DisplayUtils.dpToPx(context, 0).toFloat()
        CORNER_RADIUS_EXIST = DisplayUtils.dpToPx(context, 10).toFloat()
        edgeMargin = DisplayUtils.dpToPx(context, 10).toFloat()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)


    /**
     * Passes the current offset to the transformer; onViewPositionChanged passes false while the
     * panel is full-screen and true while it grows back from the floating state.
     */
    fun changeDragViewPosition(isFlag: Boolean) {
        this.transformer!!.updatePosition(this.verticalDragOffset, isFlag)
    }

    fun changeDragViewScale() {
        this.transformer!!.updateScale(this.verticalDragOffset)
    }

    fun changeDragViewViewAlpha() {
        // Darkens the backdrop as the panel rises: offset 0.5 gives 255 - 127 = 128, and offset 1
        // makes it fully transparent.
        val alpha = 255 - (255 * this.verticalDragOffset).toInt()
        this.setBackgroundColor(ContextCompat.getColor(context, ColorRes.black))
        this.background.alpha = alpha
    }

    /**
     * Logs the close, then exits through the fragment's back handling; the fling end handlers use
     * this path too.
     */
    fun close() {
        ReactingLogger.sendReactingOld(
            "라이브커머스",
            "플레이어",
            "닫기"
        )
        LiveCommerceWebViewFragment.getInstance().onBackPressed()
    }

    /**
     * Advances the slide started by smoothSlideViewTo in slideTo, moving dragView each frame and
     * scheduling another frame until the helper reports that it has finished.
     */
    override fun computeScroll() {
        if (this.viewDragHelper!!.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    /**
     * Acts only after release (checkUserTouching) and only at the exact end offsets, so it fires
     * when the settle slide lands and not during the drag. At offset 1 the panel becomes floating
     * and is centred vertically; at offset 0 it returns to full-screen.
     */
    fun settleDragView() {
        if (verticalDragOffset == COMPLETE_MINIMIZE && checkUserTouching) {
            this.isMinimized = true
            logoViewFadeAnimation(false)
            // Centres the floating panel vertically, e.g. height 2000 and panel height 400 give y
            // = 800; the guide is then placed 5dp to its left.
            dragView!!.animate()
                .y(height / 2f - dragView!!.height / 2f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        guideView!!.setX(dragView!!.getX() - guideView!!.measuredWidth - DisplayUtils.dpToPx(context, 5))
                        guideView!!.setY(dragView!!.getY() + (dragView!!.height / 2f - guideView!!.measuredHeight / 2f))

                        // 가이드 뷰 표시 판단
                        if (AppPreferences2.getSsgLiveMiniGuide()) {
                            AppPreferences2.setSsgLiveMiniGuide(false)
                            guideView!!.visibility = View.VISIBLE
                            // 3초 동안 유저의 액션이 없으면 안내 가이드를 제거
                            guideTimer.start()
                        }
                    }
                })
                .setDuration(100)
                .start()
        } else if (verticalDragOffset == COMPLETE_MAXIMIZE && checkUserTouching) {
            this.isMinimized = false
            cardView!!.radius = this.CORNER_RADIUS_NONE
            if(checkUserTouching) logoViewFadeAnimation(false)
        }
    }

    /**
     * Must run before viewDragHelper.processTouchEvent. onViewReleased, reached from the same
     * ACTION_UP, needs checkUserTouching to be true already before it can minimize, and a panel
     * that already sits at an end position is settled here.
     */
    fun trackTouchAction(event: MotionEvent) {
        when (event.getAction()) {
            MotionEvent.ACTION_DOWN       -> checkUserTouching = false
            MotionEvent.ACTION_UP         -> {
                checkUserTouching = true
                settleDragView()
            }
        }
    }

    /**
     * Finds the children by id; card_view is cast, so it must be a CardView.
     */
    fun bindViews() {
        dragView = findViewById<View>(ViewIds.drag_view)
        cardView = findViewById<View>(ViewIds.card_view) as CardView
        guideView = findViewById<View>(ViewIds.tv_guide)
        webView = findViewById<View>(ViewIds.webview)
        layoutLogo = findViewById<View>(ViewIds.layout_logo)
    }

    val draggedViewHeightPlusMarginTop: Int
        get() = transformer!!.minHeightPlusMargin

    /**
     * Needs dragView, so bindViews has to run first.
     */
    fun createTransformer() {
        this.transformer = DragViewController(getContext(), this, dragView!!)
    }


    fun createViewDragHelper() {
        DragHelperCallback()
        this.viewDragHelper = ViewDragHelper.create(this, SENSITIVITY, dragHelperCallback)
    }

    //-------------------------------------------------------

    /*
     * Checks if dragged view is above the middle.
     */
    fun isDragViewAboveTheMiddle(): Boolean = this.transformer!!.isAboveTheMiddle()

    /**
     * Checks if dragged view has minimized its size completely.
     */
    fun isDragViewMinimizeSize(): Boolean = dragView?.y?.let { it < height }?:false

    fun isViewAtTop(): Boolean = this.transformer!!.isViewAtTop()

    /**
     * Converts a point in this layout's coordinates to screen coordinates and tests it against the
     * view's on-screen rectangle, excluding the right and bottom edges. Example: with the layout
     * at (0, 100), point (50, 20) becomes (50, 120), which is inside a 200 x 300 view at (0, 100).
     */
    fun isPointInView(view: View, x: Int, y: Int): Boolean {
        val view_loc = IntArray(2)
        view.getLocationOnScreen(view_loc)

        val parent_loc = IntArray(2)
        this.getLocationOnScreen(parent_loc)

        val screenX = parent_loc[0] + x
        val screenY = parent_loc[1] + y
        return screenX >= view_loc[0] && screenX < view_loc[0] + view.width &&
                screenY >= view_loc[1] && screenY < view_loc[1] + view.height
    }

    /**
     * Docks the floating panel to the side nearer its centre and pulls it back inside the vertical
     * margins. With forceAnim it yields to a running fling, whose end listener calls it again.
     */
    private fun snapToEdge(forceAnim: Boolean) {
        if (forceAnim && (flingAnimationX != null && flingAnimationX!!.isRunning || flingAnimationY != null && flingAnimationY!!.isRunning)) {
            return
        }

        // Example: width 1080, panel width 300 and a 30px margin give rightEdge 750; at x 500 the
        // centre is 650 >= 540, so the panel moves to 750.
        val middleDivider = width / 2
        val leftEdge = dragView!!.x + dragView!!.width / 2
        val rightEdge = width - this.dragView!!.width - this.edgeMargin
        val bottomEdge = height - this.dragView!!.height - this.edgeMargin

        if (leftEdge >= middleDivider) {
            dragView!!.animate().x(rightEdge).setDuration(animationDuration).start()
        } else {
            dragView!!.animate().x(edgeMargin).setDuration(animationDuration).start()
        }
        // The vertical position changes only when y lies outside [edgeMargin, bottomEdge].
        if (dragView!!.y < edgeMargin) {
            dragView!!.animate().y(edgeMargin).setDuration(animationDuration).start()
        } else if (dragView!!.y > bottomEdge) {
            dragView!!.animate().y(bottomEdge).setDuration(animationDuration).start()
        }
    }

    /**
     * Does nothing when the logo's visibility already matches. Hiding fades alpha to 0 over 500ms
     * and then sets GONE, but only once the page has finished loading; every other call, including
     * a hide before loading finishes, shows the logo at full alpha.
     */
    fun logoViewFadeAnimation(isVisible: Boolean) {
        if((this.layoutLogo!!.visibility == View.VISIBLE) == isVisible) return

        if(!isVisible && LiveCommerceWebViewFragment.getInstance().isPageLoadFinished) {
            this.layoutLogo!!.animate().alpha(0f).setDuration(500).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    this@DraggableLayout.layoutLogo!!.visibility = View.GONE
                }
            })
        } else {
            this.layoutLogo!!.alpha = 1f
            this.layoutLogo!!.visibility = View.VISIBLE
        }
    }

    /**
     * Starts a ViewDragHelper slide of dragView to the given offset and reports whether it
     * started; x and y scale together, so offset 1 targets x = width - minWidthPlusMarginRight and
     * y = paddingTop + verticalDragRange.
     */
    fun slideTo(slideOffset: Float): Boolean {
        val topBound = paddingTop
        val x = ((width - this.transformer!!.minWidthPlusMarginRight) * slideOffset).toInt()
        val y = (topBound + verticalDragRange * slideOffset).toInt()

        val smoothSlideStarted = viewDragHelper!!.smoothSlideViewTo(dragView!!, x, y)
        if (smoothSlideStarted) {
            ViewCompat.postInvalidateOnAnimation(this)

            // When the always-on-top area has no fragment, the top fragment of the basic area is
            // cast to FragmentStack.FragmentLifecycleListener. It is paused when the panel goes
            // full-screen (offset 0) and resumed for any other offset.
            val mTopAlwaysOnTopFragment: Fragment? =
                ScreenStack.getTopFragmentAtAlwaysOnTopArea(SsgApplication.sActivityContext)
            if (mTopAlwaysOnTopFragment == null) {
                val mTopFragmentAtBasicArea: Fragment? =
                    ScreenStack.getTopFragmentAtBasicArea(SsgApplication.sActivityContext)
                if (mTopFragmentAtBasicArea != null) {
                    if (slideOffset == 0f) {
                        (mTopFragmentAtBasicArea as FragmentStack.FragmentLifecycleListener).onPauseFragment()
                    } else {
                        (mTopFragmentAtBasicArea as FragmentStack.FragmentLifecycleListener).onResumeFragment()
                    }
                }
            }

            return true
        }
        return false
    }

    /**
     * Maximizes the Slider panel. This method is should be called after the view has been inflated
     */
    fun maximize() {
        slideTo(this.SLIDE_TOP)
    }

    /**
     * Minimizes the Slider panel. This method is should be called after the view has been inflated
     */
    fun minimize() {
        slideTo(this.SLIDE_BOTTOM)
    }

    /**
     * Cancels both flings and clears them, so snapToEdge(true) no longer waits for them.
     */
    private fun cancelFlingAnimations() {
        if (flingAnimationX != null) {
            flingAnimationX!!.cancel()
        }
        flingAnimationX = null
        if (flingAnimationY != null) {
            flingAnimationY!!.cancel()
        }
        flingAnimationY = null
    }

    //---------------- LIFECYCLE 함수 오버라이드 (onFinishInflate)
    override fun onFinishInflate() {
        super.onFinishInflate()

        // Order matters: the transformer needs dragView, and the touch and layout code needs both
        // the transformer and the helper.
        bindViews()
        this.createTransformer()
        this.createViewDragHelper()
    }

    //-------------------------- view 관련 오버라이드 (onLayout)
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Children are positioned only in this branch: dragView spans from top down to the
        // transformer's originalHeight, and guideView starts at the top-left with its measured
        // size.
        if (isViewAtTop()) {
            dragView!!.layout(left, top, right, transformer!!.originalHeight)
            dragView!!.y = top.toFloat()
            guideView!!.layout(left, top, guideView!!.measuredWidth, guideView!!.measuredHeight)
            guideView!!.y = top.toFloat()
        }
    }

    //-------------------- Gesture Detector 관련 오버라이드 (OnGestureListener)
    override fun onDown(e: MotionEvent?): Boolean = true

    override fun onShowPress(e: MotionEvent?) {
        // no-op
    }

    override fun onLongPress(e: MotionEvent?) {
        // no-op
    }

    /**
     * Scrolling is handled in the ACTION_MOVE case of onTouchEvent; returning true only consumes
     * it here.
     */
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ): Boolean = true

    /**
     * Flings the floating panel through FlingAnimations on its translation. Normally the
     * transformer's margins bound each axis, and each fling ends in snapToEdge. A fling outward
     * from an edge the panel already touches cuts friction from 0.9 to 0.3 so it travels further,
     * widens the bounds by one panel size, and gives a close listener to that axis only.
     */
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        if (e1 != null && e2 != null) {
            val maxX = this.width - dragView!!.width
            val maxY = this.height - dragView!!.height

            var xEndListener: OnAnimationEndListener? = settleXListener
            var yEndListener: OnAnimationEndListener? = settleYListener

            // Normal translation bounds, e.g. maxX 780 and marginRight 30 give a translationX
            // range of [-750, 30].
            var minLocX = -(maxX.toFloat() - this.transformer!!.marginRight)
            var maxLocX = this.transformer!!.marginRight.toFloat()
            var minLocY = -(maxY.toFloat() - this.transformer!!.marginBottom)
            var maxLocY = this.transformer!!.marginBottom.toFloat()


            val dx = abs(e1.getRawX() - e2.getRawX())
            val dy = abs(e1.getRawY() - e2.getRawY())

            var friction = 0.9f
            // Left and top edges count at x or y <= 0; right and bottom count only at exactly maxX
            // or maxY, the values that onTouchEvent's clamp produces.
            if (velocityX < 0 && dragView!!.x <= 0 || velocityX > 0 && dragView!!.x == maxX.toFloat() || velocityY < 0 && dragView!!.y <= 0 || velocityY > 0 && dragView!!.y == maxY.toFloat()) {
                // 가장자리에서 바깥쪽으로 던지면 화면 밖까지 이동 후 닫기 여부를 판단한다
                friction = 0.3f

                xEndListener = null
                yEndListener = null

                // Only the first matching condition gets a close listener, so horizontal is
                // checked before vertical; the other axis ends with no listener.
                if (velocityX < 0 && dragView!!.x <= 0) {
                    xEndListener = closeXListener
                } else if (velocityX > 0 && dragView!!.x == maxX.toFloat()) {
                    xEndListener = closeXListener
                } else if (velocityY < 0 && dragView!!.y <= 0) {
                    yEndListener = closeYListener
                } else if (velocityY > 0 && dragView!!.y == maxY.toFloat()) {
                    yEndListener = closeYListener
                }

                // Example: maxX 780, panel width 300 and marginRight 30 widen the range to [-1050,
                // 330].
                minLocX = -(maxX + dragView!!.width * flingScale - this.transformer!!.marginRight)
                minLocY = -(maxY + dragView!!.height * flingScale - this.transformer!!.marginBottom)
                maxLocX = dragView!!.width * flingScale + this.transformer!!.marginRight
                maxLocY = dragView!!.height * flingScale + this.transformer!!.marginBottom
            }
            val pixelToMove = 20f
            // A fling is ignored when the finger travelled 20px or less on both axes.
            if (dx > pixelToMove || dy > pixelToMove) {
                flingAnimationX = FlingAnimation(dragView, DynamicAnimation.TRANSLATION_X)
                flingAnimationX!!.addEndListener(xEndListener)
                flingAnimationX!!.setStartVelocity(velocityX)
                    .setMinValue(minLocX)
                    .setMaxValue(maxLocX)
                    .setFriction(friction)
                    .setMinimumVisibleChange(12f)
                    .start()

                flingAnimationY = FlingAnimation(dragView, DynamicAnimation.TRANSLATION_Y)
                flingAnimationY!!.addEndListener(yEndListener)
                flingAnimationY!!.setStartVelocity(velocityY)
                    .setMinValue(minLocY)
                    .setMaxValue(maxLocY)
                    .setFriction(friction)
                    .setMinimumVisibleChange(12f)
                    .start()
            }
        }
        return true
    }

    /**
     * A tap on the floating panel logs the tap, sets the transformer's isFirst flag, hides the
     * keyboard and slides the panel back to full-screen.
     */
    override fun onSingleTapUp(e: MotionEvent?) :Boolean {
        if(this.isMinimized) {
            ReactingLogger.sendReactingOld(
                "라이브커머스",
                "플레이어",
                "미니화면"
            )
            this.transformer!!.isFirst = true
            KeyboardUtils.hide(SsgApplication.sActivityContext)
            maximize()
        }
        return true
    }
    //------------------------- TouchEvent 관련 오버라이드 (intercept, touch)
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Runs the full touch handling during interception, so a press inside dragView is taken
        // from the children and the rest of the gesture goes to onTouchEvent.
        return onTouchEvent(event)
    }

    /**
     * Returns whether the touch lies inside dragView. Full-screen touches go to the ViewDragHelper
     * and are also forwarded to dragView; floating touches are handled by hand here together with
     * the GestureDetector.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = MotionEventCompat.getActionMasked(event)
        if (action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_DOWN) {
            // ACTION_DOWN is 0, so the masked action also serves as pointer index 0 here.
            activePointerId = MotionEventCompat.getPointerId(event, action)
        }

        // Every event is declined until a first ACTION_DOWN has arrived.
        if (activePointerId == INVALID_POINTER) {
            return false
        }
        val isInView = isPointInView(this.dragView!!, event.getX().toInt(), event.getY().toInt())
        if (!this.isMinimized) {
            if (KeyboardUtils.isKeyboardOpen(SsgApplication.sActivityContext)) return false
            if (this.storeOpenState) return false

            // A new gesture is ignored when rawY is past two thirds of dragView's height, e.g. 600
            // for a 900px-high panel; once dragging has started, this check no longer applies.
            if (!this.draggingState && event.rawY > this.dragView!!.height.toFloat() - this.dragView!!.height.toFloat() / 3) return false
            trackTouchAction(event)
            this.viewDragHelper!!.processTouchEvent(event)
            // dragView also receives the event, so its own children still react to full-screen
            // touches.
            dragView!!.dispatchTouchEvent(event)
        } else {
            val rm = this.width - dragView!!.width
            val tm = this.height - dragView!!.height
            val middle = this.width / 2
            // The centre is read before this event moves the panel, so the guide's side follows
            // the panel's previous position.
            val tempX = dragView!!.x + dragView!!.width / 2


            gestureDetector.onTouchEvent(event)
            var dx: Float
            var dy: Float
            when (event.getAction()) {
                MotionEvent.ACTION_DOWN -> {
                    dx = event.getRawX()
                    dy = event.getRawY()
                    touchOffsetX = dragView!!.getX() - dx
                    touchOffsetY = dragView!!.getY() - dy
                    if(isInView) guideView!!.visibility = View.VISIBLE
                    touchMoved = false
                }

                // Follows the finger, clamped to [0, width - panel width] and [0, height - panel
                // height]; the guide sits 5dp away on the side facing the screen centre, with a
                // matching background.
                MotionEvent.ACTION_MOVE -> {
                    dx = event.getRawX() + touchOffsetX
                    dy = event.getRawY() + touchOffsetY

                    val maxX = Math.max(0F, dx)
                    val maxY = Math.max(0F, dy)
                    val minX: Float = Math.min(rm.toFloat(), maxX)
                    val minY: Float = Math.min(tm.toFloat(), maxY)
                    dragView!!.setX(minX)
                    dragView!!.setY(minY)

                    when (tempX >= middle) {
                        true -> {
                            guideView!!.setX(minX - guideView!!.measuredWidth - DisplayUtils.dpToPx(getContext(), 5))
                            guideView!!.setY(minY + (dragView!!.height / 2f - guideView!!.measuredHeight / 2f))
                            guideView!!.setBackgroundResource(DrawableIds.guide_bg_l_and)
                        }
                        false -> {
                            guideView!!.setX(minX + dragView!!.width + DisplayUtils.dpToPx(getContext(), 5))
                            guideView!!.setY(minY + (dragView!!.height / 2f - guideView!!.measuredHeight / 2f))
                            guideView!!.setBackgroundResource(DrawableIds.guide_bg_r_and)
                        }
                    }
                    guideView!!.setPadding(DisplayUtils.dpToPx(getContext(), 12), 0, DisplayUtils.dpToPx(getContext(), 12), 0)
                    touchMoved = true
                }

                // A press without movement is left to the GestureDetector's tap handling; only a
                // drag docks the panel.
                MotionEvent.ACTION_UP -> {
                    if (touchMoved)
                        snapToEdge(true)

                    guideView!!.visibility = View.INVISIBLE
                }
            }
        }
        return isInView
    }

    //------------ inner class - DragHelperCallback(ViewDragHelper.Callback)
    inner class DragHelperCallback : ViewDragHelper.Callback() {
        /**
         * Size of yVel, in px/s, at which a release picks a side by direction alone.
         */
        val Y_MIN_VELOCITY = 1000f

        /**
         * 드래그 중인 View의 세로 위치를 제한하는 함수.
         * 최소화 상태에서는 하단 위치로 고정하고, 그렇지 않은 경우 상단과 하단 경계 사이로 제한한다.
         */
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            val topBound: Int
            if (isMinimized) {
                topBound = height - draggedViewHeightPlusMarginTop
                return topBound
            }
            topBound = paddingTop
            // Example: height 2000, minHeightPlusMargin 400 and no bottom padding limit top to
            // [paddingTop, 1600].
            val bottomBound = (height - draggedViewHeightPlusMarginTop - dragView!!.paddingBottom)
            return Math.min(Math.max(top, topBound), bottomBound)
        }

        override fun onViewDragStateChanged(state: Int) {
            this@DraggableLayout.draggingState = state == ViewDragHelper.STATE_DRAGGING;
        }

        /**
         * Runs on every drag or settle step. While full-screen it rounds the card, shows the logo
         * once top passes 10px, and updates alpha, scale and position before settleDragView checks
         * for an end offset. While floating it rescales as the panel slides back up and switches
         * to full-screen when the offset reaches exactly 0.
         */
        override fun onViewPositionChanged(
            changedView: View, left: Int, top: Int, dx: Int,
            dy: Int
        ) {
            // 아직까지 최소화 안된상태
            if (!isMinimized) {
                cardView!!.radius = CORNER_RADIUS_EXIST

                if (top > 10) {
                    logoViewFadeAnimation(true)
                }

                this@DraggableLayout.changeDragViewViewAlpha()
                this@DraggableLayout.changeDragViewScale()
                this@DraggableLayout.changeDragViewPosition(false)

                this@DraggableLayout.settleDragView()
            } else if (isMinimized) {
                logoViewFadeAnimation(true)
                this@DraggableLayout.changeDragViewScale()
                this@DraggableLayout.changeDragViewPosition(true)

                // 완전히 최대화된 경우
                if (verticalDragOffset == COMPLETE_MAXIMIZE) {
                    isMinimized = false
                    cardView!!.radius = CORNER_RADIUS_NONE
                    logoViewFadeAnimation(false)
                    this@DraggableLayout.setBackgroundColor(ContextCompat.getColor(context, ColorRes.black))
                }
            }

        }

        override fun onViewReleased(releasedChild: View, xVel: Float, yVel: Float) {
            super.onViewReleased(releasedChild, xVel, yVel)
            settleByVelocity(yVel)
        }

        /**
         * Only dragView can be captured; with no horizontal clamp override, the helper's default
         * keeps its left at 0 during a drag.
         */
        override fun tryCaptureView(view: View, pointerId: Int): Boolean = view == dragView


        /**
         * Fast upward releases maximize and fast downward ones minimize; slower ones, e.g. yVel
         * 800, depend on whether the panel is above the middle. Every minimize needs
         * checkUserTouching, which trackTouchAction sets on the same ACTION_UP.
         */
        private fun settleByVelocity(yVel: Float) {
            if (yVel < 0 && yVel <= -Y_MIN_VELOCITY) {
                maximize()
            } else if (yVel > 0 && yVel >= Y_MIN_VELOCITY) {
                if(checkUserTouching) minimize()
            } else {
                if (isDragViewAboveTheMiddle())
                    maximize()
                else
                    if(checkUserTouching) minimize()
            }
        }
    }
}
