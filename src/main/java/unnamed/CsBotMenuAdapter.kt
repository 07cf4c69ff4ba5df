/*
 * Shows CSBot menu entries as buttons in a RecyclerView. setData replaces the whole list and
 * refreshes every row. Each bound row passes its item to the holder, which writes the title only
 * when ChangeChecker reports a change. All rows share the one click listener given at
 * construction, and getSpanSize lets a layout give "H" entries a narrower span.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData
import com.minolio.base.presentation.common.widget.RippleButton

class CsBotMenuAdapter(val listener: View.OnClickListener) :
    RecyclerView.Adapter<CsBotMenuAdapter.CsBotMenuViewHolder>() {
    class CsBotMenuViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        fun setData(data: CSBotMenuListData) {
            // The title is rewritten only when ChangeChecker.isChanged returns true for this view
            // and data, so rebinding with the same data leaves the button untouched.
            if (ChangeChecker.isChanged(itemView, data)) {
                (itemView as RippleButton).text = data.title
            }
        }
    }

    private val items = ArrayList<CSBotMenuListData>()

    fun getSpanSize(position: Int): Int {
        // An out-of-range position that gives null from safeGet compares unequal to "H", so it
        // falls to span 2. For example, length "H" gives 1 and any other value gives 2.
        val isH = items.safeGet(position)?.length == "H"
        val spanSize = if (isH) 1 else 2
        return spanSize
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(dataList: List<CSBotMenuListData>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CsBotMenuViewHolder, position: Int) {
        items[position].let {
            holder.setData(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CsBotMenuViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_csbot_bot_card_button, parent, false
        )
        return CsBotMenuViewHolder(view).apply {
            // The listener is attached once per created holder, not per bind, so it must work out
            // the clicked item from the view it receives.
            itemView.setOnClickListener(listener)
        }
    }
}
