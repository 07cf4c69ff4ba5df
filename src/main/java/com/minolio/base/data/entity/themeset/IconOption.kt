package com.minolio.base.data.entity.themeset

import com.google.gson.annotations.SerializedName
import com.minolio.base.SsgApplication

/**
 * 아이콘 옵션 정보
 */
data class IconOption(
        @SerializedName("iconRes") private val iconResNm: String?,
        val iconUrl: String?,
        @SerializedName("iconDirection") private val iconDirectionStr: String?,
        val iconTintColor: String?
) {
    /** 아이콘 이미지가 텍스트 옆에 표시될 방향 */
    enum class IconDirection { LEFT, RIGHT }
    /**
     * Only "R", in any letter case, gives RIGHT; null, empty or any other value falls back to
     * LEFT.
     */
    val iconDirection: IconDirection
        get() = when ("R".equals(iconDirectionStr, true)) {
            true -> IconDirection.RIGHT
            false -> IconDirection.LEFT
        }

    /** 아이콘 이미지가 없는 경우 true */
    fun isEmpty(): Boolean = iconResNm.isNullOrEmpty() && iconUrl.isNullOrEmpty()

    /**
     * 안드로이드 local drawable 리소스 id
     *
     * 같은 리소스 이름 규칙 1) svg_ico_cpn_new_two_s.xml
     * 같은 리소스 이름 규칙 2) ico_cpn_new_two.xml
     * 같은 리소스 이름 규칙 3) svg_ico_cpn_new_two_medium.xml , svg_ico_cpn_new_two_small.xml 등 지원
     *     (단 리소스 이름 마지막이 "_s" 또는 "_m" 인 경우 Android 에서 small 또는 medium 으로 변환하여 검색)
     *     ico_cpn_new_two_s -> svg_ico_cpn_new_two_small
     */
    val iconResId: Int
        get() {
            // getIdentifier returns 0 when no drawable has this name, so 0 is the signal to try
            // the next naming rule.
            var resId: Int = SsgApplication.sActivityContext.resources.getIdentifier(iconResNm, "drawable", SsgApplication.sActivityContext.packageName)
            if (resId == 0) {
                resId = SsgApplication.sActivityContext.resources.getIdentifier("svg_$iconResNm", "drawable", SsgApplication.sActivityContext.packageName)
            }
            if (resId == 0) {
                // Only a last "_" segment of exactly "s" or "m" is rewritten; e.g. "ico_a_m"
                // becomes "svg_ico_a_medium".
                iconResNm?.split("_")?.lastOrNull()?.takeIf { it == "s" || it == "m" }?.let {
                    resId = SsgApplication.sActivityContext.resources.getIdentifier("svg_${iconResNm?.replaceAfterLast("_", if (it == "s") "small" else "medium")}", "drawable", SsgApplication.sActivityContext.packageName)
                }
            }

            // Can still be 0 when no rule matches, so callers must treat 0 as no resource.
            return resId
        }
}
