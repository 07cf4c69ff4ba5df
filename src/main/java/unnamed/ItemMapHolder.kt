/*
 * Wraps a read-only map from integer keys to MappedItem values.
 */
package unnamed

class ItemMapHolder(val map: Map<Int, MappedItem>) {
}
