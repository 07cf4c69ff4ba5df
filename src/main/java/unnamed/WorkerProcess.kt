/*
 * Takes a category module response and posts one result to the LiveData for each part present, in
 * a fixed order.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.minolio.feature.category.module.data.entity.CategoryModuleDiData

/**
 * Page-level results of a category module response, posted to the fragment (CategoryModuleFragment
 * handleTitleBarState): the react log data, then the title header for the title bar; the units
 * themselves go through CategoryUnitMapper.
 */
class WorkerProcess(private val workerAction: MutableLiveData<ModuleResult>) {

    suspend fun process(data: CategoryModuleDiData?) {
        data ?: return
        // React data goes first, so the title bar's log builder already has it.
        data.react?.let {
            // Setting value instead of calling postValue requires the main thread, hence
            // withContextMain. A missing part just skips its post.
            withContextMain { workerAction.value = ModuleResult.ReactDataResult(it) }
        }
        data.ctgHeader?.let { header ->
            val categoryData = CategoryData2(
                header,
                header.shareInfo,
                getCategorySelectionInitialUiData(header.priorCtgList, header.siblingCtgList)
            )
            withContextMain { workerAction.value = ModuleResult.CategoryResult(categoryData) }
        }
    }
}
