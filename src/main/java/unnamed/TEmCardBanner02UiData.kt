/*
 * Holds the banner contents for a card banner unit.
 */
package unnamed

data class TEmCardBanner02UiData(
    val bannerList: ArrayList<TEmCardBanner02ContentUiData>
)
