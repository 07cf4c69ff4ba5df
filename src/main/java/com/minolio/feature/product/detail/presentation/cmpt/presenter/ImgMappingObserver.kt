/*
 * Attaches mapper data from the image-mapping response to the representative-media section. It
 * builds a map keyed by data sequence through MapperDataFactory, then finds the first unit of view
 * type 100 in that section. Each of that unit's media entries whose sequence is in the map gets
 * the matching mapper wrapper, and the view is then notified. presenter.mPDItem and
 * presenter.model are force-unwrapped, so both must be set before a result arrives.
 */
package com.minolio.feature.product.detail.presentation.cmpt.presenter

import android.text.TextUtils
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.cmm.CmmImgMappingItem
import unnamed.ComponentTypes
import unnamed.MapperDataFactory
import unnamed.NetResult
import unnamed.FestaInfo
import unnamed.ReactingDepths
import kotlinx.coroutines.flow.FlowCollector

class ImgMappingObserver(private val presenter: CmptDetailPresenter) : FlowCollector<NetResult<GetCommonData<CmmImgMappingItem>>?> {
    override suspend fun emit(value: NetResult<GetCommonData<CmmImgMappingItem>>?) {
        if (value !is NetResult.Success) {
            if (value is NetResult.Error) {
                return
            }
            return
        }
        val one = value.data ?: return
        val data = one.data ?: return
        val mapperDataMap = MapperDataFactory.getMapperDataMap(
            presenter.mPDItem!!.itemId, presenter.createPDLogBuilder("00005_000000006")
                .setTareaCdOld(ReactingDepths("딜자세히보기", "대표이미지_영역_태그"))
                .get(), data.imgAssoItemList
        )
        // A null map skips both the update and the redraw. An empty map still redraws, but it
        // changes no entries.
        if (mapperDataMap != null) {
            val items = presenter.model!!.getItems(ComponentTypes.SectionGroup.REP_MEDIAS)
            for (unit in items) {
                // only the unit of view type 100 carries the media data
                if (unit.getViewType() != 100) {
                    continue
                }
                // The cast relies on view type 100 always holding FestaInfo. Any other item type
                // would throw here.
                val mediaData = unit.getItem() as FestaInfo
                for (item in mediaData.datas) {
                    val dataSeq = item.dataSeq
                    // Entries with a null or empty sequence keep whatever wrapper they already
                    // had.
                    if (TextUtils.isEmpty(dataSeq)) {
                        continue
                    }
                    if (mapperDataMap.containsKey(dataSeq)) {
                        item.mapperDataWrapper = mapperDataMap[dataSeq]
                    }
                }
                // Only the first matching unit is updated; any later unit with the same view type
                // is never visited.
                break
            }
            presenter.view.notifyDataSetChanged()
        }
    }
}
