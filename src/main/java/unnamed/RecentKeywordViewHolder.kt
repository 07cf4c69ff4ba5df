/*
 * Shows one recent search keyword with a delete button and turns taps into calls on the screen's
 * handlers. A tap on the row sends a reacting log and posts a search query with the keyword's
 * screen position to the holder's unitAction. A tap on delete calls onRemoveQuery on iVM with the
 * original query. Both handlers take their data from itemView.tag and their target from the
 * property's customProperty.
 */
package unnamed


import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible

class RecentKeywordViewHolder(
    parent: ViewGroup,
    property: ViewProperty
) : BaseDataViewHolder<RecentKeywordItemBinding, RecentKeywordUiData>(
    RecentKeywordItemBinding.inflate(
        parent.getInflater(),
        parent,
        false
    ), property
) {

    /**
     * Listeners are set once here; they read data from itemView.tag at click time, so a recycled
     * holder acts on its current item.
     */
    init {
        itemView.setRippleBackground()
        binding.btnDelete.setOnClickListener { onDeleteClicked(this, property, it) }
        itemView.setOnClickListener { onItemClicked(this, property, it) }
    }

    override fun onDataChanged(data: RecentKeywordUiData, position: Int) {
        // A null keyword shows no text.
        binding.tvKeyword.text = data.keyword
        // The delete button is hidden for a null or empty keyword.
        binding.btnDelete.isVisible = !data.keyword.isNullOrEmpty()
    }

    /**
     * Does nothing unless the tag holds RecentKeywordUiData and customProperty is a
     * UnitActionHolder.
     */
    private fun onDeleteClicked(
        viewHolder: RecentKeywordViewHolder,
        property: ViewProperty,
        view: View
    ) {
        (viewHolder.itemView.tag as? RecentKeywordUiData)?.let { data ->
            (property.customProperty as? UnitActionHolder)?.iVM?.onRemoveQuery(data.origin)
        }
    }

    /**
     * The log is sent for any tagged row, even when no UnitActionHolder is there to receive the
     * query.
     */
    private fun onItemClicked(
        viewHolder: RecentKeywordViewHolder,
        property: ViewProperty,
        view: View
    ) {
        (viewHolder.itemView.tag as? RecentKeywordUiData)?.let { data ->
            // 최근 검색어 영역 클릭 로그
            viewHolder.sendReactingNew("t00035")
            (property.customProperty as? UnitActionHolder)?.let {
                // Screen position of the keyword text goes with the query, so a listener can place
                // something relative to it.
                val pos = IntArray(2)
                // pos receives the x and then the y of the text view's top-left corner, in screen
                // pixels.
                binding.tvKeyword.getLocationOnScreen(pos)
                // A null keyword is sent as an empty query.
                it.unitAction.value = SearchRequest.SearchQuery(pos, data.keyword ?: "")
            }
        }
    }
}
