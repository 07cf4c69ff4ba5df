/*
 * A closed set of six stateless screen states, so a when over ScreenState2 can be exhaustive
 * without an else branch.
 */
package unnamed

sealed class ScreenState2
{
    object ScreenStateVariantA: ScreenState2()
    object ScreenStateVariantB: ScreenState2()
    object ScreenStateVariantC: ScreenState2()
    object ScreenStateVariantD: ScreenState2()
    object ScreenStateVariantE: ScreenState2()
    object ScreenStateVariantF: ScreenState2()
}
