/*
 * loadBestFilter runs on Dispatchers.Default, builds params holding the mall's site number and
 * collects the repository's best-filter flow. It turns each emission into one callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the best-list header of the frequently-bought page: the login row for a logged-out user
 * and the title banner.
 */
class FrequentlyBestFilterLoader(
    private val viewModelScope: CoroutineScope,
    private val repository: FrequentlyRepository,
    private val bridgeCallback: BridgeCallback
) {

    /**
     * Keeps nothing between loads; here for the view model's common reset.
     */
    fun init() {
    }

    fun loadBestFilter(
        onSuccess: (ArrayList<HolderInfo>) -> Unit,
        onLoading: () -> Unit,
        onError: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            val params = RequestParams.create().apply {
                put("siteNo", bridgeCallback.displayMall.siteNo)
            }

            // The cancel comes before the new request, so it cannot hit the request made just
            // below.
            repository.cancel("BEST_FILTER")
            repository.reqBestFilter(bridgeCallback.displayMall, params).collect {
                when (it.status) {
                    ResourceStatus.SUCCESS -> withContextMain {
                        // procBestFilter gets true for a logged-out user, and a null list goes to
                        // onError instead of onSuccess.
                        it.data.procBestFilter(!AppCookieManager.isLogin())?.let { list ->
                            onSuccess(list)
                        } ?: onError()
                    }
                    ResourceStatus.LOADING -> {
                        // A LOADING emission whose isLoading is false or null calls nothing.
                        if (it.isLoading == true) withContextMain {
                            onLoading()
                        }
                    }
                    else -> withContextMain {
                        // Any status other than SUCCESS and LOADING reports an error.
                        onError()
                    }
                }
            }
        }
    }
}
