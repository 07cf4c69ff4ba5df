package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The brand rows of the LNB filter's brand layer (list_item_search_lnb_brand_child2, bound to a
 * FilterLnbChildItem2). A row shows its item's checked state as selected; a tap goes to the
 * listener, which toggles the item and the row.
 */
class FilterAdapter(private val listener: ItemClickListener) :
    ListAdapter<FilterItem3, FilterAdapter.BrandViewHolder>(FilterListAdapter3.FilterItemDiffCallback()) {

    interface ItemClickListener {
        fun onItemClick(v: View, position: Int, filterUiData: FilterItem3)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder =
        BrandViewHolder(SearchLnbBrandChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) =
        holder.bind(getItem(position), position)

    inner class BrandViewHolder(private val binding: SearchLnbBrandChildItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { v ->
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, position, getItem(position))
                }
            }
        }

        fun bind(item: FilterItem3, position: Int) {
            binding.setModel(item as? FilterLnbChildItem2)
            binding.setPosition(position)
            binding.root.isSelected = item.checked
            binding.executePendingBindings()
        }
    }
}
