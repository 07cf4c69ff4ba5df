/*
 * Shows a titled row of brand cards that scrolls sideways and snaps, with an optional "more" link.
 * onDataChanged sets the title, hides the link when linkUrl is null or empty, and passes dataList
 * to the adapter. Tapping the link opens linkUrl in a web layer screen. The scroll position is
 * kept on the tag's BrandListUiData: it is saved on detach and restored on attach.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.presentation.common.layer.web.WebViewLayerFragment

/**
 * 브랜드 블록
 */
class BrandBlockViewHolder(parent: ViewGroup, property: ViewProperty) : BaseDataViewHolder<CategoryBrandListBinding, BrandListUiData>(CategoryBrandListBinding.inflate(parent.getInflater(), parent, false), property) {
    /**
     * Created once per holder and given each bound item's dataList.
     */
    private val brandAdapter = BrandCardAdapter(property.bridgeCallback)

    init {
        vBinding.tvMore.setOnClickListener { onMoreClick(this@BrandBlockViewHolder, property, it) }
        vBinding.rvBrand.apply {
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration2(15, 8))
            adapter = brandAdapter
        }

        // Makes a fling settle with the nearest card centered.
        LinearSnapHelper().attachToRecyclerView(vBinding.rvBrand)
    }

    companion object {

        /**
         * Reads the bound data from the tag, so a tap when the tag holds something other than
         * BrandListUiData does nothing.
         */
        fun onMoreClick(holder: BrandBlockViewHolder, property: ViewProperty, view: View) {
            (holder.itemView.tag as? BrandListUiData)?.let {
                val extra = Bundle().apply {
                    DisplayMallBundles.putDisplayMall(this, property.bridgeCallback.displayMall)
                    putString("url", it.linkUrl)
                    putString("title", "브랜드 찾기")
                    putBoolean("zoomAble", true)
                }
                ScreenStack.addLayerScreen(property.bridgeCallback.fragmentActivity, WebViewLayerFragment.newInstance(extra, 0, null))
            }
        }
    }

    override fun onDataChanged(dataItem: BrandListUiData, position: Int) {
        with(vBinding) {
            tvTitle.text = dataItem.title
            tvMore.visibility = if (dataItem.linkUrl.isNullOrEmpty()) View.GONE else View.VISIBLE

            brandAdapter.setData(dataItem.dataList)
        }
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onAttachedToWindow() {
        (itemView.tag as? BrandListUiData)?.let { data ->
            data.scrollState?.let { rvState ->
                vBinding.rvBrand.layoutManager?.onRestoreInstanceState(rvState)
            } ?: kotlin.run {
                // With no saved state, the row starts at its first card, so a recycled holder does
                // not keep the previous item's scroll offset.
                vBinding.rvBrand.scrollToPosition(0)
            }
        }
    }

    /**
     * Storing the state on the data rather than the holder lets each item keep its own position
     * when holders are reused.
     */
    override fun onDetachedFromWindow() {
        (itemView.tag as? BrandListUiData)?.let { data ->
            data.scrollState = vBinding.rvBrand.layoutManager?.onSaveInstanceState()
        }
    }
}
