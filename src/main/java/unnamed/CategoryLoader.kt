/*
 * Builds category holder items in two ways. getInitialData works synchronously from the initial UI
 * data, using the first selected prior entry, or null when there is none. loadCategory launches a
 * coroutine in the given scope, requests categories by dispCtgId, and lets CategoryCollector
 * deliver the result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ReactingLogData as LogData

class CategoryLoader(
        val repository: CategorySelectionService,
        val scope: CoroutineScope,
        val initialData: CategorySelectionInitialUiData,
        iReacting: IReacting?,
        logData: LogData?,
        isMissingPrior: Boolean,
        val bridgeCallback: BridgeCallback
) {
    val dataProcessor = CategoryItemProcessor(isMissingPrior, iReacting, logData)

    fun getInitialData(): ArrayList<ScHolderInfo> {
        // 이전 데이터
        val priorData = initialData.priorData?.firstOrNull(CategorySelectionPrior::isSelected)
        // 초기 데이터 후 반환
        return dataProcessor.procInit(priorData, initialData.siblingData)
    }

    fun loadCategory(priorData: CategorySelectionPrior, onSuccess: (ArrayList<ScHolderInfo>, Boolean) -> Unit) {
        // onSuccess runs on the Default dispatcher, not on the caller's thread.
        scope.launch(Dispatchers.Default) {
            val param = RequestParams.create().apply {
                put("dispCtgId", priorData.dispCtgId)
            }
            repository.loadApi(bridgeCallback.displayMall, param)
                .collect(CategoryCollector(onSuccess, this@CategoryLoader, priorData))
        }
    }
}
