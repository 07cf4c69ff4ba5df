/*
 * Wraps a ViewPager2 in a FrameLayout and advances its pages on a timer. scheduleRolling clears
 * any pending tick, checks the rolling conditions and posts a delayed message to RollingHandler.
 * The handler calls onClickNext, which moves one page either by setting currentItem or through a
 * fake-drag animation. When the pager goes idle again, the page callback schedules the next tick,
 * so the loop keeps itself going. Touch events, attach/detach and the host's pause/resume all stop
 * or restart the loop, and STOP blocks it until onClickStartRolling. Page events are passed on to
 * registered callbacks with positions mapped through the adapter's getRealPosition.
 */
package com.tool.viewpager2

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import java.lang.ref.WeakReference
import unnamed.AccessibilityUtils
import unnamed.BaseRollingAdapter
import unnamed.BridgeCallback
import unnamed.R
import unnamed.CompositePageChangeCallback
import unnamed.ViewPagerRecyclerUtils
import unnamed.isFragmentResumed

class GlobalRollingViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The inner pager takes the same attributes but gets no id, padding or background, so these
     * belong only to this outer layout. It is added in init as child 0, which RollingHandler
     * relies on.
     */
    private val viewPager2 = ViewPager2(context, attrs, defStyle).apply {
        id = View.NO_ID
        setPadding(0, 0, 0, 0)
        background = null
    }

    /**
     * Delay before each tick, read as the default argument of scheduleRolling, so a change affects
     * only the next schedule.
     */
    private var rollingRollingInterval: Long = 3000
    /**
     * PLAY means a tick is pending or rolling is allowed, PAUSE means temporarily halted, and STOP
     * means halted until onClickStartRolling. pauseRolling keeps STOP, but updateRollingState
     * overwrites it.
     */
    private var rollingRollingState: RollingState = RollingState.PLAY
    private var rollingResumeOnTouch: Boolean = true
    private val rollingPageCallbacks: CompositePageChangeCallback = CompositePageChangeCallback()
    private val rollingHandler: RollingHandler = RollingHandler(this)
    /**
     * Zero switches pages by setting currentItem; a positive value animates a fake drag for that
     * many milliseconds.
     */
    private var rollingDuration: Long = 0
    var useInfiniteScroll: Boolean = false
    private var rollingStatusListener: RollingStatusListener? = null
    private var bridgeCallback: BridgeCallback? = null

    // 0: 不自动轮播, 1: 向后轮播, 2: 向前轮播
    private var rollingRollingMode: Int = 0

    /**
     * This block must stay below the field declarations: initializers run in order, so placed
     * earlier, the field defaults would overwrite the values read from XML.
     */
    init {
        readAttributes(attrs)
        viewPager2.registerOnPageChangeCallback(
            object : OnPageChangeCallback() {

                override fun onPageScrollStateChanged(state: Int) {
                    // Going idle is the signal that a page change has finished, which is what
                    // keeps the timer loop running after every roll or manual swipe.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        scheduleRolling()
                    }

                    rollingPageCallbacks.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Positions are mapped before forwarding, so this callback throws unless the
                    // adapter is a BaseRollingAdapter.
                    rollingPageCallbacks.onPageScrolled(
                        getRealPosition(position),
                        positionOffset,
                        positionOffsetPixels
                    )
                }

                override fun onPageSelected(position: Int) {
                    rollingPageCallbacks.onPageSelected(getRealPosition(position))
                }

            }
        )
        addView(viewPager2, -1, -1)
    }

    fun addItemDecoration(decor: ItemDecoration) {
        viewPager2.addItemDecoration(decor)
    }

    fun addItemDecoration(decor: ItemDecoration, index: Int) {
        viewPager2.addItemDecoration(decor, index)
    }

    private fun startFakeDragAnimation(isReverseDirection: Boolean) {
        // The drag length is one full page: the height when vertical, or the width minus the
        // horizontal padding, so pages narrowed by setPaddingHorizontal are dragged exactly one
        // page width.
        val distance = if (viewPager2.orientation == ViewPager2.ORIENTATION_VERTICAL) {
            // 垂直方向的偏移量
            viewPager2.height
        } else {
            // 水平方向的偏移量
            viewPager2.width - viewPager2.paddingLeft - viewPager2.paddingRight
        }
        val animator = ValueAnimator.ofInt(0, distance).apply {
            // A one-element array holds the last animated value so the listener can mutate it.
            // Each frame drags only the delta: values 0, 300, 1080 drag 300 and then 780, for 1080
            // pixels in total.
            val previousValue = intArrayOf(0)
            addUpdateListener {
                val currentValue = it.animatedValue as Int
                val offset = currentValue - previousValue[0]
                // A negative drag moves to the next page and a positive one to the previous page.
                viewPager2.fakeDragBy(if (isReverseDirection) offset.toFloat() else -offset.toFloat())
                previousValue[0] = currentValue
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The drag begins on start and ends on both end and cancel, so the pager is
                    // never left stuck in fake-drag mode.
                    viewPager2.beginFakeDrag()
                }

                override fun onAnimationEnd(animation: Animator) {
                    viewPager2.endFakeDrag()
                }

                override fun onAnimationCancel(animation: Animator) {
                    viewPager2.endFakeDrag()
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            interpolator = AccelerateDecelerateInterpolator()
            duration = rollingDuration
        }
        animator.start()
    }

    private fun pauseRolling() {
        // STOP 不更新状态
        if (rollingRollingState != RollingState.STOP) {
            rollingRollingState = RollingState.PAUSE
        }
        clearRollingMessages()
        // Ends a drag still in progress so the pager does not stay mid-drag after rolling is
        // halted.
        if (viewPager2.isFakeDragging) {
            viewPager2.endFakeDrag()
        }
    }

    /**
     * 满足轮播条件时，延迟发送下一次轮播消息
     */
    private fun scheduleRolling(delay: Long = rollingRollingInterval): Boolean {
        // Clearing first guarantees at most one pending tick. It also sets the state to PAUSE,
        // which is changed back to PLAY only if a new tick is really posted.
        pauseRolling()
        var scheduled = false
        // Rolling is skipped when the host fragment is not resumed, when
        // checkAccessibilityPermissions returns true, when the mode is 0, when the pager is
        // already at the end it rolls towards, or when the state is STOP.
        if (bridgeCallback.isFragmentResumed() &&
            !AccessibilityUtils.checkAccessibilityPermissions(context) &&
            rollingRollingMode != 0 &&
            canRollNext() &&
            rollingRollingState != RollingState.STOP
        ) {
            rollingHandler.sendEmptyMessageDelayed(0, delay)
            scheduled = true
        }
        if (scheduled) {
            rollingRollingState = RollingState.PLAY
        }
        // Callers use the result to decide whether to notify onStartRolling.
        return scheduled
    }

    fun clearRollingMessages() {
        rollingHandler.removeMessages(0)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // Without attributes, nothing is read and the mode keeps its field default of 0, so a view
        // built in code does not roll until setRollingMode is called. In XML, the mode defaults to
        // 1.
        attrs?.also {
            context.obtainStyledAttributes(it, R.styleable.RollingViewPager).apply {
                useInfiniteScroll = getBoolean(
                    R.styleable.RollingViewPager_rvp_useInfiniteScroll,
                    false
                )
                rollingRollingMode = getInt(
                    R.styleable.RollingViewPager_rvp_rollingMode,
                    1
                )
                rollingRollingInterval = getInt(
                    R.styleable.RollingViewPager_rvp_rollingInterval,
                    3000
                ).toLong()
            }.recycle()
        }
        updateRollingState()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            // Masking strips the pointer index, so secondary-finger events match as well.
            when (ev.action.and(MotionEvent.ACTION_MASK)) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                    // 手指触屏后，停车
                    if (rollingResumeOnTouch) {
                        // rollingResumeOnTouch has no setter and stays true, so a finger down
                        // always halts the timer.
                        pauseRolling()
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 手指离开，重新开始滑行
                    scheduleRolling()
                }

                MotionEvent.ACTION_POINTER_UP -> {
                    scheduleRolling()
                }
            }
        }
        // The event is always passed on, so the pager still receives the gesture.
        return super.dispatchTouchEvent(ev)
    }

    private fun canRollNext(): Boolean {
        val adapter = viewPager2.adapter ?: return false
        // Mode 1 needs a page after the current one, and mode 2 needs one before it. With 5 items,
        // mode 1 stops rolling at item 4 and mode 2 at item 0; there is no wrap-around.
        return if (rollingRollingMode == 1) viewPager2.currentItem < adapter.itemCount - 1 else viewPager2.currentItem > 0
    }

    private fun rollOnce(isReverseDirection: Boolean) {
        if (rollingDuration > 0) {
            startFakeDragAnimation(isReverseDirection)
        } else {
            if (isReverseDirection) {
                // The currentItem setter scrolls smoothly, so even without a duration the change
                // is animated by ViewPager2 itself.
                viewPager2.currentItem = viewPager2.currentItem - 1
            } else {
                viewPager2.currentItem = viewPager2.currentItem + 1
            }
        }
    }

    private fun updateRollingState() {
        // Any non-zero mode resets the state to PLAY, which also clears a previous STOP.
        rollingRollingState = if (rollingRollingMode == 0) {
            RollingState.PAUSE
        } else {
            RollingState.PLAY
        }
    }

    /**
     * 获取 Adapter
     */
    @Suppress("UNCHECKED_CAST")
    fun getAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>? {
        return viewPager2.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
    }

    /**
     * 获取当前视图
     */
    fun getCurrentHolder(): ViewHolder? {
        return ViewPagerRecyclerUtils.getChildAtForRecyclerView(viewPager2)
    }

    /**
     * 获取当前位置
     */
    fun getCurrentItem(): Int {
        return viewPager2.currentItem
    }

    /**
     * Invalidates all item decorations of the inner ViewPager2.
     */
    fun invalidateItemDecorations() {
        viewPager2.invalidateItemDecorations()
    }

    /**
     * 需开启 [useInfiniteScroll] 有效
     * 获取真实的索引
     */
    fun getRealCurrentItem(): Int {
        return getRealPosition(viewPager2.currentItem)
    }

    /**
     * 需开启 [useInfiniteScroll] 有效
     * 获取真实的索引
     */
    fun getRealPosition(position: Int): Int {
        // Throws if there is no adapter or it is not a BaseRollingAdapter; setAdapter only accepts
        // that type.
        val adapter = viewPager2.adapter as BaseRollingAdapter<*, *>
        return adapter.getRealPosition(position)
    }

    /**
     * 获取指定位置的视图
     */
    fun getSpecificHolder(position: Int): ViewHolder? {
        return ViewPagerRecyclerUtils.getChildAtForRecyclerView(
            viewPager2,
            position
        )
    }

    /**
     * 获取内部的 ViewPager2
     */
    fun getViewPager(): ViewPager2 {
        return viewPager2
    }

    /**
     * 判断是否正在滚动
     */
    fun isPlaying(): Boolean {
        return rollingRollingState == RollingState.PLAY
    }

    /**
     * 是否开启滑动
     */
    fun isUserInputEnabled(): Boolean {
        return viewPager2.isUserInputEnabled
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the loop after reattachment, which onDetachedFromWindow had halted, without
        // adding a second pending tick.
        if (!rollingHandler.hasMessages(0)) {
            scheduleRolling()
        }
    }

    /**
     * Also called by the timer. In mode 2, "next" means the previous index, so the timer and this
     * button move in the same direction.
     */
    fun onClickNext() {
        if (rollingRollingMode == 2) {
            if (viewPager2.currentItem > 0) {
                // Clears the pending tick before moving; the next tick is scheduled when the
                // scroll goes idle.
                pauseRolling()
                rollOnce(isReverseDirection = true)
            }
        } else {
            val adapter = viewPager2.adapter
            if (adapter != null) {
                // 手动滑动
                if (viewPager2.currentItem < adapter.itemCount - 1) {
                    pauseRolling()
                    rollOnce(isReverseDirection = false)
                }
            }
        }
    }

    fun onClickPrev() {
        // Mirrors onClickNext: in mode 2, "previous" moves towards higher indices.
        if (rollingRollingMode == 2) {
            val adapter = viewPager2.adapter
            if (adapter != null) {
                if (viewPager2.currentItem < adapter.itemCount - 1) {
                    pauseRolling()
                    rollOnce(isReverseDirection = false)
                }
            }
        } else {
            if (viewPager2.currentItem > 0) {
                pauseRolling()
                rollOnce(isReverseDirection = true)
            }
        }
    }

    fun onClickStartRolling() {
        // PLAY is set first because scheduleRolling refuses to post anything while the state is
        // STOP.
        rollingRollingState = RollingState.PLAY
        if (scheduleRolling()) {
            rollingStatusListener?.onStartRolling()
        }
    }

    fun onClickStopRolling() {
        // STOP is set before pauseRolling, which then keeps it, and the listener is notified even
        // if nothing was rolling.
        rollingRollingState = RollingState.STOP
        pauseRolling()
        rollingStatusListener?.onStopRolling()
    }

    override fun onDetachedFromWindow() {
        pauseRolling()
        super.onDetachedFromWindow()
    }

    // 当Fragment 触发 onPause 时，调用此方法
    fun onPauseView() {
        // Leaves the state at PAUSE rather than STOP, so onResumeView can restart rolling.
        pauseRolling()
        rollingStatusListener?.onStopRolling()
    }

    /**
     * 当Fragment 触发 onResume 时，调用此方法
     */
    fun onResumeView() {
        // The listener hears onStartRolling only when the conditions allow a tick.
        if (scheduleRolling()) {
            rollingStatusListener?.onStartRolling()
        }
    }

    fun registerOnPageChangeCallback(callback: OnPageChangeCallback) {
        rollingPageCallbacks.addCallback(callback)
    }

    fun removeItemDecoration(decor: ItemDecoration) {
        viewPager2.removeItemDecoration(decor)
    }

    fun removeItemDecorationAt(index: Int) {
        viewPager2.removeItemDecorationAt(index)
    }

    fun <T : BaseRollingAdapter<*, *>> setAdapter(adapter: T?, bridgeCallback: BridgeCallback?) {
        // The bridge callback is stored even when the adapter is null, because scheduleRolling
        // checks it on every schedule.
        this.bridgeCallback = bridgeCallback
        if (adapter != null) {
            // The adapter gets a reference to this view before it is attached to the pager.
            adapter.setReference(this)
            viewPager2.adapter = adapter
            // Jumps to logical position 0, which in infinite mode means the middle of the item
            // range.
            setCurrentItem(0, false)
        } else {
            viewPager2.adapter = null
        }
    }

    override fun setClipChildren(clipChildren: Boolean) {
        super.setClipChildren(clipChildren)
        // Called from the superclass constructor before viewPager2 is assigned
        @Suppress("UNNECESSARY_SAFE_CALL")
        viewPager2?.clipChildren = clipChildren
    }

    override fun setClipToPadding(clipToPadding: Boolean) {
        super.setClipToPadding(clipToPadding)
        // Called from the superclass constructor before viewPager2 is assigned
        @Suppress("UNNECESSARY_SAFE_CALL")
        viewPager2?.clipToPadding = clipToPadding
    }

    fun setCurrentItem(position: Int, smoothScroll: Boolean = true) {
        pauseRolling()
        // Positions are offset from the middle so the user can scroll both ways: with 1000 items
        // and position 2, the pager goes to 500 + 2 = 502. With 0 or 1 items, it goes to index 0.
        if (useInfiniteScroll) {
            // 无限滚动，默认居中显示
            if ((viewPager2.adapter?.itemCount ?: 0) > 1) {
                viewPager2.setCurrentItem(
                    ((viewPager2.adapter?.itemCount
                        ?: 100000)
                            / 2
                            + position),
                    smoothScroll
                )
            } else {
                viewPager2.setCurrentItem(0, smoothScroll)
            }
        } else {
            // 非无限滚动，直接定位
            viewPager2.setCurrentItem(position, smoothScroll)
        }
        // Scheduling waits for a layout pass when one is pending, since the fake-drag distance
        // comes from the pager's measured size.
        if (ViewCompat.isLaidOut(this@GlobalRollingViewPager) && !isLayoutRequested) {
            // 初始化轮播
            if (scheduleRolling()) {
                rollingStatusListener?.onStartRolling()
            }
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so it schedules exactly once.
                    v.removeOnLayoutChangeListener(this)
                    // 初始化轮播
                    if (scheduleRolling()) {
                        rollingStatusListener?.onStartRolling()
                    }
                }

            })
        }
    }

    /**
     * 预加载个数
     */
    fun setOffscreenPageLimit(limit: Int) {
        viewPager2.offscreenPageLimit = limit
    }

    fun setOrientationVertical() {
        viewPager2.orientation = ViewPager2.ORIENTATION_VERTICAL
    }

    /**
     * 设置左右可以露出的 PADDING
     */
    fun setPaddingHorizontal(dp: Int) {
        viewPager2.setPadding(dp, 0, dp, 0)
        // Turning off clipping lets the neighbouring pages show inside the padding.
        viewPager2.clipToPadding = false
        viewPager2.clipChildren = false
    }

    /**
     * 动画效果
     */
    fun setPageTransformer(transformer: ViewPager2.PageTransformer) {
        viewPager2.setPageTransformer(transformer)
    }

    /**
     * 设置轮播动画时长，大于 0 时使用拖拽动画切换
     */
    fun setRollingDuration(rollingDuration: Int) {
        this.rollingDuration = rollingDuration.toLong()
    }

    /**
     * 设置轮播间隔
     */
    fun setRollingInterval(rollingInterval: Int) {
        rollingRollingInterval = rollingInterval.toLong()
    }

    /**
     * 设置轮播模式
     */
    fun setRollingMode(rollingMode: Int) {
        // Changing the mode resets the state through updateRollingState but does not schedule a
        // tick; the next idle, touch release or resume does.
        rollingRollingMode = rollingMode
        updateRollingState()
    }

    fun setRollingStatusChangeListener(listener: RollingStatusListener) {
        rollingStatusListener = listener
    }

    /**
     * 设置触摸更新
     */
    fun setUserInputEnabled(enabled: Boolean) {
        viewPager2.isUserInputEnabled = enabled
    }

    fun getItemDecorationAt(index: Int): ItemDecoration {
        return viewPager2.getItemDecorationAt(index)
    }

    fun getItemDecorationCount(): Int {
        return viewPager2.itemDecorationCount
    }

    private class RollingHandler(rvp: GlobalRollingViewPager) :
        Handler(Looper.getMainLooper()) {
        /**
         * A weak reference stops a pending delayed message from keeping a detached view alive.
         */
        val weakVp: WeakReference<GlobalRollingViewPager> = WeakReference(rvp)

        override fun handleMessage(msg: Message) {
            // If the view has been collected, the tick is dropped silently.
            val viewPager = weakVp.get() ?: return
            // Posting to the inner pager runs the page change on its message queue instead of
            // inside handleMessage.
            viewPager.getChildAt(0).post {
                viewPager.onClickNext()
            }
        }
    }

    /**
     * Notified when rolling is started or stopped through the public start/stop, resume/pause and
     * setCurrentItem paths.
     */
    interface RollingStatusListener {

        fun onStartRolling()

        fun onStopRolling()
    }

    enum class RollingState {
        PLAY, PAUSE, STOP
    }
}
