package unnamed

/** Named marker object, printed as its symbol in angle brackets. */
internal class MarkerSymbol(@JvmField val symbol: String) {
    /**
     * Example: a symbol of NONE prints as <NONE>.
     */
    override fun toString(): String = "<$symbol>"

    // The marker itself stands for null
    @Suppress("UNCHECKED_CAST")
    fun <T> unbox(value: Any?): T = if (value === this) null as T else value as T
}
