/*
 * View holder for the empty result of a memo search. Its title and body come from string resources
 * and are set once at creation through asyncText. Rebinding with new data therefore never changes
 * the shown text.
 */
package unnamed

import android.view.ViewGroup

class MemoSearchEmptyViewHolder(parent: ViewGroup, property: HolderProperty) :
    BaseBindingViewHolder<ItemMemoSearchEmptyBinding, NumberHolder2>(
        ItemMemoSearchEmptyBinding.inflate(parent.getInflater(), parent, false), property
    ) {

    private var currentData: NumberHolder2? = null

    /**
     * The texts come from resources rather than data, so init sets them instead of onDataChanged.
     */
    init {
        binding.apply {
            BindingAdapters.asyncText(tvTitle, clRoot.context.getString(StringResourceIds.memo_search_empty_title))
            BindingAdapters.asyncText(tvText, clRoot.context.getString(StringResourceIds.memo_search_empty_text))
        }
    }

    override fun onDataChanged(data: NumberHolder2, position: Int) {
        currentData = data
        binding.run {
        }
    }

    override fun onDataDuplicated(data: NumberHolder2, position: Int) {
        super.onDataDuplicated(data, position)
    }
}
