/*
 * Binds one card section: it sets the title, gives the horizontal inner list the height carried by
 * the data, and feeds the card type entries into a single adapter along with the holder's log data
 * and the title as tag 0. The list and its adapter are set up once in init and then reused on
 * every bind. Video error and completion events are passed to VideoEventHelper together with this
 * holder.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.PrdCardTypeInfo

class DeliCardViewHolder(parent: ViewGroup, property: HolderProperty)
    : HandleViewHolder<PrdInfoDeliCardBinding, DeliCardUiData, ReviewActionListener, ReviewStateProvider>(
        PrdInfoDeliCardBinding.inflate(parent.getInflater(), parent, false), property) {

    @JvmField
    val cardTypeInfoAdapter: PropertyAdapter<PrdCardTypeInfo> =
        PropertyAdapter<PrdCardTypeInfo>(property)
            .apply { setAutoOnlyOne(DeliCardTypeViewHolder::class.java) }

    init {
        // Nested scrolling is turned off so the horizontal inner list does not join its parent's
        // nested scrolling.
        binding.rvInfos.setNestedScrollingEnabled(false)
        binding.rvInfos.addItemDecoration(
            SpacingItemDecoration2(0, 7, 20)
        )
        binding.rvInfos.setLayoutManager(LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false))
        binding.rvInfos.setAdapter(cardTypeInfoAdapter)
    }

    override fun onDataChanged(deliCardUiData: DeliCardUiData, position: Int) {
        binding.tvTitle.setText(deliCardUiData.infoTitle)
        // The height is reapplied on every bind because a recycled holder may have been sized for
        // an item with a different content height.
        binding.rvInfos.updateLayoutParams {
            height = deliCardUiData.contentHeight
        }
        cardTypeInfoAdapter.apply {
            // The log data and tag are assigned before setData, so they are in place when the new
            // list is bound.
            parentLogData = this@DeliCardViewHolder.logData
            setTag(0, deliCardUiData.infoTitle)
            setData(deliCardUiData.cardTypeInfoList)
        }
        // Without this reset, a recycled holder would keep the horizontal scroll offset of the
        // item it showed before.
        binding.rvInfos.scrollToPosition(0)
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }
}
