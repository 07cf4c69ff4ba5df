/*
 * Maps a theme name to color resource ids for the background, text, title background and title
 * text. These ids are set once in init and sit outside the primary constructor, so equals,
 * hashCode and toString compare only theme.
 */
package unnamed

data class ThemeData(
    val theme: String = "default"
) {
    val bgResId: Int
    val colorResId: Int
    val titleBgResId: Int
    val titleColorResId: Int

    init {
        // The four named themes give the title the same background as the body. Any other string,
        // including "default", uses emart_primary with a white title background. Text is gray900
        // in every case.
        when(theme) {
            "traders" -> {
                bgResId = ColorRes2.traders
                colorResId = ColorRes2.gray900
                titleBgResId = bgResId
                titleColorResId = colorResId
            }
            "oneday" -> {
                bgResId = ColorRes2.oneday
                colorResId = ColorRes2.gray900
                titleBgResId = bgResId
                titleColorResId = colorResId
            }
            "emart" -> {
                bgResId = ColorRes2.emart_primary
                colorResId = ColorRes2.gray900
                titleBgResId = bgResId
                titleColorResId = colorResId
            }
            "morning" -> {
                bgResId = ColorRes2.earlymorning
                colorResId = ColorRes2.gray900
                titleBgResId = bgResId
                titleColorResId = colorResId
            }
            else -> {
                bgResId = ColorRes2.emart_primary
                colorResId = ColorRes2.gray900
                titleBgResId = ColorRes2.white
                titleColorResId = colorResId
            }
        }
    }
}
