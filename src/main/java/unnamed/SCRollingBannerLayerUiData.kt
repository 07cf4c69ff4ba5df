/*
 * Holds banner items plus a DispType choosing DEFAULT or SIMPLE display.
 */
package unnamed

data class SCRollingBannerLayerUiData(
    val dispType: DispType,
    val dataList: ArrayList<ModuleBannerItem>
) {
    enum class DispType {
        DEFAULT,
        SIMPLE,
    }
}
