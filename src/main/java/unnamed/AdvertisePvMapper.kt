/*
 * Builds page-view advertise tracking records. Both overloads create an AdvertiseItem typed "pv"
 * with mediacd "30", and the first also copies the mall's site number.
 */
package unnamed

import com.minolio.base.data.entity.advertise.AdvertiseItem

class AdvertisePvMapper {

    companion object {
        @JvmStatic
        fun getAdvertiseItemForPV(displayMall: DisplayMall, item: AdvertItem?): AdvertiseItem {
            return AdvertiseItem().apply {
                type = "pv"
                siteno = displayMall.siteNo
                mediacd = "30"
                // A null item adds no unit entry, but the record is still returned.
                item?.apply {
                    unitinfolist.add(AdvertiseTracker.getItem(this))
                }
            }
        }

        @JvmStatic
        fun getAdvertiseItemForPV(item: AdvertItem?): AdvertiseItem {
            return AdvertiseItem().apply {
                type = "pv"
                mediacd = "30"
                item?.apply {
                    unitinfolist.add(AdvertiseTracker.getItem(this))
                }
            }
        }
    }
}
