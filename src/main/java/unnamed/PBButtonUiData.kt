/*
 * Carries whether the empty button is enabled for display.
 */
package unnamed

data class PBButtonUiData(
    val isEmptyBtnEnabled: Boolean
)
