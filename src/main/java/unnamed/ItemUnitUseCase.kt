/*
 * Fetches an item's unit and writes it into the given ItemInfo through ItemUnitCollector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ItemUnitUseCase(private val repository: ItemUnitRepositoryContract) {
    fun getItemUnit(viewModelScope: CoroutineScope, displayMall: DisplayMall, pdState: ItemInfo) {

        // No request is made when a unit is already stored or itemId is null or empty, so later
        // calls don't refetch.
        if (pdState.itemUnit == null && !pdState.itemId.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.Default) {
                val params = RequestParams.create()
                params.put("itemId", pdState.itemId)
                params.put("siteNo", pdState.siteNo)

                repository.reqItemUnit(displayMall, params).collect(ItemUnitCollector(pdState))
            }
        }
    }
}
