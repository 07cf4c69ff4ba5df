/*
 * Holds a BannerList; logData sits outside the constructor, so equals, hashCode and copy ignore
 * it.
 */
package unnamed

import com.minolio.base.data.entity.BannerList
import unnamed.ReactingLogData as LogData

data class BannerItemData(val origin: BannerList) {

    var logData: LogData? = null

    override fun toString(): String {
        return "TEmSimpleRollingBannerContentUiData(origin=$origin)"
    }
}
