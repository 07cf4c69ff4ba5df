/*
 * Attaches usage-specific image mapping data to representative media that are already in the
 * model. The response's imgAssoItemList is turned into a map keyed by item id. The first
 * REP_MEDIAS entry with view type 200 then has each of its media entries matched by dataSeq and
 * given the mapped wrapper. This relies on REP_MEDIAS having been filled first; with no matching
 * entry nothing is set, but the view is still refreshed.
 */
package com.minolio.feature.product.detail.presentation.prod.presenter

import android.text.TextUtils
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.cmm.CmmImgMappingItem
import unnamed.MapperDataFactory
import unnamed.NetResult
import unnamed.ProdTypeRegistry.ProdSection
import unnamed.FestaInfo
import unnamed.ReactingDepths
import kotlinx.coroutines.flow.FlowCollector

/**
 * 용도별 이미지맵핑
 */
internal class MapperDataEmitter(
    private val presenter: ProdDetailPresenter,
) : FlowCollector<NetResult<GetCommonData<CmmImgMappingItem>>> {

    override suspend fun emit(result: NetResult<GetCommonData<CmmImgMappingItem>>) {
        if (result is NetResult.Success) {
            val data = result.data?.data
            if (data != null) {
                val image = data as CmmImgMappingItem
                // 용도별 이미지 아이템 정보로 해당 아이템을 가져옵니다.
                val mapperDataMap = MapperDataFactory.getMapperDataMap(
                    mainItemId = presenter.mPDItem.itemId,
                    logInfo = presenter.createPDLogBuilder("00006_000000006").setTareaCdOld(
                        ReactingDepths("상품상세", "대표이미지_영역_태그")
                    ).get(),
                    infoList = image.imgAssoItemList
                )
                // A null map skips both the update and the refresh.
                if (mapperDataMap != null) {
                    val repMedias = presenter.model.getItems(ProdSection.REP_MEDIAS)
                    for (itm in repMedias) {
                        // Only the first matching entry is updated because of the break below;
                        // later entries with the same view type keep their values.
                        if (itm.viewType == 200) {
                            // 대표 미디어 아이템 모델에 값을 세팅 합니다.
                            val provider = itm.item as FestaInfo
                            for (mediaData in provider.datas) {
                                val itemId = mediaData.dataSeq
                                // Entries with an empty dataSeq or a key absent from the map keep
                                // their current wrapper; e.g. if the map holds only A, an entry
                                // with dataSeq B is left untouched.
                                if (!TextUtils.isEmpty(itemId) && mapperDataMap.containsKey(itemId)) {
                                    mediaData.mapperDataWrapper = mapperDataMap[itemId]
                                }
                            }
                            break
                        }
                    }
                    presenter.view.notifyDataSetChanged()
                }
            }
        }
    }
}
