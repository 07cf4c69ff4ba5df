/*
 * A RecyclerView view holder that shows image menu items in a grid laid out by a
 * FlexboxLayoutManager. The column count comes from the display width and the tablet flag, and it
 * is fixed when the holder is built. Once the container has been laid out, a posted block measures
 * its width and works out the gap between items. It then installs the spacing decoration, the
 * layout manager and the shared adapter. bindData passes matching data to that adapter, and
 * changeVisibleCount has no effect until the posted block has attached it.
 */
package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.google.android.flexbox.FlexboxLayoutManager
import com.minolio.base.SsgApplication

class Image4ColumnViewHolder(view: View,
                             displayMall: DisplayMall,
                             var bridgeCallback: BridgeCallback?,
                             val viewLifecycleOwner: LifecycleOwner,
                             isTablet: Boolean
) : ViewBindingHolder2<Image4ColumnBinding>(view) {

    companion object {
        const val IMAGE_4COLUMN_ITEM_WIDTH_DP = 54
        const val IMAGE_4COLUMN_RV_OUTER_DP = 16
        const val MINIMUM_WIDTH_4COLUMN_SPAN_SHOWED = 360
        const val NORMAL_IMAGE_4COLUMN_SPAN_COUNT = 4
        const val TABLET_IMAGE_4COLUMN_SPAN_COUNT = 8
        const val MINI_IMAGE_4COLUMN_SPAN_COUNT = 3
    }

    /**
     * Runs before the adapter initializer below, which reads spanCount, so these two declarations
     * must stay in this order.
     */
    private val spanCount = computeSpanCount(isTablet)

    private val adapter = CategoryMenuAdapter(arrayListOf(), displayMall, null, spanCount)

    init {
        binding.run {
            // 레이아웃 후 실제 너비로 아이템 간격을 계산한다
            cl.post {
                // The width is read inside post because cl.width is still zero before the first
                // layout pass.
                val screenWidthInDp = DisplayUtils.pxToDp(cl.rootView.context, cl.width)

                rv.apply {
                    addItemDecoration(
                            GridSpacingItemDecoration4(
                                    this@Image4ColumnViewHolder.spanCount,
                                    this@Image4ColumnViewHolder.computeItemSpacing(screenWidthInDp),
                                    IMAGE_4COLUMN_RV_OUTER_DP
                            )
                    )
                    layoutManager = FlexboxLayoutManager(context)
                    adapter = this@Image4ColumnViewHolder.adapter.apply {
                        bridgeCallback = this@Image4ColumnViewHolder.bridgeCallback
                    }
                }
            }
        }
    }

    /**
     * Before the posted setup runs, rv has no adapter, so the safe cast yields null and the call
     * does nothing.
     */
    fun changeVisibleCount(showAll: Boolean) {
        (binding.rv.adapter as? CategoryMenuAdapter)?.changeViewStatus(showAll)
    }

    private fun computeItemSpacing (screenWidthInDp: Int): Int{
        // The space left after the outer margins and the fixed item widths is shared among the
        // spanCount - 1 gaps, using integer division. For a 360dp width and 4 columns: (360 - 32 -
        // 216) / 3 = 37dp.
        return (screenWidthInDp - IMAGE_4COLUMN_RV_OUTER_DP * 2 - spanCount * IMAGE_4COLUMN_ITEM_WIDTH_DP) / (spanCount - 1)
    }

    override fun bindData(data: Any) {
        super.bindData(data)
        (data as? Image4ColumnData)?.apply { applyData(this) }
    }

    private fun computeSpanCount(isTablet: Boolean): Int {
        val displayWidth = DisplayUtils.getDisplayWidth(SsgApplication.sActivityContext)
        return when {
            // This check comes first, so any display narrower than 360dp gets 3 columns, even when
            // isTablet is true.
            DisplayUtils.pxToDp(SsgApplication.sActivityContext, displayWidth) < MINIMUM_WIDTH_4COLUMN_SPAN_SHOWED -> MINI_IMAGE_4COLUMN_SPAN_COUNT
            isTablet -> TABLET_IMAGE_4COLUMN_SPAN_COUNT
            else -> NORMAL_IMAGE_4COLUMN_SPAN_COUNT
        }
    }

    private fun applyData(data: Image4ColumnData) {
        adapter.apply {
            // The log data is set before setData, so it is already in place when the new data
            // reaches the adapter.
            reactingLogData = getLogData()
            setData(data)
        }
    }
}
