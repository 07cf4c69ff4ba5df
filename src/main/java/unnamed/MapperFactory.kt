/*
 * Turns MapperItem lists into an SCMapperDataWrapper. Each item is converted separately, and items
 * that lack a name or fail to convert are dropped. One overload also attaches log data.
 */
package unnamed

import android.graphics.Color
import unnamed.StringUtils4 as StringUtils

/**
 * 매퍼 팩토리
 */
class MapperFactory {

    companion object {

        fun getMapperData(
            mapperList: ArrayList<out MapperItem>?,
            logData: ReactingLogData?,
                          commType: ShopLinkType,
                          commId: String
        ): SCMapperDataWrapper? {
            return getMapperData(mapperList)?.setLogData(logData, commType, commId)
        }

        @JvmStatic
        fun getMapperUnitData(data: MapperItem?): SCMapperData? {

            // Items without itemNm yield null, and so does any exception thrown while building the
            // data; the list builder skips both.
            return if (data == null || data.itemNm == null) null
            else {
                try {
                    SCMapperData(
                        data.itemNm ?: "",
                        data.xLocation?.toFloatOrNull() ?: 0f,
                        data.yLocation?.toFloatOrNull() ?: 0f,
                        GravityPosition.getGravity(data.gravity),
                        getMediumString(
                            if (data.dcRate.isNullOrEmpty()) "" else "${data.dcRate}%"
                        ),
                        getBoldString(StringUtils.toCommaFormat(data.dispPrice)),
                        data.linkUrl,
                        data.itemId
                    ).apply {
                        // The fixed fallback color is used when discountRateColor cannot be
                        // converted.
                        rcRateColor = StringUtils.toColorIntSafe(data.discountRateColor, Color.parseColor("#ff5b59"))
                    }
                } catch (e: Exception) {
                    null
                }
            }
        }


        fun getMapperData(mapperList: ArrayList<out MapperItem>?): SCMapperDataWrapper? {

            return mapperList?.let { list ->
                val mapperList = ArrayList<SCMapperData>()

                list.forEach {
                    val unitData = getMapperUnitData(it)
                    unitData?.let { mapperList.add(unitData) }
                }

                SCMapperDataWrapper(mapperData = mapperList)
            }
        }

    }
}
