/*
 * The array may hold null entries, and it may be empty when there is nothing to fetch.
 */
package unnamed

/**
 * An item whose images can be fetched into the disk cache before its row is shown
 * (see prefetch() in ImagePrefetch.kt and ImagePrefetchHelper).
 */
interface ImagePrefetchable {
    val prefetchImageUrls: Array<out String?>
}
