package unnamed

/**
 * Builds a Source for the given NamedItem.
 */
interface SourceFactory {
    fun source(namedItem: NamedItem) : Source
}
