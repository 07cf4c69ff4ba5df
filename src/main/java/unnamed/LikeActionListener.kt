/*
 * Callbacks reporting that a like was added, removed, or failed.
 */
package unnamed

interface LikeActionListener {
    fun onLikeInserted()
    fun onLikeRemoved()
    fun onFail()
}
