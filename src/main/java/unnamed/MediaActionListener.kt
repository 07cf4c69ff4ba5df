/*
 * Only the index is passed, so the implementer resolves the media from its own list.
 */
package unnamed

/**
 * The review media grid's screen: told which media of the grid was tapped, by its position.
 */
interface MediaActionListener {
    fun onActionMediaClick(index: Int)
}
