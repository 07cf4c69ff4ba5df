/*
 * Shows one big live banner: a rounded image that opens a link, a play icon and a badge that
 * follow the live flag, a cover with the coming-soon date, and a horizontal product list. The
 * list's layout, spacing and adapter are set once in init, and each bind only hands the adapter
 * its new items. Video completion and video errors are forwarded to VideoEventHelper together with
 * this holder.
 */
package unnamed

import unnamed.WebLauncher as WebNavigator

import android.view.ViewGroup
import androidx.collection.arrayMapOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SsgLiveBigItemViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty,
) : BaseVideoItemHolder<LiveBannerBinding, TSsgLiveBigItemUiData>(
    LiveBannerBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    /**
     * There is one adapter per holder, reused across binds. It gets the property's bridge callback
     * for the product cards.
     */
    private val adapter = LiveBigItemAdapter(property.bridgeCallback)

    init {
        vBinding.sdvImage.setRoundCorner(
            itemView.resources.getDimension(DimenRes2.t_cmm_corner_radius)
        )

        vBinding.rvProduct.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The decoration is added once here, since adding it on every bind would stack the
            // spacing.
            addItemDecoration(SpacingItemDecoration2(15, 30))
            // The name is qualified because inside run, a bare adapter would mean the
            // RecyclerView's own adapter property.
            adapter = this@SsgLiveBigItemViewHolder.adapter
        }

        // The bound data is read from the item view's tag at click time, so clicks before binding
        // do nothing.
        vBinding.sdvImage.setOnClickListener {
            (itemView.tag as? TSsgLiveBigItemUiData)?.let { data ->
                sendReactingNew("t00001", "배너_클릭", data.origin.maiTitleNm1)
                // Live banners open the live link with the image passed as a thumbnail; others
                // open the detail link.
                if (data.isLive) {
                    WebNavigator.get().loadUrl(data.origin.lnkdUrl, arrayMapOf(Pair("thumbnail", data.origin.imgFileNm)))
                } else {
                    WebNavigator.get().loadUrl(data.origin.dtlLnkdUrl)
                }
            }
        }
    }

    override fun onDataChanged(data: TSsgLiveBigItemUiData, position: Int) {
        // The image is reloaded on every bind, without checking whether the URL changed.
        FrescoImageLoader.loadImage(ImageLoadTag(data.javaClass, "onDataChanged"), 200, vBinding.sdvImage, data.origin.imgFileNm, null)

        // The play icon is shown only for a live banner.
        vBinding.ivPlay.isVisible = data.isLive

        vBinding.tvCover.run {
            val soon = !data.isLive
            // The coming-soon date is set only when shown, so a live item may keep stale text in a
            // hidden view.
            if (soon) {
                text = data.comingSoonDate
            }
            isVisible = soon
        }

        // The badge text is reset on every bind, so a reused holder never keeps the other state's
        // text.
        vBinding.tvBadge.text = itemView.resources.getString(
            if (data.isLive) StringResourceIds.ssglive_live_btn
            else StringResourceIds.ssglive_comming_soon
        )

        // With no items the product row is hidden and the adapter keeps its previous data rather
        // than being cleared.
        if (data.itemList.isNotEmpty()) {
            vBinding.rvProduct.isVisible = true
            adapter.setData(data.itemList)
        } else {
            vBinding.rvProduct.isVisible = false
        }
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.sendCompletedEvent(this, config)
    }

    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.sendErrorEvent(this, config)
    }
}
