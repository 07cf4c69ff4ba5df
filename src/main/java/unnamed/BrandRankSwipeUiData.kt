/*
 * Builds the expandable UI state for one brand rank swipe item. The item's product list becomes a
 * swipe row followed by a more-link button row. The rank change, clip info and open flag are
 * folded into a BrandRankExpandState. A null item gives null.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.brandrank.TBrandRankSwipeDiItem

fun getBrandRankSwipeUiData(item: TBrandRankSwipeDiItem?, bridgeCallback : BridgeCallback, brandOnly:String?): BrandRankExpandState? {
    return when (item) {
        null -> null
        else -> {
            // The list stays empty when itemList is null or empty, or when no swipe data can be
            // built, so the button row never appears without the swipe row.
            val viewTypeList = arrayListOf<HolderInfo>().apply {
                when {
                    !item.itemList.isNullOrEmpty() -> {
                        val swipeProductUnitData = getSwipeProductUnitData(
                            item.itemList,
                            bridgeCallback,
                            "COMPACT",
                            if (item.lnkdUrl.isValid()) LinkItemModel(item.lnkdUrl) else null
                        )
                        // 스와이프 데이터가 없으면 스킵
                        if (swipeProductUnitData == null) return@apply
                        add(ItemFactory.create(ImageSwipeViewHolder::class.java, swipeProductUnitData))
                        add(
                            ItemFactory.create(
                                BannerButtonViewHolder::class.java,
                                TMoreLinkTextUiData(item.bottomLnkdUrlText, item.lnkdUrlText)
                            )
                        )
                    }
                }
            }

            // Clip info is kept only when its likeId is non-blank.
            val clipInfo = if (item.clipInfo?.likeId.isNullOrBlank()) null else item.clipInfo
            BrandRankExpandState(
                KeywordRankInfo(
                    null,
                    RankingFlucUtil.getRankingFlucData(item.flucOrdr, item.flucType)
                ), viewTypeList, clipInfo, item).apply {
                this.isBrandOnly = brandOnly.isTrueY()
                // The state starts collapsed unless item.open passes isTrueY.
                isCollapse = item.open.isTrueY().not()
            }
        }
    }
}
