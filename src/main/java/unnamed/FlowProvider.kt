/*
 * Supplies a flow of any element type, or null, when invoked like a function.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface FlowProvider {
    operator fun invoke(): Flow<*>?
}
