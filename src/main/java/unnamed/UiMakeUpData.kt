/*
 * Pairs a vendor id, color and option name with either a makeup look or a hair coloring look, and
 * records which one in selverelDivision.
 */
package unnamed

import com.selverel.hairtracker.api.HairColoringLook
import com.selverel.mfemakeupkit.effects.MFEMakeupLook

data class UiMakeUpData(
    val selverelDivision: String,
    val splVenId: String?,
    val color: Int,
    val makeUpData: MFEMakeupLook?,
    val hairColoringLook: HairColoringLook?,
    var optionNm: String? = ""
) {
    /**
     * Sets the division to "makeup" and leaves hairColoringLook null.
     */
    constructor(splVenId: String?, color: Int, makeUpData: MFEMakeupLook, optionNm: String? = "") : this(
        "makeup",
        splVenId,
        color,
        makeUpData,
        null, optionNm)
    /**
     * Sets the division to "hair" and leaves makeUpData null; only the primary constructor can set
     * both looks, neither, or another division.
     */
    constructor(splVenId: String?, color: Int, hairColoringLook: HairColoringLook, optionNm: String? = "") : this(
        "hair",
        splVenId,
        color,
        null,
        hairColoringLook, optionNm)
}
