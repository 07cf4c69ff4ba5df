/*
 * Picks grid spans for a two-column normal layout or a four-column universal tablet layout.
 * getUniversalSpanItemMode reports a tablet as ScrollingState from the current activity context,
 * and the helpers turn that into column counts and item widths. updateRecyclerSpanItem switches a
 * grid's column count when it differs from the mode, rebuilds the item span configs and refreshes
 * the adapter.
 */
@file:JvmName("UniversalSpanUtils")

package unnamed

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.minolio.base.SsgApplication

/**
 * 유니버셜 모드일 경우 spancount 4로 설정 및 spancount 별 span 설정 변경
 * @see SpanItemConfig
 */
const val NORMAL_SPAN_COUNT: Int = 2
const val TABLET_SPAN_COUNT: Int = 4
const val SPAN_SIZE_FULLSPAN_NORMAL: Int = 2
const val SPAN_SIZE_FULLSPAN_TABLET: Int = 4
const val SPAN_SIZE_HALF_TABLET: Int = 2
const val SPAN_SIZE_SINGLE: Int = 1

fun getSpanCount(isUniversal: Boolean): Int {
    return if (isUniversal) {
        // A universal tablet gets 4 columns, and every other case gets 2.
        when (getUniversalSpanItemMode()) {
            is ScrollState.ScrollingState -> {
                TABLET_SPAN_COUNT
            }
            is ScrollState.IdleState -> {
                NORMAL_SPAN_COUNT
            }
        }
    } else NORMAL_SPAN_COUNT
}

/**
 * Both branches return 2: half of the four tablet columns, or all of the two normal ones.
 */
fun validateSpanCount(isUniversal: Boolean): Int {
    return if (isUniversal) {
        when (getUniversalSpanItemMode()) {
            is ScrollState.ScrollingState -> {
                SPAN_SIZE_HALF_TABLET
            }
            is ScrollState.IdleState -> {
                NORMAL_SPAN_COUNT
            }
        }
    } else NORMAL_SPAN_COUNT
}

fun getUniversalSpanItemMode(): ScrollState {
    // If no activity context is set, it falls back to IdleState, which gives the two-column
    // layout.
    return SsgApplication.sActivityContext?.let {
        if (DeviceUtil2.isTablet(it)) ScrollState.ScrollingState
        else ScrollState.IdleState
    } ?: ScrollState.IdleState
}

/**
 * A low-spec tablet is not universal here, although getSpanCount does not make this check.
 */
fun isUniversal(): Boolean = getUniversalSpanItemMode() == ScrollState.ScrollingState && DeviceUtils.isLowSpecDevice().not()

fun updateSpanItemByProductViewType(list: List<ListItem2>, viewType: Int, globalViewType: Int) {
    list.forEach {
        if (it.viewType == viewType) {
            // Each item keeps its own isUniversal flag.
            it.spanItem = getSpanCountFromViewType(globalViewType, it.spanItem.isUniversal)
        }
    }
}

fun updateRecyclerSpanItem(context: Context?, recyclerHelper: RecyclerListView?, useUniversalMode: Boolean) {
    // Returns without change when either argument is null or universal mode is off.
    if (context == null || recyclerHelper == null || !useUniversalMode) return

    if (recyclerHelper.recyclerView.layoutManager is GridLayoutManager) {
        (recyclerHelper.recyclerView.layoutManager as GridLayoutManager?)?.let { layoutManager ->
            val spanCount = layoutManager.spanCount
            val recalculateSpanSize = if (isUniversal()) TABLET_SPAN_COUNT else NORMAL_SPAN_COUNT
            // For example, a 2-column grid on a universal tablet becomes 4 columns. When the
            // counts are equal, nothing is rebuilt.
            if (spanCount != recalculateSpanSize) {
                layoutManager.spanCount = recalculateSpanSize
                recyclerHelper.model.items.forEach {
                    // Items without a span config stay as they are.
                    if (it.spanItem != null) it.spanItem = updateSpanItem(it.spanItem, useUniversalMode)
                }
                recyclerHelper.notifyAdapter()
            }
        }
    }
}

fun updateSpanItem(spanItem: SpanItemConfig, useUniversal: Boolean): SpanItemConfig {
    return when (spanItem) {
        is SpanItemConfig.UniversalSpanC -> {
            SpanItemConfig.UniversalSpanC(useUniversal)
        }
        is SpanItemConfig.UniversalSpanB -> {
            SpanItemConfig.UniversalSpanB(useUniversal)
        }
        is SpanItemConfig.UniversalSpanA -> {
            SpanItemConfig.UniversalSpanA(useUniversal)
        }
        is SpanItemConfig.HalfWidthItem -> {
            SpanItemConfig.HalfWidthItem(useUniversal)
        }
    }
}

fun getSingleSpanSize(isUniversal: Boolean): Int {
    // Returns 1 whatever the flag is.
    return SPAN_SIZE_SINGLE
}

/**
 * Half the row: SPAN_SIZE_HALF_TABLET of the tablet's four columns in universal mode, else one of
 * the two columns.
 */
fun getHalfSpanSize(isUniversal: Boolean): Int {
    // For example, a flagged item on a tablet that is not low-spec takes 2 of the 4 columns, and
    // otherwise it takes 1 of 2.
    return if (isUniversal && isUniversal()) SPAN_SIZE_HALF_TABLET else SPAN_SIZE_SINGLE
}
