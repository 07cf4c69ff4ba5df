/*
 * Joins the group's component platforms with "/", so ["A","B"] gives "A/B".
 */
package unnamed

fun PlatformGroup.getPresentableDescription(): String {
    return componentPlatforms.joinToString("/")
}
