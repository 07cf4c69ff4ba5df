/*
 * Three data-free singletons, so states compare by identity and a when over them can be
 * exhaustive.
 */
package unnamed

/**
 * Size of a LabelComponent: UiStateHidden is the small label (lc_size 100, option "S"),
 * UiStateLoading the medium one (110, the default) and UiStateEmpty the large one ("L").
 */
sealed class UiState2 {
    object UiStateHidden : UiState2()
    object UiStateLoading : UiState2()
    object UiStateEmpty : UiState2()
}
