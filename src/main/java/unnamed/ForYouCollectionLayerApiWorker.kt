/*
 * Loads collection data from the repository on Dispatchers.Default and passes each emitted load
 * state to the caller's callbacks, which therefore run off the main thread. On success the raw
 * data goes through ForYouItemProcessor before onSuccess receives it, and then loading is switched
 * off.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForYouCollectionLayerApiWorker(
	private val repository: ForYouCollectionLoader2,
	private val scope: CoroutineScope,
	private val dispCtgId: String?,
	logProvider: ReactLogBuilder,
	private val bridgeCallback: BridgeCallback
) {

	private val itemProcessor = ForYouItemProcessor(logProvider, bridgeCallback)

	fun loadData(
		onSuccess: (ArrayList<ScHolderInfo>) -> Unit,
		onLoading: (Boolean) -> Unit,
		onError: () -> Unit
	) {
		scope.launch(Dispatchers.Default) {
			val param = RequestParams.create()
			// A null category id is sent as an empty string.
			param.put("dispCtgId", dispCtgId.orEmpty())
			param.put("itemImgSize", ImageUrls.getItemImageWidth())

			val displayMall = bridgeCallback.displayMall
			repository.loadApi(displayMall, param).collect { response ->
				when (response.status) {
					LoadState3.SUCCESS -> {
						val result = response.data
						val unitList = itemProcessor.procItem(result)
						onSuccess.invoke(unitList)
						onLoading.invoke(false)
					}
					// Loading is shown only when isLoading is true; false or null is ignored.
					LoadState3.LOADING -> if (response.isLoading == true) {
						onLoading.invoke(true)
					}
					LoadState3.ERROR -> {
						onError.invoke()
						onLoading.invoke(false)
					}
				}
			}
		}
	}
}
