/*
 * A FrameLayout wrapping a ViewPager2 that turns pages on a timer. A main-looper Handler delivers
 * ROLL_WHAT after rollingInterval and then calls onClickNext. That pauses rolling and moves one
 * page, either by changing currentItem directly or by a fake-drag animation lasting
 * rollingDuration. When the pager returns to idle, the page-change callback calls
 * scheduleNextRoll, which queues the next message only if the fragment is resumed, the mode is not
 * fixed, canScroll allows it and the state is not STOP. STOP survives pauses and is cleared only
 * by onClickStartRolling, updateState or a mode update. Outside page callbacks get positions
 * mapped through the adapter's getRealPosition.
 */
package com.minolio.feature.abcmm.presentation.view.rvp

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.lang.ref.WeakReference
import unnamed.AbstractRollingAdapter
import unnamed.BridgeCallback
import unnamed.PageChangeDispatcher2
import unnamed.StyleableAttrs
import unnamed.ViewPagerRecyclerUtils
import unnamed.isFragmentResumed

class SCRollingViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Milliseconds for one animated step; 0 or less makes rollToPage jump without animation.
     */
    private var rollingDuration: Long = 0L
    /**
     * Milliseconds between the pager settling and the next automatic step.
     */
    private var rollingInterval = 3_000L
    /**
     * STOP is sticky: pauseRolling never overwrites it, and scheduleNextRoll refuses to queue
     * while it is set.
     */
    private var rollingState: RollingState = RollingState.PLAY

    private var rollingListener: RollingStatusListener? = null

    /**
     * Starts as 0, which equals MODE_FIXED. When attributes are given, readAttributes replaces it
     * with MODE_SLIDE by default.
     */
    private var rollingMode: Int = 0

    /**
     * Only setCurrentItem reads this, to offset the requested index into the middle of the
     * adapter's range.
     */
    var useInfiniteScroll = false

    /**
     * The inner pager is built from the same attributes as this layout, so its id, padding and
     * background are cleared here. This leaves those three to the outer FrameLayout.
     */
    val viewPager = ViewPager2(context, attrs, defStyleAttr).apply {
        id = View.NO_ID
        setPadding(0, 0, 0, 0)
        background = null
    }

    private var bridgeCallback: BridgeCallback? = null

    /**
     * Fans page events out to callbacks added through registerOnPageChangeCallback.
     */
    private val pageCallbacks = PageChangeDispatcher2()

    /**
     * Attributes are read only when attrs is non-null, but the state is always recomputed. A view
     * built in code with no attrs keeps mode 0 (MODE_FIXED) and so starts in PAUSE.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, StyleableAttrs.SCRollingViewPager).run {
                useInfiniteScroll = getBoolean(StyleableAttrs.SCRollingViewPager_useInfiniteScroll, false)
                rollingMode = getInt(StyleableAttrs.SCRollingViewPager_rollingMode, MODE_SLIDE)
                rollingInterval = getInt(StyleableAttrs.SCRollingViewPager_rollingInterval, 3000).toLong()
                recycle()
            }
        }

        updateRollingState()
    }

    /**
     * Queues the next step only when every condition holds. Otherwise it pauses, which also clears
     * any queued step. The result tells onResumeView and onClickStartRolling whether to notify the
     * listener.
     */
    private fun scheduleNextRoll(): Boolean {
        val canRun = bridgeCallback.isFragmentResumed() &&
                rollingMode != MODE_FIXED &&
                canScroll() &&
                rollingState != RollingState.STOP

        if (canRun) {
            rollingHandler.sendEmptyMessageDelayed(ROLL_WHAT, rollingInterval)
            rollingState = RollingState.PLAY
        } else {
            pauseRolling()
        }

        return canRun
    }

    private fun updateRollingState() {
        // Also replaces STOP, so changing the mode re-enables rolling unless the new mode is
        // fixed.
        rollingState = if (rollingMode == MODE_FIXED) RollingState.PAUSE else RollingState.PLAY
    }

    /**
     * Declared above the init block, so it exists before anything registered there can call
     * scheduleNextRoll.
     */
    private val rollingHandler = RollingHandler(this)

    init {
        readAttributes(attrs)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // 둘 다 불가한 경우에도 항상 호출됨
                        scheduleNextRoll()
                    }
                }
                // Forwarded for every state, including the idle one that just triggered
                // scheduling.
                pageCallbacks.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Outside callbacks see adapter-mapped positions, so this needs an
                // AbstractRollingAdapter to be set.
                pageCallbacks.onPageScrolled(getRealPosition(position), positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                pageCallbacks.onPageSelected(getRealPosition(position))
            }
        })
        addView(viewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Holds the view only weakly, so a queued message does not keep a discarded view alive. A
     * message that arrives after collection is dropped.
     */
    private class RollingHandler(
        rvp: SCRollingViewPager
    ) : Handler(Looper.getMainLooper()) {

        val weakVp = WeakReference(rvp)

        override fun handleMessage(msg: Message) {
            val rvp = weakVp.get() ?: return
            // Child 0 is the inner pager added in init. Posting runs the step on that view's queue
            // rather than inside handleMessage.
            rvp.getChildAt(0).post {
                rvp.onClickNext()
            }
        }
    }

    fun setRollingStatusChangeListener(listener: RollingStatusListener) {
        rollingListener = listener
    }

    /**
     * Also resets to index 0, which lands in the middle of the range when infinite scroll is on.
     */
    fun <T : AbstractRollingAdapter<*, *>> setAdapter(adapter: T?, callback: BridgeCallback?) {
        this.bridgeCallback = callback
        if (adapter != null) {
            adapter.setReference(this)
            viewPager.adapter = adapter
            setCurrentItem(0, false)
        } else {
            viewPager.adapter = null
        }
    }

    val adapter: RecyclerView.Adapter<*>?
        get() = viewPager.adapter

    fun getCurrentHolder(): RecyclerView.ViewHolder? {
        return ViewPagerRecyclerUtils.getChildAtForRecyclerView(viewPager)
    }

    fun getSpecificHolder(position: Int): RecyclerView.ViewHolder? {
        return ViewPagerRecyclerUtils.getChildAtForRecyclerView(viewPager, position)
    }

    /**
     * Remembers whether a step was queued, clears it, moves, then queues a fresh step with a full
     * interval. With infinite scroll and 10 items, item 0 becomes index 5; with no adapter the
     * offset is 50000.
     */
    fun setCurrentItem(item: Int, smoothScroll: Boolean = true) {
        val isRolling = rollingHandler.hasMessages(ROLL_WHAT)
        pauseRolling()
        if (useInfiniteScroll) {
            val shiftCount = (viewPager.adapter?.itemCount ?: 100000) / 2
            viewPager.setCurrentItem(shiftCount + item, smoothScroll)
        } else {
            viewPager.setCurrentItem(item, smoothScroll)
        }
        if (isRolling) {
            rollingHandler.sendEmptyMessageDelayed(ROLL_WHAT, rollingInterval)
        }
    }

    /**
     * The cast throws if the adapter is missing or is not an AbstractRollingAdapter.
     */
    fun getRealPosition(position: Int): Int {
        val adapter = viewPager.adapter as AbstractRollingAdapter<*, *>
        return adapter.getRealPosition(position)
    }

    fun getCurrentItem(): Int {
        return viewPager.currentItem
    }

    fun getRealCurrentItem(): Int {
        return getRealPosition(viewPager.currentItem)
    }

    fun setOrientationVertical() {
        viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
    }

    fun setUserInputEnabled(enabled: Boolean) {
        viewPager.isUserInputEnabled = enabled
    }

    fun setOffscreenPageLimit(limit: Int) {
        viewPager.offscreenPageLimit = limit
    }

    fun setRollingDuration(duration: Int) {
        rollingDuration = duration.toLong()
    }

    fun setRollingInterval(interval: Int) {
        rollingInterval = interval.toLong()
    }

    fun setRollingMode(rollingMode: Int) {
        this.rollingMode = rollingMode
        updateRollingState()
    }

    /**
     * Lets neighboring pages show inside the padding: without clipping, children draw into it.
     */
    fun setPaddingHorizontal(paddingPx: Int) {
        viewPager.setPadding(paddingPx, 0, paddingPx, 0)
        viewPager.clipToPadding = false
        viewPager.clipChildren = false
    }

    override fun setClipChildren(value: Boolean) {
        super.setClipChildren(value)
        // Called from the superclass constructor before viewPager is assigned
        @Suppress("UNNECESSARY_SAFE_CALL")
        viewPager?.clipChildren = value
    }

    override fun setClipToPadding(value: Boolean) {
        super.setClipToPadding(value)
        // Called from the superclass constructor before viewPager is assigned
        @Suppress("UNNECESSARY_SAFE_CALL")
        viewPager?.clipToPadding = value
    }

    fun setPageTransformer(transformer: ViewPager2.PageTransformer) {
        viewPager.setPageTransformer(transformer)
    }

    fun invalidateItemDecorations() {
        viewPager.invalidateItemDecorations()
    }

    fun getItemDecorationCount() = viewPager.itemDecorationCount

    fun addItemDecoration(decor: RecyclerView.ItemDecoration) {
        viewPager.addItemDecoration(decor)
    }

    fun addItemDecoration(decor: RecyclerView.ItemDecoration, index: Int) {
        viewPager.addItemDecoration(decor, index)
    }

    fun getItemDecorationAt(index: Int): RecyclerView.ItemDecoration {
        return viewPager.getItemDecorationAt(index)
    }

    fun removeItemDecoration(decor: RecyclerView.ItemDecoration) {
        viewPager.removeItemDecoration(decor)
    }

    fun removeItemDecorationAt(index: Int) {
        viewPager.removeItemDecorationAt(index)
    }

    /**
     * The listener hears onStartRolling only if a step was actually queued.
     */
    fun onResumeView() {
        val isRolling = scheduleNextRoll()
        if (isRolling) {
            rollingListener?.onStartRolling()
        }
    }

    /**
     * Leaves STOP in place if it was set, but always tells the listener rolling stopped.
     */
    fun onPauseView() {
        pauseRolling()
        rollingListener?.onStopRolling()
    }

    /**
     * PLAY must be set first, because scheduleNextRoll refuses to queue while the state is STOP.
     */
    fun onClickStartRolling() {
        rollingState = RollingState.PLAY
        val isRolling = scheduleNextRoll()
        if (isRolling) {
            rollingListener?.onStartRolling()
        }
    }

    fun onClickStopRolling() {
        rollingState = RollingState.STOP
        pauseRolling()
        rollingListener?.onStopRolling()
    }

    /** 현재 롤링이 가능한 상태인지 여부 */
    private fun canScroll(): Boolean {
        // MODE_SLIDE needs a page after the current one; any other mode (in practice MODE_CIRCLE,
        // since fixed is rejected earlier) needs one before it. With 5 items in MODE_SLIDE, index
        // 4 gives false, so rolling pauses on the last page.
        return when (rollingMode) {
            MODE_SLIDE -> {
                (viewPager.adapter?.let {
                    it.itemCount > 1 && viewPager.currentItem < it.itemCount - 1
                } ?: false)
            }
            else -> {
                (viewPager.adapter?.let {
                    it.itemCount > 1 && viewPager.currentItem > 0
                } ?: false)
            }
        }
    }

    fun isPlaying() = rollingState == RollingState.PLAY
    fun isUserInputEnabled() = viewPager.isUserInputEnabled

    /**
     * Changes only the state field; queued messages are left as they are.
     */
    fun updateState(isRolling: Boolean) {
        rollingState = if (isRolling) RollingState.PLAY else RollingState.STOP
    }

    private fun pauseRolling() {
        if (rollingState != RollingState.STOP) {
            rollingState = RollingState.PAUSE
        }
        rollingHandler.removeMessages(ROLL_WHAT)
        // Ends any fake drag already in progress so the pager can settle.
        if (viewPager.isFakeDragging) {
            viewPager.endFakeDrag()
        }
    }

    /**
     * In MODE_CIRCLE directions swap: "prev" moves to a higher index, up to the last page. In the
     * other modes it moves back, down to index 0.
     */
    fun onClickPrev() {
        if (rollingMode == MODE_CIRCLE) {
            val adapter = viewPager.adapter
            if (adapter != null && (viewPager.currentItem < adapter.itemCount - 1)) {
                pauseRolling()
                rollToPage(false)
            }
        } else {
            if (viewPager.currentItem > 0) {
                pauseRolling()
                rollToPage(true)
            }
        }
    }

    /**
     * The handler's automatic step calls this. In MODE_CIRCLE it moves toward index 0, which
     * matches canScroll's check for a page before the current one.
     */
    fun onClickNext() {
        if (rollingMode == MODE_CIRCLE) {
            if (viewPager.currentItem > 0) {
                pauseRolling()
                rollToPage(true)
            }
        } else {
            val adapter = viewPager.adapter
            if (adapter != null && (viewPager.currentItem < adapter.itemCount - 1)) {
                pauseRolling()
                rollToPage(false)
            }
        }
    }

    /** 한 스텝 페이지 이동 (애니메이션/점프) */
    private fun rollToPage(isPrev: Boolean) {
        if (rollingDuration > 0) {
            animateFakeDrag(isPrev = isPrev)
        } else {
            if (isPrev) {
                viewPager.currentItem = viewPager.currentItem - 1
            } else {
                viewPager.currentItem = viewPager.currentItem + 1
            }
        }
    }

    /**
     * Restarts rolling after reattachment unless a step is already queued.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!rollingHandler.hasMessages(ROLL_WHAT)) {
            scheduleNextRoll()
        }
    }

    /**
     * Clears queued steps and any fake drag before the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        pauseRolling()
        super.onDetachedFromWindow()
    }

    /**
     * Drags exactly one page: the full height when vertical, or the width minus horizontal padding
     * when horizontal. For example, a 1080px width with 60px padding on each side gives 960px.
     */
    private fun animateFakeDrag(isPrev: Boolean) {
        val spaceWidth = if (viewPager.orientation == ViewPager2.ORIENTATION_VERTICAL) {
            viewPager.height
        } else {
            viewPager.width - viewPager.paddingLeft - viewPager.paddingRight
        }
        val translateAnimateJobs = ValueAnimator.ofInt(0, spaceWidth)
        // fakeDragBy 는 이전 값과의 차이만큼 이동
        var previousValue = 0
        // fakeDragBy takes a delta, so each frame passes only the change since the last value, and
        // the deltas add up to spaceWidth.
        translateAnimateJobs.addUpdateListener { valueAnimator ->
            val currentValue = (valueAnimator.animatedValue as Int)
            val dragDistance = (currentValue - previousValue).toFloat()
            // The sign follows isPrev: positive drags toward the previous page, negative toward
            // the next.
            val dragOffset = if (isPrev) dragDistance else -dragDistance
            viewPager.fakeDragBy(dragOffset)
            previousValue = currentValue
        }
        translateAnimateJobs.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                viewPager.beginFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                // Releasing the drag lets the pager settle. Reaching idle then schedules the next
                // step.
                viewPager.endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) {
                viewPager.endFakeDrag()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        translateAnimateJobs.interpolator = AccelerateDecelerateInterpolator()
        translateAnimateJobs.duration = rollingDuration
        translateAnimateJobs.start()
    }

    private enum class RollingState {
        PLAY, PAUSE, STOP
    }

    /**
     * Unlike pauseRolling, this leaves the state and any fake drag untouched.
     */
    fun clearRollingMessages() {
        rollingHandler.removeMessages(ROLL_WHAT)
    }

    interface RollingStatusListener {
        fun onStartRolling()
        fun onStopRolling()
    }

    /**
     * Callbacks added here receive adapter-mapped positions, not the pager's raw indexes.
     */
    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        pageCallbacks.addCallback(callback)
    }

    companion object {
        /**
         * The one message code used for every send, check and remove.
         */
        private const val ROLL_WHAT = 0

        /** 다음 아이템으로 1개씩 이동 - 더 이동할 아이템이 없을 경우, 종료 */
        const val MODE_SLIDE = 1

        /** 이전 아이템 방향으로 1개씩 이동 */
        const val MODE_CIRCLE = 2

        /** 롤링 기능 사용하지 않음 */
        const val MODE_FIXED = 0
    }
}
