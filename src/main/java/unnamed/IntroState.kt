/*
 * Holds intro screen state, defaulting to PROD, an empty id and an empty result.
 */
package unnamed

data class IntroState(
    val screen: ProductKind = ProductKind.PROD,
    val itemId: String = "",
    val uiState: Result2<Any> = Result2.Empty
)
