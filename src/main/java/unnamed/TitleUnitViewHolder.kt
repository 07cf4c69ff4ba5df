/*
 * Binds title unit data to a list item: padding, a main and a sub title, and an ad badge. Clicks
 * read the unit's data from the item view's tag rather than from the last bound data. A click with
 * a non-blank link sends a reaction log and an advertise click event, then opens the link.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible

/**
 * 타이틀 유닛 홀더
 */
class TitleUnitViewHolder(
    parent: ViewGroup,
    property: BaseVideoViewHolder2.ViewProperty
) : BaseDataViewHolder<TitleUnitBinding, TitleUnitUiData>(
    TitleUnitBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    init {
        // Registered once per holder, so rebinding never stacks listeners.
        itemView.setOnClickListener { handleItemClick(it) }
    }

    override fun onDataChanged(data: TitleUnitUiData, position: Int) {
        itemView.setPadding(
            data.leftPadding,
            data.topPadding,
            data.rightPadding,
            data.bottomPadding,
        )

        /**
         * Text View Setting
         */
        vBinding.tvMainTitle.run {
            // A null or blank title hides the view, though its text and color are still set.
            isVisible = !data.mainTitle.isNullOrBlank()
            text = data.mainTitle
            setTextColor(data.mainTitleColor)
        }

        vBinding.tvSubTitle.run {
            isVisible = !data.subTitle.isNullOrBlank()
            text = data.subTitle
            setTextColor(data.subTitleColor)
        }

        /**
         * Ad
         */
        vBinding.ivAd.run {
            // Shown only for advertised origins, but the message is passed either way.
            isVisible = data.origin.isAdvertise
            setData(data.advertMessage)
        }
    }

    companion object {
        private fun TitleUnitViewHolder.handleItemClick(view: View) {
            // A missing tag, or a tag of another type, makes the click do nothing.
            val uiData: TitleUnitUiData = itemView.tag as? TitleUnitUiData ?: return

            // Null, empty or whitespace-only links skip both logging and navigation.
            uiData.linkUrl?.takeIf { !it.isBlank() }?.let {
                sendReactingNew("t00026", UnitTextInfo("tarea_addt_val", "더보기"))

                AdvertiseTracker.click(
                    uiData.origin,
                    "click",
                    DisplayMallProvider.topDisplayMall,
                    logData?.tarea_cd,
                )

                WebLauncher.get().loadUrl(uiData.linkUrl)
            }
        }
    }
}
