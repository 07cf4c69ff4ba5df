/*
 * View holder showing a horizontal keyword list; it builds one adapter in init and passes each
 * bound item's srchwdrlList to it.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SearchKeywordViewHolder(parent: ViewGroup, property: BaseVideoViewHolder2.ViewProperty) : BaseDataViewHolder<SearchKeywordBinding, SrchwdrlUiData>(
    SearchKeywordBinding.inflate(parent.getInflater(), parent, false), property){

    private val keywordAdapter : SearchKeywordAdapter

    init {
        // customProperty is passed on only when it is a UnitActionViewModel; otherwise the adapter
        // gets null.
        keywordAdapter = SearchKeywordAdapter(property.bridgeCallback, property.customProperty as? UnitActionViewModel)

        binding.rvKeyword.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL ,false)
            adapter = keywordAdapter
            addItemDecoration(SpaceItemDecoration(4, horizontalSpace = 0, verticalSpace = 16))
        }
    }

    /**
     * Each bind passes the new list to the same adapter made in init.
     */
    override fun onDataChanged(data: SrchwdrlUiData, position: Int) {
        keywordAdapter.setData(data.srchwdrlList)
    }
}
