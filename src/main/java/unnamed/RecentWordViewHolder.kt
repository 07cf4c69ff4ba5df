/*
 * Shows recent search words in a horizontal list with a remove-all button. Each data change loads
 * the words into RecentSearchAdapter, then updateEmptyListVisibility switches between the list and
 * an empty message. The same check runs after the adapter reports a single word's removal and
 * after remove-all.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecentWordViewHolder(parent: ViewGroup, property: ViewProperty) :
    BaseDataViewHolder<RecentWordBinding, RecentWordUiData>(
        RecentWordBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {

    private val wordAdapter =
        RecentSearchAdapter(
            property = property,
            onRemoveBtnClicked = { updateEmptyListVisibility() }
        )

    init {
        with(binding.rvRecentWord) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = wordAdapter
            addItemDecoration(SpacingItemDecoration2(16, 6))
        }

        binding.tvRemoveAll.setOnClickListener {
            // Runs only when checkDoubleClick returns false. It logs the reaction, clears stored
            // queries for the current mall's site number, then empties the adapter so the list
            // matches the store.
            if (!DoubleClickGuard.checkDoubleClick()) {
                (itemView.tag as? RecentWordUiData)?.let {
                    ReactingLogger.sendReacting(
                        "t00060",
                        logData,
                        UnitTextInfo("tarea_addt_val", "전체삭제")
                    )
                    RecentQueryStore.clearQuery(property.bridgeCallback.displayMall.siteNo)
                    wordAdapter.clear()
                    updateEmptyListVisibility()
                }
            }
        }
    }

    fun updateEmptyListVisibility() {
        // An empty adapter hides the list and remove-all with INVISIBLE, which keeps their layout
        // space, and shows the empty message.
        if (wordAdapter.itemCount <= 0) {
            binding.rvRecentWord.visibility = View.INVISIBLE
            binding.tvEmptyList.visibility = View.VISIBLE
            binding.tvRemoveAll.visibility = View.INVISIBLE
        } else {
            binding.rvRecentWord.visibility = View.VISIBLE
            binding.tvEmptyList.visibility = View.GONE
            binding.tvRemoveAll.visibility = View.VISIBLE
        }
    }

    override fun onDataChanged(data: RecentWordUiData, position: Int) {
        wordAdapter.setData(data.wordList)
        updateEmptyListVisibility()
    }
}
