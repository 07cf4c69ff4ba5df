/*
 * Binds a row holding a swipeable list of live videos. The init block wires the swipe view to the
 * shared bridge callback and video listener. Each data change replaces the list with
 * data.dataList. Video error and completion events are passed to VideoEventHelper along with this
 * holder.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class LiveSwipeViewHolder(parent: ViewGroup, property: HolderProperty) :
    BaseVideoItemHolder<LiveSwipeBinding, TSsgLiveSwipe01UiData>(
        LiveSwipeBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {
    /**
     * The swipe view itself serves as this row's video view.
     */
    override fun getVideoView(): View = vBinding.vSwipe

    init {
        vBinding.vSwipe.initView(property.bridgeCallback, property.videoListener)
        // Every scroll callback, whatever its dx or dy, is reported to the shared video listener.
        vBinding.vSwipe.addOnScrollListener(SwipeScrollListener(property))
    }

    override fun onDataChanged(data: TSsgLiveSwipe01UiData, position: Int) {
        vBinding.vSwipe.setData(data.dataList)
    }

    override fun onErrorVideo(videoEvent: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoEvent)
    }

    override fun onVideoCompleted(videoEvent: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoEvent)
    }

    class SwipeScrollListener(private val property: HolderProperty) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            property.videoListener.onScrolled()
        }
    }
}
