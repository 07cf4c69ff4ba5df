/*
 * Implementers expose a read-only integer viewType for callers to read.
 */
package unnamed

interface ViewTypeProvider {
    val viewType: Int
}
