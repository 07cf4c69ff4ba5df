/*
 * A keyword row for related and recent searches. Binding fills the keyword text and the date, and
 * setTextWithVisibility handles the date view. A tap logs a reaction code picked by isRecent and,
 * when the screen's custom property is UnitActionData, posts a SearchRequest that carries the
 * keyword text and its on-screen position. Both setups run once in init, and each later bind only
 * changes the texts.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * The binding is inflated without attaching it to parent, as RecyclerView expects for item views.
 */
class SearchSuggestionKeywordViewHolder(
    parent: ViewGroup,
    property: ViewProperty
) : BaseDataViewHolder<ItemKeywordBinding, SearchSuggestionKeywordUiData>(
    ItemKeywordBinding.inflate(parent.getInflater(), parent, false), property
) {
    init {
        with(itemView) {
            setRippleBackground()
            // The click listener reads the bound data from the view tag, not from onDataChanged.
            setOnClickListener { v -> onItemClick(this@SearchSuggestionKeywordViewHolder, property, v) }
        }
    }

    override fun onDataChanged(data: SearchSuggestionKeywordUiData, position: Int) {
        vBinding.run {
            // keyword is a Spannable, so any spans it carries show in the row.
            tvKeyword.text = data.keyword
            tvDate.setTextWithVisibility(data.date)
        }
    }

    private fun onItemClick(viewHolder: SearchSuggestionKeywordViewHolder, property: ViewProperty, view: View) {
        // kotlin.run supplies the run label: return@run leaves only this block and a bare return
        // leaves onItemClick, and because nothing follows the block, both end the method.
        kotlin.run {
            // Clicks on a view whose tag is not SearchSuggestionKeywordUiData are ignored, and nothing is sent.
            val data = view.tag as? SearchSuggestionKeywordUiData ?: return
            // Recent keywords send a different code from other keywords.
            viewHolder.sendReactingNew(
                if (data.isRecent) "t00035"
                else "t00001"
            )
            // Without UnitActionData no search is requested, but the code above has already been
            // sent.
            val customData = property.customProperty as? UnitActionData
                ?: return@run
            // The on-screen position of the keyword text goes with the request.
            val location = IntArray(2)
            viewHolder.vBinding.tvKeyword.getLocationOnScreen(location)
            // toString drops the spans, so the request carries plain text.
            customData.unitAction.value = SearchEvent.SearchRequest(location, data.keyword.toString())
        }
    }
}
