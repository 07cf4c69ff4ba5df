/*
 * Maps each resource from the alternative-products flow to one callback run inside
 * withContextMain. Success data is processed with the worker's bridgeCallback, and the resulting
 * pair becomes a string (empty if null) and the holder list; loading calls back only when
 * isLoading is true; any other status reports an error.
 */
package unnamed

import com.minolio.base.data.entity.common.frequently.Frequently
import kotlinx.coroutines.flow.FlowCollector

class ProductsFlowCollector (private val onError:()->Unit, private val worker: AlternativeProductsViewModelWorker, private val onSuccess: (baseAdapter:String, arrProducts: ArrayList<HolderInfo>)->Unit, private val onLoading:()->Unit): FlowCollector<Resource<out Frequently>> {

    override suspend fun emit(value: Resource<out Frequently>) {
        when (value.status) {
            ResourceStatus.SUCCESS -> {
                value.data?.let {

                    // If processing returns null, the elvis after it calls onError, as happens for
                    // null data.
                    it.procAlternativeProducts(
                        worker.bridgeCallback
                    )?.let {
                        withContextMain {
                            onSuccess(it.first.orEmpty(), it.second)
                        }
                    }?: withContextMain { onError() }
                }?: withContextMain { onError() }
            }
            ResourceStatus.LOADING -> {
                // A null or false isLoading triggers no callback.
                value.isLoading?.let{
                    if (it) {
                        withContextMain {
                            onLoading()
                        }
                    }
                }
            }
            else -> {
                withContextMain {
                    onError()
                }
            }
        }
    }
}
