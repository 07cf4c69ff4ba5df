/*
 * Turns each SUCCESS emission of the repository flow into holder items through the loader's data
 * processor, then passes them to onSuccess with false; every other status is dropped.
 */
package unnamed

import com.minolio.feature.category.module.presentation.unit.ctgheader.selection.data.entity.CategorySelectionDiData
import kotlinx.coroutines.flow.FlowCollector

class CategoryCollector(private val onSuccess: (ArrayList<ScHolderInfo>, Boolean) -> Unit,
                        private val loader: CategoryLoader,
                        private val priorData: CategorySelectionPrior
) : FlowCollector<Resource2<CategorySelectionDiData?>> {
    override suspend fun emit(value: Resource2<CategorySelectionDiData?>) {
        when (value.status) {
            LoadState3.SUCCESS -> {
                val data = value.data
                // Null data passes a null sibling list on to procItem.
                val item = loader.dataProcessor.procItem(priorData, data?.siblingsList)
                onSuccess(item, false)
            }
            else -> {}
        }
    }
}
