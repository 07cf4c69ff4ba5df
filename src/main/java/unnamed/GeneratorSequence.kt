package unnamed

/**
 * Yields getInitialValue, then getNextValue of each item until null; one of these calls runs
 * lazily per element.
 */
class GeneratorSequence<T: Any>(private val getInitialValue: () -> T?, private val getNextValue: (T) -> T?): Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

        private fun calcNext() {
            // The previous item is not cleared after next(), so getNextValue still receives it
            // here.
            nextItem = if (nextState == -2) getInitialValue() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            // Supports next() without hasNext(); repeated hasNext() calls do not advance.
            if (nextState < 0)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()

            val result = nextItem
            // Do not clean nextItem (to avoid keeping reference on yielded instance) -- need to keep state for getNextValue
            nextState = -1
            return result as T
        }

        override fun hasNext(): Boolean {
            if (nextState < 0)
                calcNext()

            return nextState == 1
        }
    }
}
