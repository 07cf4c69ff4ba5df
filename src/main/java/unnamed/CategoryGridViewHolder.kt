/*
 * Shows sibling categories as a three-column grid with thin divider lines between rows and
 * columns. The child adapter is built once per holder from the view property's bridge callback. It
 * also gets the custom property when that is a FilterViewModel. Each bind only hands the new list
 * to that adapter, so the grid setup in init runs once per holder.
 */
package unnamed

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ShapeDrawable
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import kotlin.math.roundToInt

class CategoryGridViewHolder(parent: ViewGroup, property: ViewProperty)
    :
    BaseDataViewHolder<CategoryBinding, SiblingsCtgListGridUiData>(CategoryBinding.inflate(parent.getInflater(), parent, false), property) {

    /**
     * The as? cast gives null instead of throwing when customProperty is some other type, and the
     * adapter then receives null.
     */
    private val categoryAdapter = CategorySiblingGridAdapter(property.bridgeCallback, property.customProperty as? FilterViewModel)

    override fun onDataChanged(data: SiblingsCtgListGridUiData, position: Int) {
        categoryAdapter.setData(data.dataList)
    }

    init {
        binding.rvCtg.run {
            layoutManager = GridLayoutManager(context, 3)
            // DividerItemDecoration takes the divider thickness from the drawable's intrinsic
            // size, so a bare ShapeDrawable needs intrinsicHeight here and intrinsicWidth in the
            // horizontal one below.
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).run {
                setDrawable(ShapeDrawable().apply {
                    // SRC mode replaces the shape's default paint with this color.
                    colorFilter = PorterDuffColorFilter(
                        ResourcesCompat.getColor(context.resources, R.color.color_f5f5f5, null),
                        PorterDuff.Mode.SRC
                    )
                    // The pixel value is rounded to a whole pixel count, for example 2.625 becomes
                    // 3.
                    intrinsicHeight = 1.toPx().roundToInt()
                })
                addItemDecoration(this)
            }
            DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).run {
                setDrawable(ShapeDrawable().apply {
                    colorFilter = PorterDuffColorFilter(
                        ResourcesCompat.getColor(context.resources, R.color.color_f5f5f5, null),
                        PorterDuff.Mode.SRC
                    )
                    intrinsicWidth = 1.toPx().roundToInt()
                })
                addItemDecoration(this)
            }
            adapter = categoryAdapter
        }
    }

}
