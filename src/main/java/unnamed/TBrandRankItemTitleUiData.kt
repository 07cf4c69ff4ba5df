/*
 * Brand ranking title data for display, holding rank info, brand name, like info and title link.
 */
package unnamed

import com.minolio.base.data.entity.like.LikeInfo

data class TBrandRankItemTitleUiData(
    val rankingDao: KeywordRankInfo?,
    val brandNm: String?,          // 브랜드명
    val likeData: LikeInfo?,        // 좋아요 정보
    val linkUrl: String?,           // 타이틀 링크 url
) {
    /**
     * Output lists all four constructor fields.
     */
    override fun toString(): String {
        return "TBrandRankItemTitleUiData(rankingDao=$rankingDao, brandNm=$brandNm, likeData=$likeData, linkUrl=$linkUrl)"
    }
}
