/*
 * A row holder whose only view is a clear button. Binding data changes nothing on screen, and a
 * tap passes the row's CacheKey2 key to onClearQueries.
 */
package unnamed

import android.view.ViewGroup

/**
 * The last row of the recent search keywords (RecentKeywordListBuilder): a button that clears
 * every recent query stored under the row's key, through the screen's view model
 * (UnitActionHolder.iVM), as RecentKeywordViewHolder removes a single query.
 */
class RecentKeywordClearViewHolder(
    parent: ViewGroup,
    property: ViewProperty
) : BaseDataViewHolder<RecentKeywordClearBinding, CacheKey2>(
    RecentKeywordClearBinding.inflate(parent.getInflater(), parent, false), property
) {

    init {
        // The key is read from itemView.tag at click time, so a recycled holder clears its
        // current list.
        vBinding.btnClear.setOnClickListener {
            (itemView.tag as? CacheKey2)?.let { data ->
                (property.customProperty as? UnitActionHolder)?.iVM?.onClearQueries(data.key)
            }
        }
    }

    /**
     * Nothing depends on the data at bind time, because the click handler reads the key from the
     * tag.
     */
    override fun onDataChanged(data: CacheKey2, position: Int) = Unit
}
