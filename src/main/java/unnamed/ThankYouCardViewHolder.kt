package unnamed

import android.view.ViewGroup
import com.minolio.feature.product.detail.data.entity.cmm.base.info.ThankYouCardInfo

/**
 * Product detail thank-you card (TYPE_INFO_THANKYOU_CARD): the card image (cardUrl) under its
 * title, with the card message (cardMsg) below it when there is one. The presenters add the row
 * only when cardUrl is set.
 */
class ThankYouCardViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    HandleViewHolder<ThankYouCardBinding, ThankYouCardInfo, ReviewActionListener, ReviewStateProvider>(
        ThankYouCardBinding.inflate(parent.getInflater(), parent, false), property
    ) {

    override fun onDataChanged(data: ThankYouCardInfo, position: Int) {
        binding.run {
            tvTitle.setText(StringResourceIds.deal_thank_card)
            FrescoImageLoader.loadImage(
                ImageLoadTag(ThankYouCardViewHolder::class.java, "onDataChanged"), 0, sdvImage, data.cardUrl, null
            )
            tvDesc.setTextWithVisibility(data.cardMsg)
        }
    }
}
