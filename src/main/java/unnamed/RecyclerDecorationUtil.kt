/*
 * Extension functions on a possibly null RecyclerView that attach listeners, decorations and
 * layout managers, and read the children currently laid out. Most do nothing, or return null or
 * NO_POSITION, when the receiver is null, but postOnAdapterDataChanged runs its action at once
 * instead. Several register a single object as both item-touch and scroll listener, so the same
 * instance sees both touches and scroll events. setFlexBoxGirdLayout needs a non-null receiver and
 * replaces the layout manager outright.
 */
package unnamed

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.flexbox.FlexboxLayoutManager
import com.minolio.base.infrastructure.helper.ImagePrefetchHelper

import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator

fun RecyclerView?.enableImagePrefetch(viewLifecycleOwner: LifecycleOwner) {
    this?.addOnScrollListener(ImagePrefetchHelper(viewLifecycleOwner))
}

fun RecyclerView?.removeAllItemDecorations() {
    this?.let {
        // Removes from the last index downward so the remaining indices stay valid as decorations
        // are taken out.
        for (i in it.itemDecorationCount - 1 downTo 0) it.removeItemDecorationAt(i)
    }
}

fun RecyclerView?.enforceNestedScroll() {
    this?.also {
        val scrollListener = NestedScrollListener()
        it.addOnItemTouchListener(scrollListener)
        it.addOnScrollListener(scrollListener)
    }
}

/**
 * Does nothing unless the layout manager is a LinearLayoutManager or a subclass such as
 * GridLayoutManager.
 */
fun RecyclerView?.scrollToPositionWithOffset(pos: Int, offset: Int = 0) {
    (this?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(pos, offset)
}

/**
 * Runs action once, posted to the view's queue, after the next adapter change of any kind; with no
 * receiver or no adapter it runs synchronously right away.
 */
fun RecyclerView?.postOnAdapterDataChanged(action: () -> Unit) {
    val left = this;
    this?.adapter?.let {
        it.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

            override fun onChanged() {
                // Unregistering first means only the first change notification triggers the
                // action.
                it.unregisterAdapterDataObserver(this)
                left?.post { action() }
            }

            // Every range callback funnels into onChanged, so inserts, moves and removals also
            // trigger the single run.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                onChanged()

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
                onChanged()

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
        })
    } ?: action()
}

/**
 * 하나의 방향으로 스크롤 할 수 있도록 처리하는 RecyclerView 확장 함수
 */
fun RecyclerView?.enforceSingleScrollDirection() {
    this?.also {
        val scrollDirection = ScrollDirectionDetector()
        it.addOnItemTouchListener(scrollDirection)
        it.addOnScrollListener(scrollDirection)
    }
}

/**
 * 현재 화면에서 보여지는 동영상 플레이어 중 비율이 제일 높은 동영상의 View를 구한다.
 */
fun RecyclerView?.findFirstVisibleVideoView(): View? {
    this?.also {
        // 비율 높은 동영상이 복수개 일 수 있으므로 맵을 사용해서, 해당되는 동영상 들을 리스트화 한다.
        // 그러나 지금은 제일 첫번째 비율을 재생해 주고 있다.
        val resultMap: MutableMap<Float, ArrayList<VideoPlayerCallback>> = HashMap()
        // Reused for every child; getLocalVisibleRect fills it with the visible part in the
        // child's own coordinates.
        val rect = Rect()
        val isHorizontal = it.layoutManager?.canScrollHorizontally() ?: false

        for (i in 0 until it.childCount) {
            it.getChildAt(i).also { v ->
                if (v.getLocalVisibleRect(rect)) {
                    // Only children whose holder is an VideoPlayerCallback with a non-empty video URL are
                    // counted.
                    if (!(it.getChildViewHolder(v) as? VideoPlayerCallback)?.getVideoData()?.videoUrl.isNullOrEmpty()) {
                        // Visible share along the scroll axis, from 0 to 100: a child 400 px tall
                        // with 100 px showing gives 25.
                        val percent = if (isHorizontal) {
                            rect.width().toFloat() / v.measuredWidth * 100f
                        } else {
                            rect.height().toFloat() / v.measuredHeight * 100f
                        }
                        // Children with equal percentages share one list, kept in child order.
                        resultMap.getOrPut(percent) { ArrayList() }
                            .add((it.getChildViewHolder(v) as VideoPlayerCallback))
                    }
                }
            }
        }

        // The highest percentage wins, and among ties the earliest child in layout order is
        // chosen.
        val videoCallback = resultMap.maxByOrNull { it.key }?.value?.firstOrNull()
        resultMap.also {
            it.forEach { p -> p.value.clear() }
            it.clear()
        }
        // Null when no visible child's holder has a video URL.
        return videoCallback?.getVideoView()
    }
    return null
}

/**
 * RecyclerView 에서 화면에 제일 먼저 보이기 시작 하는 첫번째 아이템의 index를 구함.
 */
