/*
 * UI data for a kept filter label; both colors start as the primary color.
 */
package unnamed

import androidx.annotation.Px

/**
 * GNB 유지 필터 정보 UI데이터
 */
data class GnbKeepFilterInfo(val dispNm: String, val isVisible: Boolean) {
    /**
     * Body properties, so equals, hashCode and toString leave the colors out.
     */
    @Px var borderColor = ResourceUtils2.getColor(ColorRes2.primary)
    @Px var txtColor = ResourceUtils2.getColor(ColorRes2.primary)

    override fun toString(): String {
        return "GnbKeepFilterInfoUiData(dispNm=$dispNm, isVisible=$isVisible)"
    }
}
