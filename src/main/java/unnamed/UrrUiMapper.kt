/*
 * Maps a Urr entity to UrrUiData. The funding status becomes display text, and missing strings
 * become empty strings.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.data.entity.cmm.base.Urr

/**
 * Each of the three known status codes picks a resource string. Any other code, including null,
 * returns null.
 */
internal fun buildStatusText(status: String?, remainDate: String?): SpannableString? {
    when (status) {
        "0001" -> {
            // The remaining-date value comes first, followed by the resource suffix.
            return SpannableString(
                String.format(
                    "%s%s", remainDate, SsgApplication.getContext().getString(StringResourceIds.pd_urr_date_left)
                )
            )
        }

        "0002" -> {
            val text = SsgApplication.getContext().getString(StringResourceIds.pd_urr_success_txt)

            val spannable = SpannableString(text)

            val color = ContextCompat.getColor(SsgApplication.getContext(), ColorRes2.color_ff5b59)
            // Colors the first two characters of the resource text, so that text must be at least
            // two characters long.
            spannable.setSpan(
                ForegroundColorSpan(color),
                0,
                2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannable
        }

        "0003" -> {
            return SpannableString(SsgApplication.getContext().getString(StringResourceIds.pd_urr_finish_txt))
        }
    }
    return null
}

internal fun getUrrUiData(data: Urr?): UrrUiData? {
    //fundRate 은 프로젝트 참여율이 없으면 정상 호출이 되지 않습니다.
    val validFundRateData: Urr? = data?.fundRate?.let {
        if (it.isNotEmpty()) {
            data
        } else {
            null
        }
    }

    return validFundRateData?.let {
        // A missing status becomes "", which matches no code, so the status text ends up null.
        val fundStat: String = it.fundStat ?: ""
        val btnText: SpannableString? = buildStatusText(fundStat, data?.fundDispRmnDt)
        val fundLinkUrl: String = data?.fundLinkUrl ?: ""
        // The rate is parsed to Int, with 0 passed as the default.
        val fundRate: Int = StringUtils4.toIntDef(it.fundRate, 0)
        val fundAmt: String = data?.fundAmt ?: ""
        val fundInfo: String = data?.fundInfo ?: ""
        val fundSrvUrl = data?.fundSrvUrl ?: ""
        val fundImgUrl = data?.fundImgUrl ?: ""
        val bottomTxtData = DescTextUtils.getDescTxtData(data?.fundRsvpayGuide)

        UrrUiData(
            statusTxt = btnText, linkUrl = fundLinkUrl,
            rate = fundRate, urrAmt = fundAmt,
            infoTxt = fundInfo, infoUrl = fundSrvUrl,
            imgUrl = fundImgUrl, descTxtData = bottomTxtData
        )
    }
}
