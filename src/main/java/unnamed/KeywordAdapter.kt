/*
 * Shows a ranked list of search keywords in a RecyclerView, with each row holding a rank, the
 * keyword text and a RankingView fed with the item's flucData. setData replaces the list, capped
 * at maxCount, and stores the depth label that click logging uses. A row click always sends an
 * old-style reacting log. Only when a callback exists does it also send a newer log built from the
 * callback's screen arguments and open a search result screen for that keyword.
 */
package unnamed

import unnamed.FragmentManagerUtils as ScreenStack

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.base.presentation.common.widget.component.view.RankingView
import com.minolio.feature.abcmm.presentation.module.ModuleData
import com.minolio.feature.search_old.presentation.result.SearchResultFragment
import unnamed.ReactingLogData.DtlInfo

internal class KeywordAdapter(
    private val items: ArrayList<KeywordItem>,
    val callback: BridgeCallback?
) :
    RecyclerView.Adapter<KeywordAdapter.KeywordViewHolder>() {

    var reactingDepth1: String? = null
    override fun getItemCount(): Int = items.size

    /**
     * Clears before refilling and keeps at most maxCount entries from the front. For example, 12
     * items with maxCount 10 keep the first 10, and a maxCount of 0 or less leaves the list empty.
     */
    fun setData(itemList: ArrayList<KeywordItem>, maxCount: Int, reactingDepth1: String) {
        items.clear()
        if (itemList.size > maxCount) {
            val limitedItems = itemList.filterIndexed { index, _ -> index in 0 until maxCount }
            items.addAll(limitedItems)
        } else {
            items.addAll(itemList)
        }
        this.reactingDepth1 = reactingDepth1
        // Redraws every row, since any part of the list may have changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: KeywordViewHolder, position: Int) {
        val item = items[position]
        // Adds a trailing period to the rank, so rank 3 shows as "3.".
        holder.tvIndex.text = "${item.rank}."
        holder.tvTitle.text = item.text

        holder.vRanking.setData(item.flucData)

        holder.itemView.setOnClickListener {
            ReactingLogger.sendReactingOld(
                reactingDepth1,
                "추천영역_급상승",
                "키워드_클릭",
                item.text,
                ReactingParam.Builder().toParam()
            )
            // With a null callback the click only logs and does not navigate. The newer log's
            // commId falls back to an empty string when the screen has no arguments or no "query"
            // entry.
            callback?.let { bridgeCallback ->
                ReactingLogger.sendReacting(
                    "t00001",
                    LogBuilders.createBuilder(
                        bridgeCallback = bridgeCallback,
                        tareaCd = "00001_000000015",
                        commType = ShopLinkType.SRCHWD,
                        commId = bridgeCallback.screen.arguments?.getString("query", "") ?: "",
                        dtlInfo = DtlInfo("srchwd", item.text).setUnitIndex(position)
                    )
                        .setTareaCdOld(ReactingDepths(reactingDepth1, "추천영역_급상승"))
                        .setSrchRsvDivCd(ReactDivCode._30)
                        .get(),
                    "키워드_클릭",
                    item.text
                )
                // The search result screen is pushed with the application-held activity context
                // and the callback's display mall.
                val displaymall = bridgeCallback.displayMall
                ScreenStack.addScreen(
                    SsgApplication.sActivityContext,
                    SearchResultFragment.newInstance(
                        displaymall, item.text, moduleData = ModuleData.Search(0)
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeywordViewHolder {
        // Inflates with the application-held activity context, not the parent's context.
        // attachToRoot is false because RecyclerView attaches rows itself.
        return KeywordViewHolder(
            LayoutInflater.from(SsgApplication.sActivityContext).inflate(
                R.layout.view_ssg_realtime_keyword_main, parent, false
            ), callback
        )
    }

    /**
     * Looks up the three row views once per holder, so each bind reuses them.
     */
    inner class KeywordViewHolder(view: View, bridgeCallback: BridgeCallback?) : RecyclerView.ViewHolder(view) {
        val vRanking: RankingView = view.findViewById(R.id.vRanking)
        val tvIndex: TextView = view.findViewById(R.id.tv_index)
        val tvTitle: TextView = view.findViewById(R.id.tv_title)
    }
}
