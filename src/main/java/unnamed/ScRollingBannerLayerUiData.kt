/*
 * The list is held as the same ArrayList passed in, so later changes to it show here.
 */
package unnamed

/**
 * The banners of a rolling banner layer, all shown in one display type.
 */
data class ScRollingBannerLayerUiData(
    val scDispTypeCd: DispType,
    val rollingBannerList: ArrayList<ModuleBannerItem>
) {
    enum class DispType {
        DEFAULT,
        SIMPLE
    }
}
