/*
 * Holds the product name, option name and image URL shown in review screens. valueOf copies them
 * from ReviewRegiCommonInfo, passing the option name through convertUiOptionName, and
 * isEmptyUitemNm treats null and empty alike.
 */
package unnamed

import com.minolio.feature.product.review.data.entity.ReviewRegiCommonInfo

data class ReviewProductUiData(
    var itemNm: String? = null,
    var uitemNm: String? = null,
    var itemImgUrl: String? = null,
) {
    companion object {
        fun valueOf(regiInfo: ReviewRegiCommonInfo): ReviewProductUiData =
            ReviewProductUiData(
                itemNm = regiInfo.itemNm,
                uitemNm = ReviewTextFormatter.convertUiOptionName(regiInfo.uitemNm),
                itemImgUrl = regiInfo.itemImgUrl
            )
    }

    fun isEmptyUitemNm(): Boolean {
        return uitemNm.isNullOrEmpty()
    }
}
