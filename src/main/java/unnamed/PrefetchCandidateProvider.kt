/*
 * Lets a helper ask an adapter for the item at a list position, which may be null.
 */
package unnamed

/**
 * An adapter that hands out the data at a position so that ImagePrefetchHelper can load the images
 * of rows just below the visible ones ahead of time (the data is used when it is ImagePrefetchable).
 */
interface PrefetchCandidateProvider {
    fun getPrefetchCandidateItem(position: Int): Any?
}
