/*
 * RecyclerView adapter that shows a list of tag items as text views. setData copies the given list
 * into the adapter's own list and redraws every row. Each holder writes the text and accessibility
 * description only when itemView.isChanged returns true for the new item.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotEventUnitTagUIData

class CsBotEventTagAdapter : RecyclerView.Adapter<CsBotEventTagAdapter.EventTagViewHolder>() {

    private val _dataList = ArrayList<CSBotEventUnitTagUIData>()


    override fun getItemCount(): Int {
        return _dataList.size
    }

    fun setData(dataList: List<CSBotEventUnitTagUIData>) {
        _dataList.clear()
        _dataList.addAll(dataList)
        // A full refresh is used because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: EventTagViewHolder, position: Int) {
        holder.setData(_dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventTagViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(LayoutIds.list_item_csbot_bot_event_tag, parent, false)
        return EventTagViewHolder(view)
    }


    class EventTagViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        fun setData(data: CSBotEventUnitTagUIData) {
            if (itemView.isChanged(data)) {
                (itemView as AppCompatTextView).run {
                    text = data.text
                    contentDescription = data.rplcTxt
                }
            }
        }
    }

}
