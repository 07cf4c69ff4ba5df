/*
 * Fills the review-card fields of an ItemSummary from an ItemUnit: a recommendation-attribute line
 * with drawn dividers, a thumbnail list, tag text and an accessibility description.
 * getReviewUnitData first gets the base summary from getProductUnitData, then sets these fields,
 * taking two of them from buildRecomAttrLine and buildThumbnailList. Every input is nullable, and
 * missing data yields null or empty values.
 */
package unnamed

import android.text.SpannableString
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.ReviewInfo
import kotlin.math.roundToInt

fun buildRecomAttrLine(itemUnit: ItemUnit?): SpannableString? {
    // An absent unit, review data or attribute list gives null, while an empty list gives an empty
    // SpannableString.
    val recomAttrList = itemUnit?.reviewAddtInfoData?.recomAttrList ?: return null
    val ss = StringBuilder()
    recomAttrList.forEach {
        // The separator goes only between entries, so entries (A, x) and (B, y) become "A x|B y",
        // and each "|" is then replaced by the divider drawable.
        if (ss.isNotEmpty()) ss.append("|")
        ss.append(it.recomAttrGrpNm)
        ss.append(" ")
        ss.append(it.recomAttrNm)
    }
    val recomAttrLineText = SpannableString(ss.toString())
    val divider = ResourcesCompat.getDrawable(
        SsgApplication.sActivityContext.resources,
        R.drawable.shape_unit_recom_attr_divider,
        null
    )?.also {
            // The divider is 9dp wide and 10sp tall, so only its height follows the user's font
            // scale.
            it.setBounds(
                0, 0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    9f,
                    SsgApplication.sActivityContext.resources.displayMetrics
                ).roundToInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    10f,
                    SsgApplication.sActivityContext.resources.displayMetrics
                ).roundToInt()
            )
        }
    recomAttrLineText.applyImageReplaceAll(
        "|",
        divider
    )
    return recomAttrLineText
}

fun buildThumbnailList(reviewInfo: ReviewInfo?): ArrayList<PuThumbnailInfo> {

    val list = arrayListOf<PuThumbnailInfo>()

    // A blank video thumbnail URL counts as absent. When it is present it comes first, flagged
    // true, ahead of the image entries flagged false.
    reviewInfo?.vodThumbUrl?.ifEmpty { null }?.let {
        list.add(
            PuThumbnailInfo(
                true,
                it
            )
        )
    }

    reviewInfo?.imgUrlList?.forEach { imgUrlStr ->
        list.add(
            PuThumbnailInfo(
                false,
                imgUrlStr
            )
        )
    }
    return list
}


/**
 * 상품 썸네일 제외한 영역 데이터 추출
 */
fun <T : ItemUnit> T?.getReviewUnitData(
    bridgeCallback: BridgeCallback,
    localRanking: Int = -1
): ItemSummary? {

    return getProductUnitData(
        ItemSummary::class.java, this, bridgeCallback, localRanking
    )?.apply {

        recomAttrLineText = buildRecomAttrLine(itemUnit = this@getReviewUnitData)
        thumbnailList = buildThumbnailList(reviewInfo = this@getReviewUnitData?.reviewAddtInfoData)
        this.repMediaData.setFestaImpossible()

        // The tag is the posting class name only when the class code is non-empty and not "10";
        // otherwise it is null.
        otherTagTxt =
            this@getReviewUnitData?.reviewAddtInfoData?.takeIf { it.postngClsCd?.isNotEmpty() == true && it.postngClsCd != "10" }?.postngClsNm

        val reviewTagTxt = StringUtils4.concatString(
            StringUtils4.isTrueY(this@getReviewUnitData?.reviewAddtInfoData?.premYn).let { isPremium ->
                if (isPremium) "프리미엄" else ""
            }, otherTagTxt, delimiter = ", "
        )

        accessibilityReview = reviewTagTxt.let {
            // For example, the tag "프리미엄" reads "프리미엄 리뷰입니다." plus a newline, while a tag already
            // ending in 리뷰 gets only " 입니다.".
            if (it.isNotEmpty()) it + (if (it.endsWith("리뷰")) " 입니다." else " 리뷰입니다.") + "\n"
            else it
        } + StringUtils4.concatString(
            recomAttrLineText?.toString(),
            this@getReviewUnitData?.reviewAddtInfoData?.postngCntt
        ).let {
            // Text longer than 30 characters keeps its first 30 plus a truncation notice and a
            // double-tap hint, and text of exactly 30 stays whole.
            if (it.length > 30) it.substring(0, 30) + "..이하 생략\n자세한 내용을 보시려면 두 번 탭하세요."
            else it
        }
    }
}
