/*
 * Extends the review listener with one page-tap callback that the host implements.
 */
package unnamed

/**
 * UI handle of the full-screen media pager (PDMediaFullScreenFragment) for its page holders
 * (PhotoViewHolder): the review actions, and a tap on a page.
 */
interface DismissableHost : ReviewActionListener {
    fun onClickPager()
}
