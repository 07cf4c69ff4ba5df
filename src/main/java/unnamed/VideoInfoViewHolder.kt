/*
 * Shows rental info items in a vertical RecyclerView inside an inflated binding. Every data change
 * replaces the adapter's whole list. The video error and completion callbacks just run the
 * HandleViewHolder implementations.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

class VideoInfoViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) :
    HandleViewHolder<RentalInfoBinding, ArrayList<RentalInfoUiData>, ReviewActionListener, ReviewStateProvider>(
        RentalInfoBinding.inflate(parent.getInflater(), parent, false), property
    ) {
    private val adapter: PropertyAdapter<RentalInfoUiData> = PropertyAdapter(property)

    init {
        // Passes RentalViewHolder's class to setAutoOnlyOne before the adapter is attached to the
        // list.
        adapter.setAutoOnlyOne(RentalViewHolder::class.java)
        binding.rvInfo.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(SpacingItemDecoration2(5))
            this.adapter = this@VideoInfoViewHolder.adapter
        }
    }

    /**
     * The position argument is not used; the full list is handed to the adapter on each change.
     */
    override fun onDataChanged(data: ArrayList<RentalInfoUiData>, position: Int) {
        adapter.setData(data)
    }

    override fun onErrorVideo(item: VideoItemConfig) {
        // The qualified super call selects HandleViewHolder's implementation explicitly.
        super<HandleViewHolder>.onErrorVideo(item)
    }

    override fun onVideoCompleted(item: VideoItemConfig) {
        super<HandleViewHolder>.onVideoCompleted(item)
    }
}
