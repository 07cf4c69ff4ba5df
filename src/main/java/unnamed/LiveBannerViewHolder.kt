/*
 * Binds one BannerList from TSsgLiveBigUiData into a big live-item layout. It loads the thumbnail
 * and fills the title, category, date and time. It also picks one of two states for the state
 * label and the tvAlarm button, based on isTodayBeforeThenWhen for subtitlNm1. Each bind sets new
 * click lambdas that capture the current BannerList. They forward to private companion functions,
 * which log through the holder's sendReactingOld and then open a URL with WebLauncher.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.BannerList
import org.apache.commons.lang.StringUtils

class LiveBannerViewHolder(parent: ViewGroup, property: HolderProperty) :
    BaseVideoItemHolder<ItemSsgliveBigBinding, TSsgLiveBigUiData>(
        ItemSsgliveBigBinding.inflate(
            parent.getInflater(), parent, false
        ), property
    ) {

    /**
     * The thumbnail image is loaded only when imgFileNm is non-null. The thumbnail click listener
     * is still replaced on every bind, so it always refers to this item's origin.
     */
    public override fun onDataChanged(data: TSsgLiveBigUiData, position: Int) {
        val origin: BannerList = data.origin
        val imgFileNm = origin.imgFileNm
        if (imgFileNm != null) {
            FrescoImageLoader.loadImage(
                ImageLoadTag(
                    TSsgLiveBigUiData::class.java,
                    "TSsgLiveBigViewHolder"
                ), 200,
                vBinding.sdvThumbnail,
                imgFileNm,
                null
            )
        }
        vBinding.sdvThumbnail.setOnClickListener {
            onThumbnailClicked(
                origin, this,
                it
            )
        }

        // subtitlNm1 is parsed with the pattern yyyy-MM-dd HH:mm:ss. A false result selects the
        // branch below, which shows ssglive_live_btn. A true result selects the branch that shows
        // ssglive_comming_soon.
        val isBeforeNow =
            DateUtils.isTodayBeforeThenWhen(origin.subtitlNm1, "yyyy-MM-dd HH:mm:ss")
        vBinding.tvMainTitle01.text =
            getString(arrayOf<String?>(origin.maiTitleNm1, origin.maiTitleNm2))
        // This branch uses a #f21100 background and the sl_all_ic_live drawable, and wires tvAlarm
        // to linkUrl. The else branch uses #000000 and sl_all_ic_alert, and wires tvAlarm to
        // notiRegUrl.
        if (!isBeforeNow) {
            vBinding.tvLiveState
                .setText(SsgApplication.getContext().getString(StringResourceIds.ssglive_live_btn))
            vBinding.tvAlarm
                .setText(SsgApplication.getContext().getString(StringResourceIds.ssglive_live_on))
            vBinding.tvLiveState.setBackgroundColor(
                Color.parseColor(
                    "#f21100"
                )
            )
            // The click listener is only set when the URL is non-empty. Because views are
            // recycled, a listener from an earlier binding is cleared when the URL is empty.
            if (!StringUtils.isEmpty(
                    origin.linkUrl
                )
                ) {
                vBinding.tvAlarm
                    .setOnClickListener {
                        onWatchNowClicked(
                            this, origin,
                            it
                        )
                    }
            } else {
                vBinding.tvAlarm.setOnClickListener(null)
            }
            // Only the left drawable is set. Zero for top, right and bottom means no drawable in
            // those positions.
            vBinding.tvAlarm.setCompoundDrawablesWithIntrinsicBounds(
                DrawableIds.sl_all_ic_live,
                0, 0, 0
            )
        } else {
            vBinding.tvLiveState
                .setText(SsgApplication.getContext().getString(StringResourceIds.ssglive_comming_soon))
            vBinding.tvLiveState.setBackgroundColor(
                Color.parseColor("#000000")
            )
            vBinding.tvAlarm
                .setText(SsgApplication.getContext().getString(StringResourceIds.ssglive_alarm_request))
            vBinding.tvAlarm.setCompoundDrawablesWithIntrinsicBounds(
                DrawableIds.sl_all_ic_alert,
                0, 0, 0
            )
            if (!StringUtils.isEmpty(
                    origin.notiRegUrl
                )
            ) {
                vBinding.tvAlarm
                    .setOnClickListener {
                        onAlarmRequestClicked(
                            this,
                            origin, it
                        )
                    }
            } else {
                vBinding.tvAlarm.setOnClickListener(null)
            }
        }
        // Only the exact string "Y" shows the badge. Null, "N" or a lowercase "y" hide it.
        if (origin.ssgOnlyYn == "Y") {
            vBinding.tvSsgOnly.visibility = View.VISIBLE
        } else {
            vBinding.tvSsgOnly.visibility = View.GONE
        }
        // A null or empty dispCtgNm hides the category. The text is written only when it will be
        // shown.
        if (origin.dispCtgNm == null || origin.dispCtgNm.length == 0) {
            vBinding.tvCategory.visibility = View.GONE
        } else {
            vBinding.tvCategory.text = origin.dispCtgNm
            vBinding.tvCategory.visibility = View.VISIBLE
        }
        // Both date views are formatted from the same subtitlNm1 value. One gets month and day,
        // the other hour and minute.
        val fmtMon = DateUtils.getDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            "MM월 dd일",
            origin.subtitlNm1
        )
        val fmtTime = DateUtils.getDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            "HH:mm",
            origin.subtitlNm1
        )
        vBinding.tvDate.text = fmtMon
        vBinding.tvTime.text = fmtTime
    }

    companion object {
        private fun onThumbnailClicked(
            origin: BannerList,
            vh: LiveBannerViewHolder,
            v: View
        ) {
            // Without a dtlLnkdUrl the click does nothing: no event is sent and no page opens.
            if (!origin.dtlLnkdUrl.isNullOrEmpty()) {
                vh.sendReactingOld(
                    "방송_클릭",
                    origin.primaryReactingTailName
                )
                WebLauncher.get()
                    .loadUrl(origin.dtlLnkdUrl)
            }
        }

        private fun onWatchNowClicked(
            vh: LiveBannerViewHolder,
            origin: BannerList,
            v: View
        ) {
            vh.sendReactingOld(
                "바로보기_클릭",
                origin.primaryReactingTailName
            )
            // The option map carries imgFileNm under the key "thumbnail", and a null imgFileNm is
            // stored as a null value.
            val option = ArrayMap<String?, Any?>()
            option["thumbnail"] = origin.imgFileNm
            WebLauncher.get().loadUrl(origin.linkUrl, option)
        }

        private fun onAlarmRequestClicked(
            vh: LiveBannerViewHolder,
            origin: BannerList,
            v: View
        ) {
            // Unlike the other two handlers, the event tail here is the title built from
            // maiTitleNm1 and maiTitleNm2, not primaryReactingTailName.
            vh.sendReactingOld(
                "알림신청_클릭", getString(
                    arrayOf<String?>(
                        origin.maiTitleNm1,
                        origin.maiTitleNm2
                    )
                )
            )
            WebLauncher.get().loadUrl(origin.notiRegUrl)
        }
    }
}
