/*
 * Turns the image-mapping banner response into image-mapping items in the DETAIL_INFO section, one
 * for each banner that has an image file name. Every item shares the response-level title
 * imgMpngBanrTitleNm, a fixed log code and the same tracking depths; only the banner category data
 * differs per banner. A single view refresh follows the loop rather than one per banner.
 */
package com.minolio.feature.product.detail.presentation.prod.presenter

import android.text.TextUtils
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.cmm.CmmImgMappingItem
import unnamed.ItemFactory2
import unnamed.NetResult
import unnamed.PdInfoImgMappingItem
import unnamed.ProdTypeRegistry
import unnamed.ProdTypeRegistry.ProdSection
import unnamed.ReactingDepths
import unnamed.getImageTagBannerCtgUiData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 이미지배너용 emitter
 */
internal class ImgMappingBannerEmitter(
    private val presenter: ProdDetailPresenter,
) : FlowCollector<NetResult<GetCommonData<CmmImgMappingItem>>> {

    override suspend fun emit(result: NetResult<GetCommonData<CmmImgMappingItem>>) {
        if (result is NetResult.Success) {
            val data = result.data?.data
            if (data != null) {
                val image = data as CmmImgMappingItem
                // A null banner list skips both the loop and the refresh, while an empty list
                // still refreshes the view with nothing added.
                image.imgMpngBanrList?.let { bannerList ->
                    // 이미지 아이템 배너
                    for (banner in bannerList) {
                        // TextUtils.isEmpty treats null and "" alike, so banners missing a file
                        // name are skipped; for example, three banners where one has no file name
                        // give two items.
                        if (!TextUtils.isEmpty(banner.imgFileNm)) {
                            presenter.model.putItem(
                                ProdSection.DETAIL_INFO,
                                ItemFactory2.create(
                                    viewType = ProdTypeRegistry.TYPE_IMAGE_MAPPING,
                                    item = PdInfoImgMappingItem(
                                        title = data.imgMpngBanrTitleNm,
                                        imageTagBannerCtgUiData = getImageTagBannerCtgUiData(banner)
                                    ),
                                    logData = presenter.createPDLogBuilder("00006_000000009").get(),
                                    tareaCdOld = ReactingDepths(
                                        "상품상세",
                                        "상세정보_영역"
                                    )
                                ).setImpression(true)
                            )
                        }
                    }
                    // Runs once after all banners are put, even if every banner was skipped.
                    presenter.view.notifyDataSetChanged()
                }
            }
        }
    }
}
