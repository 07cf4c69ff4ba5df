/*
 * Builds a lookup from icon code to BadgeIconType over all enum entries, once and on first use.
 */
package unnamed

/**
 * Preset icons of the product info rows, keyed by the icon code that PrdInfoImgItem.img carries
 * (the number in the entry's name, e.g. "116" for QUESTION_116, "134_universe" for
 * ICON_134_UNIVERSE; entries without a number are keyed by their cdn code, e.g. "107" for EXPAND).
 */
object PrdInfoViews {

    private val CODE_IN_NAME = Regex("\\d+(_UNIVERSE)?$")

    val cdnIconMap: Map<String, BadgeIconType> by lazy {
        // If two entries yield the same key, associateBy keeps the later one in declaration order.
        BadgeIconType.values().associateBy { type ->
            CODE_IN_NAME.find(type.name)?.value?.lowercase() ?: type.cdn
        }
    }
}
