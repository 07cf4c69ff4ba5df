/*
 * A list row holding the RecyclerView rvCtg of sibling categories. init builds one
 * SiblingsCtgListGroceryAdapter from the row's bridge callback and custom property, and sets the
 * layout manager, spacing and adapter. Every onDataChanged then hides the list, scrolls to
 * data.selectedPosition, swaps in data.dataList and shows the list again from a posted runnable.
 * Video callbacks are forwarded to VideoEventHelper with this holder.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.minolio.feature.abcmm.presentation.view.lm.SCCenterScrollLayoutManager

class SiblingsCtgImageSwipeViewHolder(parent: ViewGroup, property: BaseVideoViewHolder2.ViewProperty) :  BaseDataViewHolder<SiblingsCtgImageSwipeBinding, SiblingsCtgImageSwipeUiData>(
    SiblingsCtgImageSwipeBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    /**
     * Called only with this holder, from the posted runnable.
     */
    private fun makeVisible(holder: SiblingsCtgImageSwipeViewHolder) {
        holder.vBinding.rvCtg.visibility = View.VISIBLE
    }

    override fun onDataChanged(data: SiblingsCtgImageSwipeUiData, position: Int) {
        // Hidden, not gone, so the list keeps its size while it scrolls into place without a
        // visible jump.
        vBinding.rvCtg.visibility = View.INVISIBLE

        // 선택된 위치로 스크롤. setData 전 먼저 수행.
        vBinding.rvCtg.scrollToPosition(data.selectedPosition)
        // Shown again only on the next frame, after the layout with the new data and scroll
        // position.
        adapter.setData(data.dataList)
        vBinding.rvCtg.post { makeVisible(this) }
    }

    /**
     * Built once in init and kept for the holder's life; each binding only replaces its data.
     */
    val adapter: SiblingsCtgListGroceryAdapter


    init {
        val onBridgeApiCallback = property.bridgeCallback
        val filterViewModel = property.customProperty
        // A non-FilterViewModel custom property becomes null instead of failing the cast.
        adapter = SiblingsCtgListGroceryAdapter(onBridgeApiCallback, filterViewModel as? FilterViewModel?)
        val rv = this.vBinding.rvCtg
        // The layout manager is given the list it lays out.
        rv.layoutManager = SCCenterScrollLayoutManager(rv)
        // The two values are the item spacing passed to the decoration.
        rv.addItemDecoration(SpacingItemDecoration2(16, 10))
        rv.adapter = this.adapter


    }

    override fun onErrorVideo(videoItem: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItem)
    }

    override fun onVideoCompleted(videoItem: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItem)
    }
}
