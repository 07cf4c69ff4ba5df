package unnamed

/**
 * Holds the [Metadata] annotation class and a shared lock object.
 */
internal object MetadataHolder {
    /**
     * JvmField exposes these as plain static fields without getters.
     */
    @JvmField
    val metadataClass = Metadata::class.java
    @JvmField
    val lock = Any()
}
