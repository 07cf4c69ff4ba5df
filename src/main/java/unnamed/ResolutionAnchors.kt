/*
 * Finds the anchor resolver registered on a holder and asks it for that holder's anchor, or null.
 */
package unnamed

val RESOLUTION_ANCHOR_KEY = CapabilityKey<ResolutionAnchorResolver>("ResolutionAnchorProvider")

fun CapabilityHolder.getResolutionAnchorIfAny(): CapabilityHolder? {
    return getCapability(RESOLUTION_ANCHOR_KEY)?.getResolutionAnchor(this)
}
