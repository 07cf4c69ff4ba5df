/*
 * Only a price of type "0006" yields a list. It holds one row per rental entry with a non-empty
 * title, with null text as "". A null rentalInfoList gives an empty list, and any other type or a
 * null price gives null.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.detail.base.PDPrice

fun getRentalInfoUiData(data: PDPrice?): ArrayList<RentalInfoUiData>? {
    if (data?.type == "0006") {
        val rentalUiDataList: ArrayList<RentalInfoUiData> = arrayListOf()
        data?.rentalInfoList?.forEach {
            if (it.title.isNullOrEmpty().not()) {
                rentalUiDataList.add(RentalInfoUiData(it.title, it.txt ?: ""))
            }
        }
        return rentalUiDataList
    } else {
        return null
    }
}
