/*
 * Floating filter item holding its type and old and new sources; the off/on image URLs are copied
 * from the old source at construction and are null when it is absent.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.ModuleFilterData
import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

/**
 * 플로팅 아이템
 */
data class FloatingFilterUiData constructor(
    override var type: FilterType2,
    // old origin
    val oldOrigin: ModuleFilterData?,
    // new origin
    val newOrigin: FilterUnitItemDiData?,
) : FilterItem2(type) {
    /**
     * OFF 이미지 URL
     */
    var offImgUrl: String? = oldOrigin?.frontOffImgUrl

    /**
     * ON 이미지 URL
     */
    var onImgUrl: String? = oldOrigin?.frontOnImgUrl

    /**
     * The printed text leaves out both image URLs.
     */
    override fun toString(): String {
        return "FloatingFilterUiData(type=$type, oldOrigin=$oldOrigin, newOrigin=$newOrigin)"
    }
}
