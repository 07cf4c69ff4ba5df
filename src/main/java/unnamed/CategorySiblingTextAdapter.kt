/*
 * Recycler adapter for text chips that name sibling categories. setData copies the list and
 * redraws every row. Each CategoryViewHolder writes the name only when the data changed but
 * applies the selected state on every bind. A click on a chip whose tag holds its item sends a log
 * and lands on that category.
 */
package unnamed

import android.content.res.ColorStateList
import android.util.StateSet
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat

@Suppress("MemberVisibilityCanBePrivate")
class CategorySiblingTextAdapter(
    bridgeCallback: BridgeCallback,
    private val property: FilterViewModel?
) : AdvertiseRecyclerAdapter<CategorySiblingTextAdapter.CategoryViewHolder>(bridgeCallback) {
    /**
     * Filled only by setData and empty until then, so no chips show before the first call.
     */
    private val items = arrayListOf<SiblingsCtgDrawerItemUiData>()
    override fun getItemCount(): Int = items.size

    override fun getLogData(holder: CategoryViewHolder, position: Int): ReactingLogData? = items.safeGet(position)?.logData

    fun setData(dataList: ArrayList<SiblingsCtgDrawerItemUiData>) {
        items.clear()
        items.addAll(dataList)

        notifyDataSetChanged()
    }

    override fun onBindHolder(holder: CategoryViewHolder, position: Int) {
        holder.setData(items[position])
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = parent.getInflater().run {
            CategorySiblingTextBinding.inflate(this, parent, false)
        }
        return CategoryViewHolder(binding, property)
    }

    class CategoryViewHolder(val binding: CategorySiblingTextBinding, property: FilterViewModel?) : BaseAdViewHolder(binding.root) {

        init {
            binding.root.let {
                // The first matching state wins, so selected is tested before pressed and the
                // wildcard covers every other state. Selected or pressed chips get gray900 and all
                // others gray150.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(android.R.attr.state_pressed),
                    StateSet.WILD_CARD
                )
                val colors = intArrayOf(
                        ResourcesCompat.getColor(itemView.context.resources, R.color.gray900, null),
                        ResourcesCompat.getColor(itemView.context.resources, R.color.gray900, null),
                        ResourcesCompat.getColor(itemView.context.resources, R.color.gray150, null)
                )

                val myList = ColorStateList(states, colors)
                it.backgroundTintList = myList
            }

            itemView.setOnClickListener {
                onItemClicked(property)
            }
        }

        fun setData(data: SiblingsCtgDrawerItemUiData) {
            if (itemView.isChanged(data)) {
                binding.root.text = data.dispCtgNm
            }
            // Set outside the change check, so a selection change on the same object still shows.
            itemView.isSelected = data.isSelected
        }

        /**
         * A chip whose tag is not a SiblingsCtgDrawerItemUiData neither logs nor navigates.
         */
        private fun onItemClicked(property: FilterViewModel?) {
            (itemView.tag as? SiblingsCtgDrawerItemUiData)?.let { existData ->
                sendReactingNew("t00054")
                CategoryLander.landToCategory(existData.dispCtgId, existData.linkUrl, property)
            }
        }
    }
}
