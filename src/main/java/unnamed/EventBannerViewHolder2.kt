/*
 * Binds an event group banner: image, an optional horizontal benefit strip, title and period.
 * Every tap goes through itemView's click listener. It reads EventGroupUiData from itemView's tag,
 * sends a reacting event and opens the link URL. If the tag holds anything else, the tap does
 * nothing. The click space forwards its taps to that same listener.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

class EventBannerViewHolder2(parent: ViewGroup, property: HolderProperty) :
    BaseCustomBindingHolder<EventGroupBannerBinding, EventGroupUiData>(
        EventGroupBannerBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {

    private val benefitAdapter = BenefitListAdapter()

    init {
        with(vBinding) {
            rvBenefit.apply {
                // Keeps the horizontal strip from taking part in nested scrolling with the parent
                // list.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(SpacingItemDecoration2(4))
                adapter = benefitAdapter
            }
        }

        itemView.setOnClickListener {
            (it.tag as? EventGroupUiData)?.also { uiData ->
                sendReactingNew("t00052")
                WebLauncher.get().loadUrl(uiData.linkUrl)
            }
        }

        vBinding.vClickSpace.setOnClickListener {
            itemView.performClick()
        }
    }

    override fun onDataChanged(data: EventGroupUiData, position: Int) {
        with(vBinding) {
            loadImageView(sdvEvent, data.imageViewUiData, ImageLoadTag(EventBannerViewHolder2::class.java, "setData"), 200)

            // Hides the strip for a null or empty list without clearing the adapter; the old items
            // stay but are not visible.
            if (data.benefitList.isNullOrEmpty()) {
                rvBenefit.gone()
            } else {
                rvBenefit.visible()
                benefitAdapter.setData(data.benefitList)
            }

            tvTitle.setTextWithVisibility(data.title)
            tvPeriod.setTextWithVisibility(data.period)
        }
    }
}
