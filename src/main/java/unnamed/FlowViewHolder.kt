/*
 * Row holder that shows recommended categories as wrapping chips in a RecyclerView laid out by
 * FlowLayoutManager. The adapter and layout manager are set up once in init, and each bind only
 * swaps the adapter's data.
 */
package unnamed

import android.view.ViewGroup

import com.minolio.base.presentation.common.widget.fv.FlowLayoutManager

import kotlin.math.roundToInt

class FlowViewHolder(parent: ViewGroup, property: BaseVideoViewHolder2.ViewProperty) :
    BaseDataViewHolder<CategoryRecommendListBinding, RecommendCtgListUiData>(
        CategoryRecommendListBinding.inflate(parent.getInflater(), parent, false),
        property = property
    ) {

    /**
     * One adapter per holder that lives as long as the holder, so rebinding reuses it instead of
     * creating a new one.
     */
    private val adapter = CategoryListAdapter2(property.bridgeCallback)
    
    init {
        binding.root.run {
            layoutManager = FlowLayoutManager().apply {
                // 5 is converted by toPx and rounded to whole pixels. It is used for both gaps so
                // rows and columns are spaced the same.
                val gap = 5.toPx().roundToInt()
                this.horizontalGap = gap
                this.verticalGap = gap
            }
            this.adapter = this@FlowViewHolder.adapter
        }
    }

    override fun onDataChanged(data: RecommendCtgListUiData, position: Int) {
        adapter.setData(data.dataList)
    }
}
