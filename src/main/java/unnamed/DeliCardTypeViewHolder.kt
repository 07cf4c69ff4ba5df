/*
 * Binds one PrdCardTypeInfo card: it shows or hides the card's icon, then fills a nested vertical
 * list with the card's info rows. The nested adapter is built once per holder and gets its view
 * types from definePrdInfoViews. Each onDataChanged refills it with the holder's log data and the
 * text stored under adapter tag 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.minolio.feature.product.detail.data.entity.cmm.prdinfo.PrdCardTypeInfo

/**
 * One card of the product detail's card-type delivery info (DeliCardViewHolder's horizontal list):
 * the card's info icon and its info rows, laid out as delivery-card rows. The rows' reacting text
 * is the section title that DeliCardViewHolder puts under adapter tag 0.
 */
class DeliCardTypeViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<DeliveryCardBinding, PrdCardTypeInfo, ReviewActionListener, ReviewStateProvider>(
        DeliveryCardBinding.inflate(parent.getInflater(), parent, false), property
    ) {

    /**
     * Initialized before the init block below, which attaches it to rvInfos.
     */
    private val infoAdapter = PropertyAdapter<PrdInfoUiData>(property).also {
        definePrdInfoViews(it)
    }

    init {
        binding.rvInfos.apply {
            // The rows scroll with the card list, not on their own.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
            adapter = infoAdapter
        }
    }

    override fun onDataChanged(data: PrdCardTypeInfo, position: Int) {
        val iconUrl = data.infoIconImgUrl
        // A null or empty URL hides the icon, and a recycled holder shows it again on the next
        // non-empty URL.
        if (iconUrl.isNullOrEmpty()) {
            binding.ivDeliImg.visibility = View.GONE
        } else {
            binding.ivDeliImg.visibility = View.VISIBLE
            GlideImageLoader.loadImage(ImageLoadTag(DeliCardTypeViewHolder::class.java, "setData"), 200, binding.ivDeliImg, iconUrl)
        }

        // Set before setData, so parentLogData already belongs to this card when the rows are
        // replaced.
        infoAdapter.parentLogData = logData
        // A null infoList passes null through; a missing or non-String tag 0 becomes an empty
        // reacting text.
        infoAdapter.setData(
            data.infoList?.getUiDatas(isDeliCardType = true, reactingTxt = (getAdapterTag(0) as? String).orEmpty())
        )
    }
}
