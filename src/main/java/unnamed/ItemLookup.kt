/*
 * Declares lookup of a MatchedGroup by name or by position, either possibly null.
 */
package unnamed

interface ItemLookup : IndexedContainer {
    operator fun get(name: String): MatchedGroup?
    override operator fun get(position: Int): MatchedGroup?
}
