/*
 * Only the title is bound; the number in MemoSearchTitleUiData is not read by this holder.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView

/**
 * Title row of one keyword's results in the memo search list: the keyword's title text. The row's
 * data also carries the keyword number, by which the keyword's rows are removed together
 * (HolderNumberMatcher).
 */
class MemoSearchTitleViewHolder(parent: ViewGroup, property: HolderProperty) :
    BaseBindingViewHolder<ItemMemoSearchTitleBinding, MemoSearchTitleUiData>(
        ItemMemoSearchTitleBinding.inflate(parent.getInflater(), parent, false), property
    ) {

    /** The layout's root is the title text itself. */
    private val titleView: TextView = binding.root as TextView

    override fun onDataChanged(data: MemoSearchTitleUiData, position: Int) {
        // A null title becomes empty text, so a reused row never keeps the previous keyword's
        // title.
        BindingAdapters.asyncText(titleView, data.title.orEmpty())
    }
}
