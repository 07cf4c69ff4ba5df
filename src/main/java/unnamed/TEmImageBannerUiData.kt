/*
 * Wraps a BannerList with mutable display fields; equals and hashCode use only origin, so
 * instances differing in isAd, titles or ratio compare equal.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

data class TEmImageBannerUiData(val origin: BannerList) {

    var isAd: Boolean = false
    var mainTitle: String? = null
    var subTitle: String? = null
    var ratio: Float = 1f

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TEmImageBannerUiData) return false
        if (origin != other.origin) return false
        return true
    }

    override fun hashCode(): Int {
        return origin.hashCode()
    }

}
