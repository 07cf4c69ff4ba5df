/*
 * Row holder that shows a vertical list of banners inside a nested RecyclerView. The inner adapter
 * is created once and gets new data on each onDataChanged. Nested scrolling and item animations
 * are turned off for the inner list.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LiveListViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    BaseVideoItemHolder<LiveListBinding, LiveListUiData>(parent.run { LiveListBinding.
    inflate(getInflater(), this, false)
    }, property), BannerBindable {

    internal val itemAdapter = BannerListAdapter()

    init {
        binding.rlSsgliveList.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            itemAnimator = null
            this.adapter = itemAdapter
        }

    }

    override fun onDataChanged(data: LiveListUiData, position: Int) {
        itemAdapter.setData(data, iReacting)
    }

}
