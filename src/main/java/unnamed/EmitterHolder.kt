package unnamed

import kotlin.Unit

/**
 * Held in an object, so the function reference is created once and reused.
 */
internal object EmitterHolder {
    // Reference to FlowCollector.emit, viewed as a plain three-argument function
    @Suppress("UNCHECKED_CAST")
    val emitFunction =
        FlowCollector<Any>::emit as Function3<FlowCollector<Any>, Any?, ResumableCallback<Unit>, Any?>
}
