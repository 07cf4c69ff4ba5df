/*
 * Horizontal category strip whose adapter sits in a centre-scrolling RecyclerView. The adapter's
 * callback and list source come from the holder property at construction, and the adapter gets
 * scrollToPosition so it can move the strip itself. Each bind passes new data to the adapter and
 * scrolls to data.pos.
 */
package unnamed


import unnamed.AbstractReactingViewHolder.HolderProperty
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.widget.ctscroll.CenterScrollLayoutManager

class FrequentlyCtgHolder(
    parent: ViewGroup,
    property: HolderProperty
) : FrequentlyBaseViewHolder<FrequentlyCtgBinding, FrequentlyCtgListUiData>(
    itemView = FrequentlyCtgBinding.inflate(parent.getInflater(), parent, false),
    property = property
) {
    val frequentlyAdapter = FrequentlyCtgAdapter(::scrollToPosition)
    init {
        frequentlyAdapter.apply {
            bridgeCallback = property.bridgeCallback
            // customProperty must be a FrequentlyCustomHolder, or this cast throws while the
            // holder is being built.
            val customHolder = (property.customProperty as FrequentlyCustomHolder)
            iFrequentlyCtgList = customHolder.iVM
        }
        binding.rvCtgList.apply {
            layoutManager = CenterScrollLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val space = 16
            val margin = 10
            addItemDecoration(SpacingItemDecoration2(space, margin))
            adapter = frequentlyAdapter
        }
    }
    fun scrollToPosition(pos : Int) = binding.rvCtgList.scrollToPosition(pos)

    override fun onDataChanged(data: FrequentlyCtgListUiData, position: Int) {
        // Log data is handed over before setData, so it is already in place when the adapter takes
        // the new list.
        frequentlyAdapter.logData = logData
        frequentlyAdapter.setData(data)

        scrollToPosition(data.pos)
    }

    /**
     * For repeated data the adapter keeps its list and is fully redrawn, and the strip returns to
     * data.pos.
     */
    override fun onDataDuplicated(data: FrequentlyCtgListUiData, position: Int) {
        scrollToPosition(data.pos)
        frequentlyAdapter.notifyDataSetChanged()
    }
}
