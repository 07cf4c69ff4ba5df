/*
 * Scroll-driven load listener that passes each load-more trigger on to the supplied lambda.
 */
package unnamed

class LoadMoreListener(private val onLoadMoreAction: () -> Unit) : ScrollLoadListener() {
    override fun onLoadMore() {
        onLoadMoreAction.invoke()
    }
}
