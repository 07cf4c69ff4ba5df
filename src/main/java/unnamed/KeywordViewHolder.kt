/*
 * View holder that shows keyword entries in a vertical list in the rv_keyword RecyclerView, backed
 * by one KeywordAdapter that starts empty. The same callback goes to both the adapter and the base
 * holder, and setData passes the list, max count and reactingDepth1 to the adapter.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class KeywordViewHolder (
    view: View,
    callback: BridgeCallback?
): BaseAdViewHolder(view) {

    private val keywordAdapter: KeywordAdapter = KeywordAdapter(
        ArrayList(),
        callback
    )

    init {
        view.findViewById<RecyclerView>(R.id.rv_keyword).run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            itemAnimator = null
            adapter = keywordAdapter
        }
        setBridgeCallback(callback)
    }

    fun setData(keywordData: CategoryListingParams) {
        keywordAdapter.setData(
            keywordData.dataList,
            keywordData.maxCount,
            keywordData.reactingDepth1
        )
    }
}
