/*
 * Bundles a brand-rank entry's ranking, like info and source item with the holders shown when
 * expanded, plus two mutable display flags that start false.
 */
package unnamed

import com.minolio.base.data.entity.like.LikeInfo
import com.minolio.base.data.entity.template.unit.brandrank.TBrandRankSwipeDiItem

class BrandRankExpandState(
    val rankingData: KeywordRankInfo,
    val expandList: ArrayList<HolderInfo>,
    val likeData: LikeInfo?,
    val origin: TBrandRankSwipeDiItem,
) {
    var isCollapse = false
    var isBrandOnly = false
}
