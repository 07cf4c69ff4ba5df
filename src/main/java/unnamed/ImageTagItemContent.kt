/*
 * Pairs a banner list with optional mapper data for an image tag item.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

data class ImageTagItemContent(val origin: BannerList, val mapperData: MapperDataWrapper?) {
    /**
     * Declared in the class body, so equals, hashCode and copy ignore it.
     */
    var logData: ReactingLogData? = null
    override fun toString(): String {
        return "TImageTagItemContentUiData(origin=$origin, mapperData=$mapperData)"
    }
}
