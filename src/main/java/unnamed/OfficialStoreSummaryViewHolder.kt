/*
 * onDataChanged writes the two titles and shows or hides the banner on each bind. The click
 * listener is set once in init and works on whatever item is in itemView.tag at the moment of the
 * tap. If that tag is not an OfficialStoreSummaryUiData, including null, the tap does nothing.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

/**
 * The official store summary row (TYPE_OFFICIAL_STORE_SUMMARY): the store's two title lines over
 * its background banner; a tap opens the store page. The click reads the bound item from
 * itemView.tag.
 */
class OfficialStoreSummaryViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : HandleViewHolder<OfficialStoreSummaryBinding, OfficialStoreSummaryUiData, ReviewActionListener, ReviewStateProvider>(
    OfficialStoreSummaryBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    init {
        itemView.setOnClickListener {
            val item = itemView.tag as? OfficialStoreSummaryUiData ?: return@setOnClickListener
            val linkUrl = item.linkUrl
            // With an empty or null link, no event is sent and nothing opens.
            if (!TextUtils.isEmpty(linkUrl)) {
                sendReactingNew("t00055", "스토어_바로가기_클릭", item.storeName, UnitTextInfo("text", item.storeName))
                WebLauncher.get().loadUrl(linkUrl)
            }
        }
    }

    override fun onDataChanged(data: OfficialStoreSummaryUiData, position: Int) {
        binding.run {
            tvTitle1.text = data.title1
            tvTitle2.text = data.title2
            val bgImgUrl = data.bgImgUrl
            // When there is no url, the banner is hidden rather than left showing a recycled
            // holder's old image.
            if (bgImgUrl.isNullOrEmpty()) {
                sdBanner.visibility = View.GONE
            } else {
                sdBanner.visibility = View.VISIBLE
                FrescoImageLoader.loadImage(
                    ImageLoadTag(OfficialStoreSummaryViewHolder::class.java, "OfficialStoreSummaryViewHolder"),
                    700, sdBanner, bgImgUrl, null
                )
            }
        }
    }
}
