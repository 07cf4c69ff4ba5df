/*
 * Converts triple banner data to UI data, keeping at most the first four non-null banners and
 * returning null when none remain.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleBannerList
import com.minolio.feature.search.module.abcmm.data.entity.unit.triplebanr.TripleBanrDiData

private fun getBanrList(entity: TripleBanrDiData?): List<ClientModuleBannerList>? {
    return entity?.tripleBanrList?.let { list ->
        mutableListOf<ClientModuleBannerList>().apply {
            // 최대 4개 슬롯만 사용
            val bannerLimit : Int = 4
            (0..<bannerLimit).forEach { idx ->
                val banner = list.safeGet(idx)

                // 빈 슬롯, 빈 데이터 확인시 처리
                banner?.also(::add)
            }
        }
    }
}

fun getTripleBanrUiData(data: TripleBanrDiData): TripleBannerUiData? {
    val bannerList = getBanrList(data)
    // Example: six banners yield four, while a null list, an empty list or a list of only nulls
    // yields null.
    return if (bannerList.isNullOrEmpty()) null else TripleBannerUiData(bannerList)
}
