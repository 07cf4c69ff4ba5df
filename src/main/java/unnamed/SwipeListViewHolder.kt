/*
 * Shows a horizontal row of items inside a list cell and hands each new data list to a nested
 * adapter. The constructor sets up the nested RecyclerView's layout, spacing and adapter. Each
 * scroll of that RecyclerView is reported to the shared video listener, and the same view is
 * returned as the video view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SwipeListViewHolder : BaseVideoItemHolder<SwipeListBinding, SwipeUiData3> {
    override fun getVideoView(): View = binding.vSwipe

    override fun onDataChanged(data: SwipeUiData3, position: Int) {
        adapter.setData(data.dataList)
    }

    private val adapter: LiveSwipeAdapter

    constructor(parent: ViewGroup, property: HolderProperty) : super(
        SwipeListBinding.inflate(parent.getInflater(), parent, false),
        property,
    ) {
        binding.vSwipe.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration2(15, 15))
        }
        adapter = LiveSwipeAdapter(property.bridgeCallback, property.videoListener)
        binding.vSwipe.adapter = adapter
        binding.vSwipe.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Runs on every scroll callback and passes on neither dx nor dy.
                property.videoListener.onScrolled()
            }
        })
    }
}
