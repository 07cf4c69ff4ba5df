/*
 * Routes a category tap: a non-empty category id is posted as a select action on the given
 * LiveData, otherwise the link URL opens through the web launcher.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class CategoryLander {
    companion object {
        fun landToCategory(dispCtgId : String?, linkUrl : String?, property : FilterViewModel?) {
            landToCategory(dispCtgId, linkUrl, property?.unitAction)
        }

        fun landToCategory(dispCtgId: String?, linkUrl: String?, unitAction: MutableLiveData<CategoryAction>?) {
            // An empty id counts as absent, but a valid id with a null LiveData does nothing and
            // does not open the URL.
            dispCtgId?.takeIf { it.isNotEmpty() }?.let {
                unitAction?.value = CategoryAction.SelectCategoryAction(it)
            } ?: run {
                WebLauncher.get().loadUrl(linkUrl)
            }
        }
    }
}
