/*
 * Turns a nullable brand-rank item into title UI data holding rank with fluctuation, description,
 * clip info and link; a null item gives null.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.brandrank.TBrandRankItemDiItem

fun TBrandRankItemDiItem?.getBrandRankItemTitleUiData(): TBrandRankItemTitleUiData? {
    if (this == null) return null
    val flucData = RankingFlucUtil.getRankingFlucData(
        this.flucOrdr,
        this.flucType
    )

    // Rank info is left out only when rank text and fluctuation are both absent; rank text that is
    // not a number is kept unchanged.
    val rankInfoUiItem = if (this.rank.isNullOrEmpty() && flucData == null) {
        null
    } else {
        KeywordRankInfo(
            this.rank?.toIntOrNull()?.toTwoDigitString() ?: this.rank.orEmpty(),
            flucData
        )
    }
    return TBrandRankItemTitleUiData(
        rankInfoUiItem,
        this.spcshopDesc,
        if (this.clipInfo?.likeId.isNullOrBlank()) null else this.clipInfo,
        this.lnkdUrl
    )
}
