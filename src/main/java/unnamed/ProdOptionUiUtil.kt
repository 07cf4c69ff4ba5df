/*
 * Builds UI option-group entries from a product item's four numbered option-group slots. JvmName
 * sets the Java class name these functions appear under.
 */
@file:JvmName("ProdOptnUtil")

package unnamed

import com.minolio.feature.product.detail.data.entity.detail.base.PDUItemList

/**
 * Slots are checked in order 1 to 4, and a slot is skipped when its name is null or empty. Missing
 * type codes become empty strings. Example: names set only in slots 1 and 3 give a two-item list,
 * slot 1 then slot 3.
 */
fun getProdOptionUiDataList(data: PDUItemList): ArrayList<OptionGroupData> {
    val uiDataList = arrayListOf<OptionGroupData>()

    if(!data.optGrpTypeNm1.isNullOrEmpty()){
        uiDataList.add(OptionGroupData(data.optGrpTypeNm1, data.uitemOptnChoiTypeCd1 ?: "", data.uitemOptnExpsrTypeCd1 ?: ""))
    }

    if(!data.optGrpTypeNm2.isNullOrEmpty()){
        uiDataList.add(OptionGroupData(data.optGrpTypeNm2, data.uitemOptnChoiTypeCd2 ?: "", data.uitemOptnExpsrTypeCd2 ?: ""))
    }

    if(!data.optGrpTypeNm3.isNullOrEmpty()){
        uiDataList.add(OptionGroupData(data.optGrpTypeNm3, data.uitemOptnChoiTypeCd3 ?: "", data.uitemOptnExpsrTypeCd3 ?: ""))
    }

    if(!data.optGrpTypeNm4.isNullOrEmpty()){
        uiDataList.add(OptionGroupData(data.optGrpTypeNm4, data.uitemOptnChoiTypeCd4 ?: "", data.uitemOptnExpsrTypeCd4 ?: ""))
    }

    return uiDataList
}
