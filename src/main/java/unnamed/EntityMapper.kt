/*
 * Converts an entity to a presentation model, using a bridge callback.
 */
package unnamed

internal fun interface EntityMapper<E, UM> {
    fun mapToPresentation(entity: E, bridgeCallback: BridgeCallback): UM

}
