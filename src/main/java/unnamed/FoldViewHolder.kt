/*
 * Shows a fold's items in a two-column grid whose span sizes come from FoldAdapter, and finds the
 * on-screen video among them. New data goes to the adapter in onDataChanged, which then resets
 * zoom through a VideoZoomHelper bound to the same RecyclerView. The video lookup walks the
 * positions the adapter reports and returns the first bound holder whose inner video view is
 * partly visible.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.video.view.AutoVideoView

class FoldViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) : BaseViewHolder<FoldBinding, FoldUiData, VideoEventListener2, ReviewStateProvider>(FoldBinding.inflate(parent.getInflater(), parent, false), property) {
    private val foldAdapter: FoldAdapter
    private val zoomHelper: VideoZoomHelper
    init {
        with(binding) {
            rvFold.layoutManager = GridLayoutManager(itemView.context,2).also {
                it.spanSizeLookup = FoldSpanSizeLookup(this)
                (rvFold.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            }
        }
        foldAdapter = FoldAdapter(property)
        binding.rvFold.adapter = foldAdapter
        zoomHelper = VideoZoomHelper(binding.rvFold)
    }
    class FoldSpanSizeLookup(private val binding: FoldBinding) : GridLayoutManager.SpanSizeLookup() {
        /**
         * Reads the adapter at layout time, so the RecyclerView's adapter must be a FoldAdapter,
         * as set in init.
         */
        override fun getSpanSize(position: Int): Int = (binding.rvFold.adapter as FoldAdapter).getItemSpanCount(position)
    }

    override fun onDataChanged(fold: FoldUiData, position: Int) {
        foldAdapter.setData(fold.items)
        zoomHelper.setDefaultZoom()
    }

    // Returns the first video view whose player is currently visible on screen
    override fun getVideoView(): View? {
        if(binding.rvFold.layoutManager != null) {
            val iter = foldAdapter.getVideoState().iterator()
            while(iter.hasNext()) {
                val pos = iter.next()
                // Returns null for positions with no bound holder, such as ones scrolled off
                // screen, and the type check below then skips them.
                val holder = binding.rvFold.findViewHolderForAdapterPosition(pos)
                if(holder is ViewHolderBase) {
                    val v = holder.getVideoView()
                    val autoVideoView = v as? AutoVideoView
                    // True when any part of the inner video view lies within its visible rect.
                    if(autoVideoView?.getVideoView()?.getLocalVisibleRect(Rect()) == true) {
                        return v
                    }
                }
            }
        }
        return null
    }

    override fun onErrorVideo(event: VideoEvent) {
        super.onErrorVideo(event)
    }

    override fun onVideoCompleted(event: VideoEvent) {
        super.onVideoCompleted(event)
    }
}
