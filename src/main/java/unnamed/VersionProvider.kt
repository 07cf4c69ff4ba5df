/*
 * Returns a new MetadataVersion 1.7.10 on each call; @JvmStatic lets Java call
 * VersionProvider.get() directly.
 */
package unnamed

object VersionProvider {
    @JvmStatic
    fun get(): MetadataVersion = MetadataVersion(1, 7, 10)
}
