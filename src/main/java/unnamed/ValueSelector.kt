/*
 * Extracts the value from an IndexedValue and drops its index, shared through the INSTANCE
 * singleton.
 */
package unnamed

class ValueSelector : (IndexedValue<*>) -> Any? {

    override fun invoke(indexedValue: IndexedValue<*>): Any? {
        return indexedValue.value
    }

    companion object {
        @JvmField
        val INSTANCE = ValueSelector()
    }
}
