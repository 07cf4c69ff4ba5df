/*
 * Binds a horizontal tag row. The inner adapter gets the category list on every bind. Its click
 * callback reads the bound data back from itemView.tag and passes it, with this row's index, to
 * the view model.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The category tag row of a template (CATEGORY_TAB_TAG): a horizontal list of tags, one of them
 * selected. A tap that moves the selection asks the screen's view model to load that category.
 */
class CategoryTabTagViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    BaseVideoItemHolder<CategoryTabTagBinding, TCategoryTabTagUiData>(
        CategoryTabTagBinding.inflate(parent.getInflater(), parent, false), property
    ) {

    /**
     * The callback does nothing when itemView.tag holds no TCategoryTabTagUiData or indexInfo is
     * null.
     */
    private val adapter = CategoryTabTagAdapter(property.bridgeCallback) {
        (itemView.tag as? TCategoryTabTagUiData)?.let { data ->
            val index = indexInfo ?: return@let
            viewModel?.onClickCategoryTabTag(data, index)
        }
    }

    init {
        vBinding.rvCtg.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        // Without an item animator, rebinding the list redraws tags in place with no change
        // animations.
        vBinding.rvCtg.itemAnimator = null
        vBinding.rvCtg.adapter = adapter
    }

    override fun onDataChanged(data: TCategoryTabTagUiData, position: Int) {
        adapter.setData(data.ctgList)
        // The selected tag is brought into view.
        data.selectedIndex.takeIf { it >= 0 }?.let { vBinding.rvCtg.scrollToPosition(it) }
    }
}
