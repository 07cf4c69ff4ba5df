/*
 * Wraps one banner entry.
 */
package unnamed

import android.text.Spanned
import com.minolio.base.data.entity.advertise.AdvertiseItem
import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleBannerList

/**
 * Only origin is in the constructor, so equals, hashCode and copy ignore the display fields set
 * later, including ratio.
 */
data class ImgRollingBanrItemUiData(val origin: ClientModuleBannerList) {
    var mainTitle: Spanned? = null
    var subTitle: String? = null
    var logData: ReactingLogData? = null
    var advertiseItem: AdvertiseItem? = null
    var rplcTxt = ""
    var ratio = 1.293f
}
