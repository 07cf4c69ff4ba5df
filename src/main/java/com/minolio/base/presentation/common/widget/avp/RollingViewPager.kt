package com.minolio.base.presentation.common.widget.avp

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
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.lang.ref.WeakReference
import unnamed.InfiniteRollingAdapter
import unnamed.BridgeCallback
import kotlin.jvm.internal.Ref.IntRef
import unnamed.PageChangeDispatcher
import unnamed.StyleableAttrs
import unnamed.ViewPagerRecyclerUtils
import unnamed.isFragmentResumed

/**
 * A widget container of [ViewPager2] configured with [InfiniteRollingAdapter]
 *
 * The [RollingViewPager] can provide functions of: Infinite Scrolling, rolling advertisement banner.
 *
 * Rolling is configured with [setRollingMode], [setRollingInterval] and [startRolling], and can be
 * paused and resumed with [onPauseView] and [onResumeView].
 *
 */
class RollingViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var bridgeCallback: BridgeCallback? = null
    private var rollingStatusListener: RollingStatusListener? = null
    private var rollingMode: Int = ROLLING_NONE
    private var rollingState: RollingState = RollingState.PLAY
    private var rollingDuration: Long = 0
    private var rollingInterval: Long = 3000
    var useInfiniteScroll = false

    /**
     * The attrs are shared with the inner ViewPager2, so it also receives the layout attributes of
     * this container.
     */
    private val viewPager = ViewPager2(context, attrs, defStyleAttr).apply {
        id = View.NO_ID
        setPadding(0, 0, 0, 0)
        background = null
    }
    private val pageChangeDispatcher = PageChangeDispatcher()
    /**
     * The handler keeps only a weak reference, so a pending delayed message does not keep this
     * view alive.
     */
    private val handler = RollingHandler(this)

    init {
        readAttributes(attrs)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageChangeDispatcher.onPageSelected(getRealPosition(position))
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                pageChangeDispatcher.onPageScrolled(
                    getRealPosition(position), positionOffset, positionOffsetPixels
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Every idle state restarts the interval, so each swipe or programmatic move
                // delays the next auto advance by a full interval.
                if (state == ViewPager2.SCROLL_STATE_IDLE) startRolling() // Restart rolling after user interaction stops
                pageChangeDispatcher.onPageScrollStateChanged(state)
            }
        })
        addView(viewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    class RollingHandler(rvp: RollingViewPager) : Handler(Looper.getMainLooper()) {
        private val pagerRef: WeakReference<RollingViewPager> = WeakReference(rvp)
        fun getWeakVp(): WeakReference<RollingViewPager> = pagerRef

        override fun handleMessage(msg: Message) {
            val viewPager: RollingViewPager = pagerRef.get() ?: return
            // The advance is posted to the first child. That is the inner ViewPager2, since it is
            // added in init.
            viewPager.getChildAt(0).post { advancePage(viewPager) }
        }

        companion object {
            private fun advancePage(viewPager: RollingViewPager) {
                viewPager.onClickNext()
            }
        }
    }

    /**
     * Callback interface for responding to changing state of the start or stop of rolling functions for [ViewPager2]
     *
     */
    interface RollingStatusListener {
        /**
         * Called when rolling has been started
         *
         */
        fun onStartRolling()
        /**
         * Called when rolling has been stopped
         *
         */
        fun onStopRolling()
    }

    enum class RollingState {
        PLAY,
        PAUSE,
        STOP
    }

    // region styleable attributes initial from layout
    fun readAttributes(attrs: AttributeSet?) {
        /**
         * rvp_rollingMode: RollingMode (Default: RightToLeft)
         * rvp_rollingInterval: RollingAutoStartInterval (Default: 3000ms)
         * rvp_useInfiniteScroll: whether use InfiniteScrolling (Default: false)
         */
        attrs?.let {
            // Rolling mode defaults to right-to-left only when attrs exist. Without attrs, it
            // stays ROLLING_NONE.
            val ta = context.obtainStyledAttributes(it, StyleableAttrs.RollingViewPager)
            useInfiniteScroll = ta.getBoolean(
                StyleableAttrs.RollingViewPager_rvp_useInfiniteScroll,
                false
            )
            rollingMode =
                ta.getInt(
                    StyleableAttrs.RollingViewPager_rvp_rollingMode,
                    ROLLING_RIGHT_TO_LEFT
                )
            rollingInterval =
                ta.getInt(
                    StyleableAttrs.RollingViewPager_rvp_rollingInterval,
                    3000
                ).toLong()
            ta.recycle()
        }

        // This runs even without attrs, so the state derives from the current rolling mode.
        updateRollingState()
    } // endregion

    // region initial rolling state from rolling mode
    fun updateRollingState() {
        // Replacing the state here clears a STOP set by onClickStopRolling, so setRollingMode or
        // readAttributes re-enables rolling.
        rollingState = when (rollingMode) {
            ROLLING_NONE -> RollingState.PAUSE
            else -> RollingState.PLAY
        }
    }
    /**
     * Set the listener which is notified when rolling starts or stops
     *
     * @param listener The [RollingStatusListener] invoked when rolling is start or stop.
     */
    fun setRollingStatusChangeListener(listener: RollingStatusListener) {
        rollingStatusListener = listener
    }

    /**
     * Sets the rolling mode and updates the [RollingState] accordingly
     *
     */
    fun setRollingMode(mode: Int) {
        rollingMode = mode
        updateRollingState()
    }

    // region Rolling-related methods
    fun startRolling(delay: Long = rollingInterval): Boolean {
        // Pausing first removes any pending message, so repeated calls never queue more than one
        // advance.
        pauseRolling()
        // STOP blocks only automatic starts. onClickStartRolling sets PLAY before calling this.
        val willStart: Boolean = bridgeCallback.isFragmentResumed() &&
                rollingMode != ROLLING_NONE &&
                canAdvance() &&
                rollingState != RollingState.STOP
        if (willStart) handler.sendEmptyMessageDelayed(0, delay)
        if (willStart) rollingState = RollingState.PLAY
        return willStart
    }

    fun pauseRolling() {
        // STOP is preserved so that a later pause does not downgrade a user stop into a resumable
        // pause.
        if (rollingState != RollingState.STOP) rollingState = RollingState.PAUSE
        handler.removeMessages(0)
        // Ending an unfinished fake drag avoids leaving the pager stuck between pages.
        if (viewPager.isFakeDragging) viewPager.endFakeDrag()
    }

    fun isPlaying(): Boolean = rollingState == RollingState.PLAY

    fun onPauseView() {
        pauseRolling()
        rollingStatusListener?.onStopRolling()
    }

    fun onResumeView() {
        if (startRolling()) rollingStatusListener?.onStartRolling()
    }

    /**
     * Stops rolling until [onClickStartRolling] is called and notifies the [RollingStatusListener].
     */
    fun onClickStopRolling() {
        // This must be set before pauseRolling, which keeps STOP instead of switching to PAUSE.
        rollingState = RollingState.STOP
        pauseRolling()
        rollingStatusListener?.onStopRolling()
    }

    fun onClickStartRolling() {
        rollingState = RollingState.PLAY
        if (startRolling()) rollingStatusListener?.onStartRolling()
    }

    fun clearRollingMessages() {
        handler.removeMessages(0)
    }
    // endregion

    // region animation-related methods
    fun startFakeDragAnimation(rev: Boolean) {
        // Horizontal drag distance excludes padding, because with setPaddingHorizontal one page is
        // narrower than the view.
        val maxSize: Int = if (viewPager.orientation == ViewPager2.ORIENTATION_VERTICAL) {
            viewPager.height
        } else {
            viewPager.width - viewPager.paddingLeft - viewPager.paddingRight
        }
        val va = ValueAnimator.ofInt(0, maxSize)
        val prev = IntRef()
        va.addUpdateListener { valueAnimator ->
            applyFakeDragStep(prev, rev, this, valueAnimator)
        }
        va.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                viewPager.beginFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                viewPager.endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) {
                viewPager.endFakeDrag()
            }

            override fun onAnimationRepeat(animation: Animator) = Unit
        })
        va.interpolator = AccelerateDecelerateInterpolator()
        va.duration = rollingDuration
        va.start()
    }

    fun canAdvance(): Boolean {
        val adapter = viewPager.adapter
        // Rolling stops at the end in the rolling direction; there is no wraparound. With infinite
        // scroll, the large item count keeps it going in practice.
        return adapter != null && if (rollingMode == ROLLING_RIGHT_TO_LEFT) {
            viewPager.currentItem < adapter.itemCount - 1
        } else {
            viewPager.currentItem > 0
        }
    }

    fun rollOnce(rev: Boolean) {
        when {
            // A zero duration jumps directly through currentItem. A positive duration animates
            // with a fake drag over rollingDuration milliseconds.
            rollingDuration > 0 -> startFakeDragAnimation(rev)
            rev -> viewPager.currentItem = viewPager.currentItem - 1
            else -> viewPager.currentItem = viewPager.currentItem + 1
        }
    }

    fun onClickNext() {
        // In left-to-right mode, "next" moves to a lower index.
        if (rollingMode == ROLLING_LEFT_TO_RIGHT) {
            if (viewPager.currentItem > 0) {
                pauseRolling()
                rollOnce(true)
            }
        } else {
            val adapter = viewPager.adapter
            if (adapter != null && viewPager.currentItem < adapter.itemCount - 1) {
                pauseRolling()
                rollOnce(false)
            }
        }
    }

    fun onClickPrev() {
        if (rollingMode == ROLLING_LEFT_TO_RIGHT) {
            val adapter = viewPager.adapter
            if (adapter != null && viewPager.currentItem < adapter.itemCount - 1) {
                pauseRolling()
                rollOnce(false)
            }
        } else {
            if (viewPager.currentItem > 0) {
                pauseRolling()
                rollOnce(true)
            }
        }
    } // endregion

    // region property as side effects
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restart rolling unless a rolling message is already pending
        if (!handler.hasMessages(0)) startRolling()
    }

    /**
     * Pauses rolling when the view is detached from the window.
     */
    override fun onDetachedFromWindow() {
        pauseRolling()
        super.onDetachedFromWindow()
    } // endregion

    /**
     * Registers a callback on the [viewPager] that receives page changes with real (non-infinite) positions
     *
     * @param pageCallback This [pageCallback] will be invoked whenever the visible page of [viewPager] changes
     */
    fun registerOnPageChangeCallback(pageCallback: ViewPager2.OnPageChangeCallback) {
        pageChangeDispatcher.addCallback(pageCallback)
    }

    // region ViewPager2 property delegation
    fun getViewPager(): ViewPager2 = viewPager
    fun setOrientationVertical() = viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
    fun setPageTransformer(pageTransformer: ViewPager2.PageTransformer) =
        viewPager.setPageTransformer(pageTransformer)

    fun setOffscreenPageLimit(limit: Int) = viewPager.setOffscreenPageLimit(limit)
    fun getAdapter(): RecyclerView.Adapter<*>? = viewPager.getAdapter()
    fun getItemDecorationCount(): Int = viewPager.getItemDecorationCount()
    fun getItemDecorationAt(index: Int): RecyclerView.ItemDecoration =
        viewPager.getItemDecorationAt(index)

    /**
     * Adds an item decoration to the inner [ViewPager2], e.g. for page padding and page margin
     */
    fun addItemDecoration(decoration: RecyclerView.ItemDecoration, index: Int) =
        viewPager.addItemDecoration(decoration, index)

    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) =
        viewPager.addItemDecoration(decoration)

    fun removeItemDecorationAt(index: Int) = viewPager.removeItemDecorationAt(index)
    fun removeItemDecoration(decoration: RecyclerView.ItemDecoration) =
        viewPager.removeItemDecoration(decoration)

    fun isUserInputEnabled() = viewPager.isUserInputEnabled()
    fun setUserInputEnabled(enabled: Boolean) {
        viewPager.setUserInputEnabled(enabled)
    }

    fun getCurrentItem(): Int = viewPager.currentItem // must use with getRealPosition()
    fun getRealCurrentItem(): Int =
        getRealPosition(viewPager.currentItem) // convert RealItem from currentItem(on the infinite)
    fun getCurrentHolder(): RecyclerView.ViewHolder? = ViewPagerRecyclerUtils.getChildAtForRecyclerView(viewPager)
    fun invalidateItemDecorations() = viewPager.invalidateItemDecorations()
    override fun setClipToPadding(clipToPadding: Boolean) {
        super.setClipToPadding(clipToPadding)
        // Called from the superclass constructor before viewPager is assigned
        @Suppress("UNNECESSARY_SAFE_CALL")
        viewPager?.setClipToPadding(clipToPadding)
    }

    override fun setClipChildren(clipChildren: Boolean) {
        super.setClipChildren(clipChildren)
        // Called from the superclass constructor before viewPager is assigned
        @Suppress("UNNECESSARY_SAFE_CALL")
        viewPager?.setClipChildren(clipChildren)
    }

    fun setPaddingHorizontal(v: Int) {
        viewPager.setPadding(v, 0, v, 0)
        //support paging padding and maring
        viewPager.setClipToPadding(false)
        viewPager.setClipChildren(false)
    }
    // endregion

    // region Actual current Item Index for infiniteScrolling
    fun getRealPosition(position: Int): Int =
        (viewPager.adapter as InfiniteRollingAdapter<*, *>).getRealPosition(position)

    /**
     * get the holder at [position] of the actual [viewPager] of [RollingViewPager]
     *
     * @param position adapter position in the [viewPager]
     */
    fun getSpecificHolder(position: Int): RecyclerView.ViewHolder? =
        ViewPagerRecyclerUtils.getChildAtForRecyclerView(viewPager, position)
    // endregion

    /**
     * Sets an adapter extending [InfiniteRollingAdapter] and moves to the first item.
     *
     * [setUseInfiniteScroll] should be set before [setAdapter], because the initial position depends on it.
     * @param adapter the adapter, or null to remove the current one
     * @param bridgeCallback used to check whether the hosting fragment is resumed before rolling
     *
     */
    fun <T: InfiniteRollingAdapter<*, *>> setAdapter(adapter: T?, bridgeCallback: BridgeCallback?) {
        this.bridgeCallback = bridgeCallback
        if (adapter != null) {
            adapter.setReference(this)
            viewPager.adapter = adapter
            setCurrentItem(0, false)
        } else {
            viewPager.adapter = null
        }
    }

    /**
     *  Moves the pager and starts rolling once the view is laid out.
     *  With infiniteScrolling the index is offset to the middle of the adapter's items; without it the pager moves to the first item.
     *  Note: useInfiniteScroll property set should be called before setAdapter() because setAdapter() calls this fn.
     *
     *  @param itemIndex ViewPager offset index
     *  @param smoothScroll is animation is applied with page scrolling
     */
    fun setCurrentItem(itemIndex: Int, smoothScroll: Boolean = true) {
        pauseRolling()
        if (useInfiniteScroll) {
            // For example, with 100000 items and itemIndex 0, the pager starts at 50000, leaving
            // room in both directions. The fallback is used only when there is no adapter.
            val endIndex: Int = viewPager.adapter?.itemCount ?: INITIAL_INFINITE_ITEM_COUNT
            viewPager.setCurrentItem(itemIndex + (endIndex / 2), smoothScroll)
        } else {
            // itemIndex is ignored without infinite scroll; the pager always moves to 0.
            viewPager.setCurrentItem(0, smoothScroll)
        }
        // Rolling waits for a completed layout so that a fake drag has a real width. The listener
        // removes itself so it runs only once.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            if (startRolling()) rollingStatusListener?.onStartRolling()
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
                    v.removeOnLayoutChangeListener(this)
                    if (startRolling()) rollingStatusListener?.onStartRolling()
                }
            })
        }
    }

    /**
     * set the value(miliseconds) of rolling interval of [viewPager]
     * @param interval the value(miliseconds) of rolling interval
     */
    fun setRollingInterval(interval: Int) {
        rollingInterval = interval.toLong()
    }

    /**
     * set the value(miliseconds) of rolling animation duration of [viewPager]
     * @param duration the value(miliseconds) of rolling animation duration
     */
    fun setRollingDuration(duration: Int) {
        rollingDuration = duration.toLong()
    }

    companion object {
        private const val ROLLING_NONE = 0
        private const val ROLLING_RIGHT_TO_LEFT = 1
        private const val ROLLING_LEFT_TO_RIGHT = 2
        private const val INITIAL_INFINITE_ITEM_COUNT = 100000

        private fun applyFakeDragStep(
            prev: IntRef,
            rev: Boolean,
            rvp: RollingViewPager,
            valueAnimator: ValueAnimator?
        ) {
            // This is an incremental drag. For example, animated values 0, 30, 75 drag by 30, then
            // 45. The sign is negated because fakeDragBy moves to the next page with negative
            // offsets.
            val currValue = valueAnimator!!.animatedValue as Int
            var dragBy = (currValue - prev.element).toFloat()
            if (rev) dragBy *= -1
            rvp.viewPager.fakeDragBy(-dragBy)
            prev.element = currValue
        }
    }
}
