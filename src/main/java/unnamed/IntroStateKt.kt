/*
 * Builds an initial IntroState with Result2.Empty; a null itemId becomes empty.
 */
package unnamed

fun getIntroState(screen: ProductKind = ProductKind.PROD, itemId: String? = "") = IntroState(
    screen,
    itemId ?: "",
    Result2.Empty
)
