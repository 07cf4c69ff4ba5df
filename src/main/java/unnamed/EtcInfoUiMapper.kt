/*
 * Turns detail description data into one image row model, or null when no entry qualifies.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.CmmInfoList
import com.minolio.feature.product.detail.data.entity.detail.base.PDDescInfo

/**
 * Builds the extra-info image row (TYPE_ETC_INFO, shown by EtcInfoViewHolder) from the etc info
 * list of the detail description.
 */
object EtcInfoUiMapper {

    /**
     * The first image entry of itemEtcInfoList that is switched on (useYn) and has an
     * image URL; null when there is none.
     */
    @JvmStatic
    fun getEtcInfoUiData(descInfo: PDDescInfo?): EtcInfoImageUiData? {
        // A null descInfo or list gives null. Given a switched-off image followed by a switched-on
        // image that has a URL, the second one is picked.
        val info = descInfo?.itemEtcInfoList?.firstOrNull {
            it != null && CmmInfoList.Type.IMAGE == it.type && it.isUseYn && !it.imgUrl.isNullOrEmpty()
        } ?: return null
        return EtcInfoImageUiData(info.imgUrl, info.linkUrl, info.imgAlt)
    }
}
