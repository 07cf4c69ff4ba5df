/*
 * Builds the display data for a store's first coupon and lays out the coupon card from it.
 * getStoreCouponData fills a StoreCouponDao from a LikeStore, and the two binding adapters then
 * switch on its couponCnt. More than one coupon gets the stacked image, a 7dp right margin, a
 * 1.9:1 ratio and a 0.9 guideline; otherwise the card gets the single image, 25dp, 2:1 and 1.0.
 */
package unnamed

import android.text.SpannableString
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter
import com.minolio.base.data.entity.like.LikeStore
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The view's layoutParams must be ConstraintLayout.LayoutParams. With the H prefix the height
 * follows the width: a 380px wide view becomes 200px tall at 1.9:1 and 190px at 2:1.
 */
@BindingAdapter("couponBackground")
fun setCouponBackground(bg : View, data : StoreCouponDao) {
    if (data.couponCnt > 1) {
        bg.setBackgroundResource(DrawableIds.om_all_img_coupons)
        (bg.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.rightMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                7f, bg.context.resources.displayMetrics
            ).roundToInt()
            this.dimensionRatio = "H,1.9:1"
        }
    } else {
        bg.setBackgroundResource(DrawableIds.om_all_img_coupon)
        (bg.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.rightMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                25f, bg.context.resources.displayMetrics
            ).roundToInt()
            this.dimensionRatio = "H,2:1"
        }
    }
    (bg.requestLayout())
}

@BindingAdapter("setCouponUi")
fun setCouponUi(guideline : Guideline, data : StoreCouponDao) {
    guideline.setGuidelinePercent(if (data.couponCnt > 1) 0.9f else 1.0f)
}

/**
 * Returns null when data is null, when its cpnList is null or empty, or when safeGet(0) gives
 * null. A missing title becomes an empty string.
 */
fun getStoreCouponData(data : LikeStore?) : StoreCouponDao? {
    return data?.takeIf { it.cpnList.isNullOrEmpty().not()}?.let { info ->
        info.cpnList.safeGet(0)?.let { coupon ->
            StoreCouponDao(info.title ?: "").also { dao ->

                val rateUnit =
                    if (coupon.prvdPrftTypeCd == "10") ResourceUtils2.getString(StringResourceIds.won)
                    else "%"
                // Only the final character is shrunk to 48%, so in "15%" the "15" keeps its full
                // size.
                dao.dcRate =
                    SpannableString("${coupon.prvdPrftVal}$rateUnit").also {
                        it.applyRelativeSize(
                            0.48f,
                            it.length - 1,
                            it.length
                        )
                    }
                dao.notice = info.desc.orEmpty()
                // Counts every cpnList entry, and this count drives the multi-coupon layouts
                // above.
                dao.couponCnt = info.cpnList?.size ?: 0
                dao.validDate =
                    arrayOf(
                        DateUtils.getFormattedDate(
                            coupon.usePsblStrtDts,
                            "yyyyMMddHHmmss",
                            "yyyy.MM.dd", Locale.KOREA
                        ),
                        DateUtils.getFormattedDate(
                            coupon.usePsblEndDts,
                            "yyyyMMddHHmmss",
                            "yyyy.MM.dd", Locale.KOREA
                        )
                    ).concatString(" ~ ")
                dao.desc =
                    arrayOf(
                        coupon.offerNm,
                        if (coupon.prvdPrftTypeCd == "20") ResourceUtils2.getString(StringResourceIds.usable_if_buy_over, coupon.maxDcVal.toCommaFormat())
                        else ""

                    ).concatString()
                // downloadedInfo is left unset for a single coupon.
                if (dao.couponCnt > 1) {
                    dao.downloadedInfo = ResourceUtils2.getString(
                        StringResourceIds.downloaded_coupon_cnt, dao.couponCnt)
                }
                // Joins every text part into one plain string. dcRate goes in through its string
                // form, so the size span is not kept.
                dao.viewRplcTxt =
                    arrayOf(
                        dao.title,
                        "${dao.dcRate} ${ResourceUtils2.getString(StringResourceIds.discount_coupon)}",
                        dao.downloadedInfo,
                        dao.validDate,
                        dao.desc,
                        dao.notice
                    ).concatString()
            }
        }
    }
}
