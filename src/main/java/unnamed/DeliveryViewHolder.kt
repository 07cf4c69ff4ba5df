/*
 * Shows one delivery-status row with an icon, a message, a rounded background and margins, all
 * taken from the bound DeliveryData. Click listeners are attached once, in init. Each listener
 * reads the data back from itemView.tag, sends a reacting log with a label and opens a URL through
 * WebLauncher. onDataChanged redraws the row for new data and resets the margins on both the row
 * and the message.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt

class DeliveryViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseVideoItemHolder<DeliveryBinding, DeliveryData>(
    parent.getInflater().let { inflater ->
        DeliveryBinding.inflate(
            inflater,
            parent,
            false
        )
    }, property
) {

    // Does nothing unless itemView.tag holds a DeliveryData. It logs the siteNo and opens linkUrl,
    // the same target as a click on the whole row.
    private fun onDeliveryClick(holder: DeliveryViewHolder, v: View) {
        (holder.itemView.tag as? DeliveryData)?.let {
            holder.sendReactingOld("배송아이콘_클릭", it.siteNo)
            WebLauncher.get().loadUrl(it.linkUrl)
        }
    }

    // Unlike the other handlers, this one logs without siteNo and opens the shipping-location list
    // URL instead of linkUrl.
    private fun onSettingClick(holder: DeliveryViewHolder, v: View) {
        (holder.itemView.tag as? DeliveryData)?.let {
            holder.sendReactingOld("배송지변경_클릭")
            WebLauncher.get().loadUrl(it.shpplocListUrl)
        }
    }

    private fun onItemClick(holder: DeliveryViewHolder, v: View) {
        (holder.itemView.tag as? DeliveryData)?.let { deliveryData ->
            holder.sendReactingOld("배송정보_클릭", deliveryData.siteNo)
            WebLauncher.get().loadUrl(deliveryData.linkUrl)
        }

    }

    // Listeners are set here, not in onDataChanged, so each view gets them once per holder instead
    // of on every rebind.
    init {
        binding.sdDelivery.setOnClickListener {
            onDeliveryClick(this@DeliveryViewHolder, it)
        }

        binding.ivSetting.setOnClickListener {
            onSettingClick(this@DeliveryViewHolder, it)
        }

        itemView.setOnClickListener {
            onItemClick(this@DeliveryViewHolder, it)
        }
    }

    override fun onDataChanged(data: DeliveryData, position: Int) {
        ImageLoadTag(data::class.java, "onDataChanged").also {
            // A null iconUrl is passed to the loader as an empty string.
            FrescoImageLoader.loadImage(
                it,
                700,
                binding.sdDelivery,
                data.iconUrl.orEmpty(),
                null
            )
        }

        binding.tvMessage.text = data.dispTxt
        itemView.setRoundCorner(data.uiOption.cornerRadiusDp.toPx(), data.bgColor)

        val lp = itemView.layoutParams as ViewGroup.MarginLayoutParams
        lp.apply {
            var value: Int

            // left margin
            value = try {
                itemView.resources.getDimensionPixelSize(data.uiOption.leftMarginRes)
            } catch (ignore: Exception) {
                0
            }
            leftMargin = value

            // right margin
            value = try {
                itemView.resources.getDimensionPixelSize(data.uiOption.rightMarginRes)
            } catch (ignore: Exception) {
                0
            }
            rightMargin = value
        }
        // Setting layoutParams again makes the view request a new layout, so the changed margins
        // take effect.
        itemView.layoutParams = lp

        binding.tvMessage.layoutParams = (binding.tvMessage.layoutParams as ViewGroup.MarginLayoutParams).also {
            // iconGapDp is converted to pixels and rounded to the nearest whole pixel to give the
            // message's left margin.
            it.leftMargin = data.uiOption.iconGapDp.toPx().roundToInt()
        }
    }

    override fun onErrorVideo(item: VideoItemConfig) {
        super.onErrorVideo(item)
    }

    override fun onVideoCompleted(item: VideoItemConfig) {
        super.onVideoCompleted(item)
    }
}
