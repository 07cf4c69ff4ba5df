/*
 * Turns lists of ItemBadgeInfo into a MapperDataWrapper of MapItemData. Each overload of
 * getMapperData builds the wrapper through the one-argument version and then attaches either an
 * IReacting or log data through the wrapper's setters. Items that fail to convert are dropped from
 * the list.
 */
package unnamed

import android.graphics.Color

class MapperUtil {

    companion object {

        fun getMapperData(mapperList: ArrayList<out ItemBadgeInfo>?, iReacting: IReacting?): MapperDataWrapper? {
            // A null list gives null, and setIReacting is not called.
            return getMapperData(mapperList)?.setIReacting(iReacting)
        }

        @JvmStatic
        fun getMapperUnitData(data: ItemBadgeInfo?): MapItemData? {
            return try {
                // An item with no name converts to null and is left out of the list.
                if (data == null || data.itemNm == null) {
                    return null
                }

                with(data) {
                    // Coordinates that fail to parse become 0f. A dcRate of "15" gives a subTxt1
                    // built from "15%", while "0" or an invalid rate gives an empty string.
                    MapItemData(
                        mainTxt = itemNm ?: "",
                        x = xLocation?.toFloatOrNull() ?: 0f,
                        y = yLocation?.toFloatOrNull() ?: 0f,
                        gravity = GravityPosition.getGravity(gravity),
                        subTxt1 = getMediumString(if (StringUtils4.isValid(dcRate) && dcRate != "0") "$dcRate%" else ""),
                        subTxt2 = getMediumString(StringUtils4.toCommaFormat(dispPrice)),
                        link = linkUrl,
                        itemId = itemId,
                        rcRateColor = StringUtils4.toColorIntSafe(discountRateColor, Color.parseColor("#ff5b59"))
                    )
                }
            } catch (e: Exception) {
                // Any exception during conversion turns into null, so one bad item drops out in
                // getMapperData instead of failing the whole list.
                null
            }
        }

        fun getMapperData(mapperList: ArrayList<out ItemBadgeInfo>?, logData: ReactingLogData?, commType: ShopLinkType, commId: String?): MapperDataWrapper? {
            return getMapperData(mapperList)?.setLogData(logData, commType, commId)
        }

        fun getMapperData(mapperList: ArrayList<out ItemBadgeInfo>?): MapperDataWrapper? {
            return if (mapperList != null) {
                // Items that convert to null are filtered out, so a list where every item fails
                // still gives a wrapper with empty data, not null.
                MapperDataWrapper(
                    mapperData = mapperList.map { getMapperUnitData(it) }.filterNotNull().toCollection(ArrayList())
                )
            } else null
        }
    }
}
