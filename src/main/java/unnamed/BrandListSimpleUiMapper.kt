/*
 * Builds brand-list UI data from the source list, skipping null entries; the result is null when
 * nothing usable remains.
 */
package unnamed

import com.minolio.feature.category.module.data.entity.unit.brandlistsimple.BrandListSimpleDiData

fun getBrandListSimpleUiData(data: BrandListSimpleDiData) =
        data.brandList?.takeIf { it.isNotEmpty() }?.let { item ->
            item.mapNotNull { it ->
                it?.let { BrandListSimpleItemUiData(it.brandId, it.brandNm, it.brandImg, it.linkUrl) }
            }.let { listItem ->
                if (listItem.isNotEmpty()) {
                    BrandListSimpleUiData(dataList = ArrayList(listItem))
                } else null
            }
        }
