/*
 * Builds request parameters and fetches alternative products on a background coroutine, handing
 * every resource the repository flow emits to a ProductsFlowCollector that picks the success,
 * loading or error callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlternativeProductsViewModelWorker (val viewModelScope: CoroutineScope, val repository: AlternativeProductService, val workerState: AlternativeProductsWorkerState, val bridgeCallback: BridgeCallback) {

    /*대안상품 요청*/
    fun loadAlternativeProducts(onSuccess: (baseAdapter:String, arrProducts: ArrayList<HolderInfo>)->Unit, onLoading:()->Unit, onError:()->Unit){
        viewModelScope.launch(Dispatchers.Default) {

            var params = RequestParams.create().also{
                it.also { _params ->
                    workerState.setParam(_params)
                    _params.put("dispSiteNo", bridgeCallback.displayMall.siteNo)
                    _params.put("itemImgSize", ImageUrls.getItemImageWidth())
                }
            }
            // The collector gets this worker so it can read bridgeCallback when it processes a
            // successful result.
            repository.reqAlternativeProducts(bridgeCallback.displayMall, params
            ).collect(ProductsFlowCollector(
                onError,
                this@AlternativeProductsViewModelWorker,
                onSuccess,
                onLoading
            ))
        }
    }
}
