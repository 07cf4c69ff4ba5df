/*
 * Shows chat bot menu entries as a RecyclerView list of TextImageLinkView rows. setData replaces
 * the whole list and redraws it, and every row shares the one click listener.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData
import com.minolio.base.presentation.ssgtalk.view.widget.TextImageLinkView

class TextImageLinkButtonAdapter constructor(val listener: View.OnClickListener) : RecyclerView.Adapter<TextImageLinkButtonAdapter.MenuViewHolder>() {

    private val items: ArrayList<CSBotMenuListData> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The list is copied into items, so later changes to dataList do not reach the adapter.
     */
    fun setData(dataList: List<CSBotMenuListData>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.setData(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // Rows are built in code, and the listener receives the clicked view, not a position.
        return MenuViewHolder(TextImageLinkView(parent.context)).apply {
            itemView.setOnClickListener(listener)
        }
    }

    class MenuViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        fun setData(data: CSBotMenuListData) {
            // The title is set only when ChangeChecker reports a change. The cast relies on
            // onCreateViewHolder always making TextImageLinkView rows.
            if (ChangeChecker.isChanged(itemView, data)) {
                (itemView as TextImageLinkView).apply {
                    title.text = data.title
                }
            }
        }
    }
}
