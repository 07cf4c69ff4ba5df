/*
 * Shows a list of NamedLink entries in a RecyclerView, with every row built from one fixed layout.
 * Tapping a row opens that entry's url through WebLauncher. setData replaces the whole list and
 * redraws all rows, so callers pass the full set each time.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 어드민 사용자 매장 검색 결과 목록 어댑터
 */
class SearchStoreAdapter: RecyclerView.Adapter<SearchStoreAdapter.StoreItemViewHolder>() {

    private val items = ArrayList<NamedLink>()

    override fun getItemCount(): Int = items.size

    /**
     * Copies the entries into the adapter's own list, so later changes to dataList show only after
     * another setData call; an empty list clears the view.
     */
    fun setData(dataList: ArrayList<NamedLink>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StoreItemViewHolder, position: Int) {
        val data = items[position]
        holder.bindData(data)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoreItemViewHolder {
        return StoreItemViewHolder(LayoutRes.admin_search_store_item, parent)
    }

    class StoreItemViewHolder(
        @androidx.annotation.LayoutRes
        layoutRes: Int,
        val parent: ViewGroup
    ) : ViewBindingHolder2<ItemTitleBindingBase>(layoutRes, parent) {

        override fun bindData(data: Any) {
            super.bindData(data)
            // Any other data type is bound only by the superclass and gets no click handler.
            if (data is NamedLink) {
                binding.clItem.setOnClickListener {
                    onItemClick(data, it)
                }
            }
        }

        private fun onItemClick(data: NamedLink, view: View) {
            // An entry with an empty url makes the tap do nothing.
            if (data.url.isNotEmpty()) {
                WebLauncher.get().loadUrl(data.url)
            }
        }
    }

}
