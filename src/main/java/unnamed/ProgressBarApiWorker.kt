/*
 * Loads delivery progress-bar data and empties the basket by launching coroutines on
 * Dispatchers.Default that collect repository flows and report each emitted status through
 * callbacks run inside withContextMain. Both loaders request data for the shipping type from
 * CartAlertHelper, convert successful data with procProgressBar into a triple for onSuccess, and
 * store the result's item ids in the shared cartIds list. onClickEmptyCart sends that stored list
 * to reqEmptyBasket, so it depends on a loader having succeeded first; before that, the list is
 * empty.
 */
package unnamed

import com.minolio.base.data.entity.result.PayResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProgressBarApiWorker(
    private val scope: CoroutineScope,
    private val repository: BasketProgressApi
) {

    /**
     * Ids from the most recent successful load by either loader, replaced as a whole on each
     * success and read by onClickEmptyCart.
     */
    private val cartIds = arrayListOf<String>()

    /**
     * 플로팅 배송 리스트
     */
    fun loadFloating(
        onSuccess: (Triple<PBInfoUiData?, ArrayList<BasePbItem>?, PBButtonUiData?>) -> Unit,
        onLoading: (Boolean) -> Unit,
        onError: () -> Unit
    ) {
        scope.launch(Dispatchers.Default) {
            val shippingType = CartAlertHelper.getShppType()
            // With type NONE the coroutine ends without calling any callback, so onLoading is
            // never switched off for this call.
            if (shippingType == ShppType.NONE) return@launch
            return@launch repository.reqProgressBar(shippingType).collect {
                // In every terminal branch, onLoading(false) runs before onError or onSuccess.
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        it.data?.let { data ->
                            val result = data.procProgressBar() ?: let {
                                withContextMain {
                                    onLoading(false)
                                    onError()
                                }
                                return@collect
                            }
                            withContextMain {
                                onLoading(false)
                                onSuccess(Triple(result.pbInfo, result.items, result.pbButton))
                                // The ids are replaced only after onSuccess returns, inside the
                                // same block.
                                cartIds.clear()
                                cartIds.addAll(result.itemIds)
                            }
                        } ?: let {
                            withContextMain {
                                onLoading(false)
                                onError()
                            }
                        }
                    }
                    ResourceStatus.LOADING -> {
                        // LOADING turns the indicator on only when isLoading is true; false or
                        // null leaves the current state unchanged.
                        if (it.isLoading == true) {
                            withContextMain {
                                onLoading(true)
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        withContextMain {
                            onLoading(false)
                            onError()
                        }
                    }
                }
            }
        }
    }

    /**
     * 장바구니 프로그레스바 배송 리스트
     */
    fun loadProgressBar(
        onSuccess: (Triple<PBInfoUiData?, ArrayList<BasePbItem>?, PBButtonUiData?>) -> Unit,
        onLoading: (Boolean) -> Unit,
        onError: () -> Unit
    ) {
        scope.launch(Dispatchers.Default) {
            val shippingType = CartAlertHelper.getShppType()
            // Unlike loadFloating, there is no NONE check, so the request is sent for whatever
            // type is returned.
            return@launch repository.reqProgressBar(shippingType).collect {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        it.data?.let { data ->
                            val result = data.procProgressBar() ?: let {
                                withContextMain {
                                    onLoading(false)
                                    onError()
                                }
                                return@collect
                            }
                            withContextMain {
                                onLoading(false)
                                onSuccess(Triple(result.pbInfo, result.items, result.pbButton))
                                cartIds.clear()
                                cartIds.addAll(result.itemIds)
                            }
                        } ?: let {
                            withContextMain {
                                onLoading(false)
                                onError()
                            }
                        }
                    }
                    ResourceStatus.LOADING -> {
                        if (it.isLoading == true) {
                            withContextMain {
                                onLoading(true)
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        withContextMain {
                            onLoading(false)
                            onError()
                        }
                    }
                }
            }
        }
    }

    fun onClickEmptyCart(onSuccess: (PayResult?) -> Unit, onError: (PayResult?) -> Unit) {
        scope.launch(Dispatchers.Default) {
            // The list sent is whatever the last successful load stored, for example three ids
            // after a result with three itemIds.
            return@launch repository.reqEmptyBasket(cartIds).collect {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        withContextMain {
                            // The local store is updated only after the server reports success,
                            // using the same ids that were sent.
                            cartIds.forEach { sellItemId -> CartItemStore.removeCartItem(sellItemId) }
                            onSuccess.invoke(it.data)
                        }
                    }
                    // Loading emissions are ignored because this method has no loading callback.
                    ResourceStatus.LOADING -> Unit
                    ResourceStatus.ERROR -> {
                        withContextMain {
                            // The error callback also receives the response data, which may be
                            // null.
                            onError.invoke(it.data)
                        }
                    }
                }
            }
        }
    }
}
