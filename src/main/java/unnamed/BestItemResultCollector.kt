/*
 * Turns each state emitted by the best-item request into calls on the caller's callbacks. On
 * success it builds the holder list from the payload inside withContextMain and passes it on, on
 * loading it signals only for the first page, and any other status calls onError. It shares the
 * worker's currentPage, moving it forward after every success emission.
 */
package unnamed

import com.minolio.base.data.entity.common.newfrequently.NewFreqItem
import kotlinx.coroutines.flow.FlowCollector

class BestItemResultCollector<T>(
    private val onError: () -> Unit,
    private val worker: FrequentlyBestItemApiWorker,
    private val onSuccess: (ArrayList<HolderInfo>, NewFreqItem, Boolean) -> Unit,
    private val onLoading: () -> Unit
) : FlowCollector<Resource2<NewFreqItem>> {

    override suspend fun emit(value: Resource2<NewFreqItem>) {
        when (value.status) {
            LoadState3.SUCCESS -> {
                // A missing payload, or a null result from the block, both end in onError.
                value.data?.let {
                    withContextMain {
                        it.procBestItem(
                            worker.fragmentBridgeCallback,
                            worker.currentPage
                        )?.apply {
                            // The third argument is true only when hasNext is exactly the text
                            // "true"; null or any other text gives false.
                            onSuccess.invoke(this, it, it.hasNext == "true")
                        }
                    } ?: run {
                        onError.invoke()
                    }
                } ?: let {
                    onError.invoke()
                }
                // The page moves forward even when the payload was missing or the conversion
                // failed, so the next call asks for the following page.
                worker.currentPage += 1
            }
            LoadState3.LOADING -> {
                // The spinner callback runs only for page 1 and only when isLoading is true, so
                // later pages load without it.
                if (value.isLoading == true && worker.currentPage == 1) {
                    withContextMain {
                        onLoading.invoke()
                    }
                }
            }
            else -> onError.invoke()
        }
    }
}
