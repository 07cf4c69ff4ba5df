/*
 * Groups three optional nested records of nullable strings; any record or field may be null, so
 * readers must null-check each level.
 */
package com.minolio.feature.product.detail.data.entity.detail.base

data class MbrspInfo(
    val mbrspSaveInfo: MbrspSaveInfo?,
    val mbrspBanr: MbrspBanr?,
    val mbrspItemBanr: MbrspItemBanr?,
) {
    data class MbrspSaveInfo(
        val mbrspSaveText: String?,
        val layerUrl: String?,
        val mbrspLinkTitle: String?,
        val mbrspLinkUrl: String?,
    )

    /**
     * Like MbrspItemBanr, but with an extra banrNm field.
     */
    data class MbrspBanr(
        val imgUrl: String?,
        val linkUrl: String?,
        val rplcText: String?,
        val banrNm : String?,
    )

    data class MbrspItemBanr(
        val imgUrl: String?,
        val linkUrl: String?,
        val rplcText: String?,
    )
}
