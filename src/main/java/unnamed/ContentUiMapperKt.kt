/*
 * Turns banner content data into UI models for a nested banner unit. getEmContentItemUiData walks
 * each content entry, builds its banner model through getContentItemBannerUiData and its product
 * rows from the item list, then wraps all of them in a NestedUnitData. In swipe mode every banner
 * shares the first banner's ratio, and product counts are cut to the first entry's count. One
 * title-area flag is also set after the pass and applied to every banner.
 */
package unnamed

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.unit.content.TContentDiData

fun BannerList.getContentItemRatio(): Float {
    return getAspectRatioByWidth(this.imgWidth, this.imgHeight, 1.64f)
}

/**
 * Corner radius is 8 when rounded, else 0; every null text or link becomes an empty string.
 */
fun getContentItemBannerUiData(banner: BannerList, ratio: Float, isCornerRound: Boolean): BannerItemUiData {
    /* 이미지 영역 Ratio */
    val imageUiData = ImageViewUiData(
        banner.imgFileNm.orEmpty(),
        ratio,
        if (isCornerRound) 8f else 0f
    )

    /* 텍스트 영역 */
    return BannerItemUiData(
        imageUiData,
        banner.getMaiTitleNm1().orEmpty(),
        banner.getMaiTitleNm2().orEmpty(),
        banner.getSubtitlNm1().orEmpty(),
        banner.getSubtitlNm2().orEmpty(),
        banner.getLnkdUrl().orEmpty(),
        banner
    ).apply {
        isAd = banner.isAdvertise
        isNew = banner.getNewYn().isTrueY()
        bannerId = banner.id.orEmpty()
        bannerName = banner.getPrimaryReactingTailName().orEmpty()
        rplcText = banner.getBanrRplcTextNm().orEmpty()
    }
}

fun TContentDiData?.getEmContentItemUiData(
    bridgeCallback: BridgeCallback,
    isSwipeAllowed: Boolean,
    onBanner: ((banner: BannerList) -> Unit)? = null,
    onProduct: ((index: Int, productItemUiData: ProductItemUiData) -> ReactingLogData?)? = null,
): NestedUnitData? {
    /* 컨텐츠 개수만큼 반복 */
    if (this == null) return null
    // A null receiver or a null or empty content list gives null, so callers get no unit.
    val contentList = this.contentList?.takeIf { it.isNotEmpty() } ?: return null

    //아이템 개수 : 첫번째 아이템(contentList[0])의 상품 개수로 아이템 개수 설정
    val itemCount = contentList.getOrNull(0)?.itemList?.size ?: 0

    val useRoundCorner = !hasImgRightAngle.isTrueY()

    val uiMargin = hasUiMargin.isTrueY()

    // Swiping needs at least two entries: with hasHoriScroll set to Y but only one entry, isSwipe
    // is false.
    val isSwipe = (isSwipeAllowed || hasHoriScroll.isTrueY()) && contentList.size > 1

    var ratio = 0f
    // 배너 중 하나라도 타이틀이 있으면 전체 배너에 타이틀 영역 적용
    var isTitleAreaExist = false

    val bannerContentList = contentList
        .mapNotNull { content ->
            content.banr?.let { banner ->
                onBanner?.invoke(banner)

                // 첫번째 배너의 비율을 구해서 나머지 배너들에 일괄 적용한다.
                if (ratio == 0f) ratio = banner.getContentItemRatio()

                /* 스와이프 시 타이틀 영역 존재 여부 확인 */
                if (isSwipe) {
                    if (!isTitleAreaExist && (banner.getMaiTitleNm1().isValid() || banner.getSubtitlNm1().isValid())) {
                        isTitleAreaExist = true
                    }
                }
                /* 상품 개수만큼 반복 */
                val productUiList = arrayListOf<ProductUiData>().apply {
                    content.itemList?.let {
                        // Example: if the first entry has 3 items and another has 5, swipe mode
                        // shows 3 of the 5; otherwise all 5 are shown.
                        it.take(if (isSwipe) itemCount else content.itemList.size)
                    }?.forEachIndexed { index, productUiData ->
                        getProductUnitData(productUiData, bridgeCallback)?.let { productItemUiData ->
                            productItemUiData.itemUnit
                                .getItemNm()
                                .takeIf { it.isNotEmpty() }
                                ?.let {
                                    // onProduct runs only for items with a non-empty name; the
                                    // index is the position in the taken list, so skipped items
                                    // leave gaps.
                                    val logData = onProduct?.invoke(index, productItemUiData)
                                    add(ProductUiData(displayCart ?: false, productItemUiData, it, useRoundCorner).apply {
                                        this.logData = logData
                                    })
                                }
                        }
                    }
                }

                BannerContentUiData(
                    getContentItemBannerUiData(
                        banner,
                        if (isSwipe) ratio else banner.getContentItemRatio(),
                        useRoundCorner
                    ), productUiList, isSwipe
                ).apply {
                    this.likeInfo = content.clipInfo
                }
            }
        }

    return if (bannerContentList.isEmpty()) null else NestedUnitData(
        ArrayList(bannerContentList),
    ).apply {
        this.useUiMargin = uiMargin
        this.isSwipe = isSwipe
        // The flag is applied here because it is known only after every banner has been checked.
        bannerContentList.forEach {
            it.titleAreaExist = isTitleAreaExist
        }
    }
}
