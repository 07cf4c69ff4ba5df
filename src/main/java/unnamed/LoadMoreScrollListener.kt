/*
 * Forwards EndlessScrollListener's load-more trigger to the supplied lambda.
 */
package unnamed

class LoadMoreScrollListener(private val loadMore: () -> Unit) : EndlessScrollListener() {
    override fun onLoadMore() {
        loadMore.invoke()
    }
}
