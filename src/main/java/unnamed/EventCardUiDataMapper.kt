/*
 * Maps each event group to card content and wraps the list in TEmCardBanner02UiData. A null list
 * gives null, and an empty list gives a banner with no items. Null entries still produce a card,
 * with empty strings.
 */
package unnamed

import android.text.SpannableString

import com.minolio.base.data.entity.common.event.EventGroupList

internal fun getEventCardUiData(list: ArrayList<EventGroupList>?, getLogData: (eventGroup: EventGroupList?) -> ReactingLogData): TEmCardBanner02UiData? {
    var ret : TEmCardBanner02UiData? = list?.mapTo(ArrayList()) { eventGroup ->
        val spannable = SpannableString(eventGroup?.maiTitleNm1 ?: "")
        // Adds discount spans to runs of digits and commas, then to the characters plus, tilde and
        // percent.
        TEmCardBanner02ContentUiData.setDiscountSpannable(spannable, "[,0-9]")
        TEmCardBanner02ContentUiData.setDiscountSpannable(spannable, "[+~%]")

        TEmCardBanner02ContentUiData(
            eventGroup?.subtitlNm1 ?: "",
            eventGroup?.subtitlNm2 ?: "",
            eventGroup?.linkUrl ?: "",
            ImageViewUiData(
                eventGroup?.cardLogoUrl ?: "",
                1F
            ),
            spannable,
            StringUtils4.toColorIntSafe(eventGroup?.cardBgColor, TEmCardBanner02ContentUiData.defaultColor),
            true
        ).apply {
            bannerReplaceText = eventGroup?.imgRplcTextNm ?: ""
            // getLogData is called once for each entry, including null ones.
            logData = getLogData(eventGroup)
        }

    }?.let {
        TEmCardBanner02UiData(it)
    }
    return ret
}
