/*
 * Shows a row of sibling categories as a three-column grid. Each bind passes the row's item list
 * to an adapter that was built once with the holder's bridge callback.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import kotlin.math.roundToInt

class CategoryGridHolder(
    parent: ViewGroup,
    property: BaseVideoViewHolder2.ViewProperty
) : BaseDataViewHolder<CategoryGridBinding, SiblingsCtgListGroceryUiData>(
    CategoryGridBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    /**
     * The filter view model is passed only when customProperty is a FilterViewModel; for any other
     * type, or null, the adapter gets null.
     */
    private val adapter = ListItemAdapter(
        property.bridgeCallback,
        property.customProperty as? FilterViewModel
    )

    init {
        binding.rvCtg.apply {
            layoutManager = GridLayoutManager(context, 3)
            // The spacing values 8 and 6 are converted to pixels and rounded to whole ints before
            // they reach the decoration.
            addItemDecoration(GridSpacingItemDecoration(8.toPx().roundToInt(), 6.toPx().roundToInt(), 0))
            adapter = this@CategoryGridHolder.adapter
        }
    }

    override fun onDataChanged(data: SiblingsCtgListGroceryUiData, position: Int) {
        adapter.setData(data.dataList)
    }
}