fun RecyclerView?.findFirstVisibleItemPosition(): Int {
    this?.also {
        // Only linear (including grid) and staggered layout managers are handled; any other
        // manager, or an exception, falls through to NO_POSITION.
        when (val layoutManager = it.layoutManager) {
            is LinearLayoutManager -> try {
                return layoutManager.findFirstVisibleItemPosition()
            } catch (e: Exception) {
            }
            is StaggeredGridLayoutManager -> {
                try {
                    // Takes the first span's entry; passing null lets the layout manager allocate
                    // the array.
                    return layoutManager.findFirstVisibleItemPositions(null)[0]
                } catch (e: Exception) {
                }
            }
        }
    }
    return RecyclerView.NO_POSITION
}

/**
 * Calls onClickFrame with the RecyclerView when a tap without a drag ends over empty space or over
 * a non-clickable child, and consumes that up event.
 */
fun RecyclerView?.setOnClickFrameListener(onClickFrame: View.() -> Unit) {
    this ?: return
    this.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {

        // Set by any move while the layout manager can scroll in some direction, and reset on each
        // down.
        private var moved = false

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when(e.actionMasked) {
                MotionEvent.ACTION_DOWN -> moved = false
                MotionEvent.ACTION_MOVE -> {
                    if(rv.layoutManager?.canScrollHorizontally() == true
                        || rv.layoutManager?.canScrollVertically() == true) {
                        moved = true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // A drag is not a tap, so the up event passes through untouched.
                    if(moved) return false
                    val view = this@setOnClickFrameListener.findChildViewUnder(e.x, e.y) ?: run {
                        onClickFrame.invoke(rv)
                        return true
                    }
                    if(!view.isClickable) {
                        onClickFrame.invoke(rv)
                        return true
                    }
                }
            }
            // Down and move events are never intercepted, so child clicks and scrolling keep
            // working.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
    })
}

/**
 * Adds the bounce only for layout managers that scroll horizontally; a FlexboxLayoutManager is
 * checked once the view is attached, and any other manager is checked immediately.
 */
fun RecyclerView?.setOverScroll() {
    this ?: return

    fun applyOverScrollBounce(recyclerView: RecyclerView, lm: RecyclerView.LayoutManager?) {
        if (lm?.canScrollHorizontally() == true) {
            // Disables the system edge effect while the bounce decorator is in use.
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            val dampingFactor = 2f
            // With a dampingFactor of 2 this gives 0.5.
            val moveThreshold = dampingFactor / 4       // 기본 damping factor의 1/4 레벨로 고정
            val decoratorLeft =
                HorizontalOverScrollBounceEffectDecorator(
                    RollingPagerOverScrollAdapter(recyclerView),
                    dampingFactor,
                    moveThreshold,
                    -3.5f
                )
            recyclerView.addOnItemTouchListener(HorizontalScrollTouchListener())
        }
    }

    if (this.layoutManager is FlexboxLayoutManager) {
        if (ViewCompat.isAttachedToWindow(this)) {
            applyOverScrollBounce(this, this.layoutManager)
        } else {
            this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(attachView: View) {
                    // Removes itself first so the bounce is applied only on the first attach.
                    this@setOverScroll.removeOnAttachStateChangeListener(this)
                    applyOverScrollBounce(this@setOverScroll, this@setOverScroll.layoutManager)
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    } else {
        applyOverScrollBounce(this, this.layoutManager)
    }
}

/**
 * Picks a column count that fits itemWidth into the display width minus both side margins and
 * spaces the columns evenly: with a usable width of 1040, itemWidth 300 and minDividerMargin 30,
 * three columns need 900 + 60 = 960, which fits, so the interval is (1040 - 900) / 2 = 70.
 */
fun RecyclerView.setFlexBoxGirdLayout(
    itemWidth: Float,
    horizontalMargin: Float,
    minDividerMargin: Float = 10.toPx(),
) {
    var screenCanDrawWidth = DisplayUtils.getDisplayWidth(context) - horizontalMargin * 2
    var column = (screenCanDrawWidth / itemWidth).toInt().coerceAtLeast(1)
    // 고정 아이템 행으로 화면이 다 안그려지는 경우, 아이템을 한개씩 줄이면서 화면에 아이템이 다 그려지도록 한다.
    while (column > 1 && itemWidth * column + minDividerMargin * (column - 1) > screenCanDrawWidth) {
        column -= 1
    }
    // 화면  dp 가로길이 - (행갯수 * 아이템 가로 길이) = 아이템 간격이 들어갈 공간이다. 그 공간을 행 0~n-1 만큼 나누면 아이템 간격이 나오게 된다.
    val itemInterval = if (column > 1) ((screenCanDrawWidth - column * itemWidth) / (column - 1)).toInt() else 0

    val layoutManager = GridLayoutManager(context, column)
    // Only the decoration at index 0 is removed, so an earlier spacing decoration there is
    // replaced while any others remain.
    if (this.itemDecorationCount > 0) {
        this.removeItemDecorationAt(0)
    }
    this.addItemDecoration(
        GridSpacingItemDecoration(
            itemInterval,
            0,
            0
        )
    )
    this.layoutManager = layoutManager
}
