/*
 * A sticky header holding two horizontal filter rows, upper and lower, each with its own adapter
 * built from the bridge callback and the custom property. A new bind replaces both lists, while a
 * duplicate bind only refreshes the rows already shown. In both cases each row is then scrolled to
 * its selected position. The scroll is posted to the row's message queue rather than run during
 * the bind.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolio.feature.abcmm.presentation.abcmm.view.SCStickyLayout
import com.minolio.feature.abcmm.presentation.view.lm.SCCenterScrollLayoutManager

class StickyFilterViewHolder(parent: ViewGroup, property: BaseVideoViewHolder2.ViewProperty) :
    BaseDataViewHolder<StickyFilterBinding, SwipeFilterUiData>(
        StickyFilterBinding.inflate(parent.getInflater(), parent, false), property
    ) {

    override val stickyLayout: SCStickyLayout
        get() = vBinding.lySticky

    /**
     * This is null when the custom property is not a CmProperty. Each adapter then gets it only if
     * it also matches the type that adapter expects; otherwise the adapter gets null.
     */
    private val customProperty =
        property.customProperty as? CmProperty

    private val upperAdapter: FilterListAdapter = FilterListAdapter(
        property.bridgeCallback,
        customProperty as? FilterProperties.CustomFilterProperty
    )

    private val lowerAdapter: FilterUnitAdapter4 = FilterUnitAdapter4(
        property.bridgeCallback,
        customProperty as? SRGeneralPropertyModel
    )

    /**
     * Both rows get the same setup. The item animator is removed, and touch splitting is turned
     * off so a multi-touch gesture is not split among several children.
     */
    init {
        with(vBinding.rvUpper) {
            layoutManager = SCCenterScrollLayoutManager(this)
            addItemDecoration(
                SpacingItemDecoration2(
                    16,
                    6,
                    16
                )
            )
            itemAnimator = null
            isMotionEventSplittingEnabled = false
            adapter = upperAdapter
        }
        with(vBinding.rvLower) {
            layoutManager = SCCenterScrollLayoutManager(this)
            addItemDecoration(
                SpacingItemDecoration2(
                    16,
                    6,
                    16
                )
            )
            itemAnimator = null
            isMotionEventSplittingEnabled = false
            adapter = lowerAdapter
        }
    }

    private fun scrollUpperTo(rv: RecyclerView, newPos: Int) {
        rv.smoothScrollToPosition(newPos)
    }

    private fun scrollLowerTo(rv: RecyclerView, newPos: Int) {
        rv.smoothScrollToPosition(newPos)
    }

    /**
     * Each row scrolls only when its selected position is non-null. A null leaves that row where
     * it is.
     */
    private fun scrollToSelectedPositions(data: SwipeFilterUiData) {
        val newSelectedUpperPos = data.getUpperSelectedPosition()
        val reSelectedLowerPos = data.getLowerSelectedPosition()

        if (newSelectedUpperPos != null) {
            with(vBinding.rvUpper) {
                post { scrollUpperTo(this, newSelectedUpperPos) }
            }
        }

        if (reSelectedLowerPos != null) {
            with(vBinding.rvLower) {
                post { scrollLowerTo(this, reSelectedLowerPos) }
            }
        }
    }

    override fun onDataChanged(data: SwipeFilterUiData, position: Int) {
        upperAdapter.setData(data.upperFilterList)
        lowerAdapter.setData(data.lowerFilterList)
        scrollToSelectedPositions(data)
    }

    /**
     * The lists are kept as they are. Their rows are rebound, and the selected positions are
     * scrolled to again.
     */
    override fun onDataDuplicated(data: SwipeFilterUiData, position: Int) {
        upperAdapter.notifyItemRangeChangedAll()
        lowerAdapter.notifyItemRangeChangedAll()
        scrollToSelectedPositions(data)
    }

    fun isAttachedToSticky() = isStickyAttached()
}
