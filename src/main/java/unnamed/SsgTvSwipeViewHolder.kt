/*
 * Sets up the horizontal list, its spacing, its adapter and a scroll listener once, when the
 * holder is made. Each bind only passes the unit data on to the adapter.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The SSG TV swipe unit (EM_SSGTV_SWIPE): a horizontal list of video cards
 * (SwipeContentAdapter), spaced as the live swipe list, whose scrolling drives video playback
 * like the other swipe rows.
 */
class SsgTvSwipeViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    BaseVideoItemHolder<RecyclerSwipeBinding, TEmSsgTvSwipeUiData>(
        RecyclerSwipeBinding.inflate(parent.getInflater(), parent, false), property
    ) {

    /**
     * There is one adapter per holder, and it receives the whole property rather than only its
     * bridge callback.
     */
    private val adapter = SwipeContentAdapter(property)

    init {
        vBinding.rvSwipe.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        vBinding.rvSwipe.addItemDecoration(SpaceItemDecoration(15, 15))
        vBinding.rvSwipe.adapter = adapter
        // Uses the live swipe row's scroll listener type, with a new instance per holder made from
        // this property.
        vBinding.rvSwipe.addOnScrollListener(LiveSwipeViewHolder.SwipeScrollListener(property))
    }

    override fun onDataChanged(data: TEmSsgTvSwipeUiData, position: Int) {
        adapter.setData(data)
    }
}
