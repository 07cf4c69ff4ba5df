/*
 * Lists log tasks as plain text rows built in code, with no layout file. The list given at
 * construction or through updateData is held as is, not copied, and every update redraws all rows.
 */
package unnamed

import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of the reacting log history screen (ReactHistoryFragment): one sent log task a row, showing
 * its number, detail code and area code, with advertising logs marked. The list is the snapshot
 * taken from ReactHistoryManager; updateData swaps in a newer one.
 */
class ReactHistoryAdapter(dataList: ArrayList<LogTask>) : RecyclerView.Adapter<ReactHistoryAdapter.ViewHolder>() {

    /**
     * The setter is private, so outside code swaps the list only through updateData, which also
     * refreshes the rows.
     */
    var dataList: ArrayList<LogTask> = dataList
        private set

    fun updateData(dataList: ArrayList<LogTask>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Converts 8 dp to pixels for this screen's density; toInt drops the fraction.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, parent.resources.displayMetrics).toInt()
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setTextColor(Color.BLACK)
            setBackgroundColor(Color.WHITE)
        }
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position], position)
    }

    class ViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {
        /**
         * Example: at position 0, an advertising task with detail code X and area code Y gives "1.
         * [AD] X", then "Y" on the next line. A null code prints as empty.
         */
        fun bind(task: LogTask, position: Int) {
            // Rows are numbered from one; advertising logs carry an [AD] mark.
            textView.text = String.format(
                "%d. %s%s\n%s",
                position + 1,
                if (task.isAdvertise()) "[AD] " else "",
                task.getTareaDtlCd() ?: "",
                task.getTareaCd() ?: ""
            )
        }
    }
}
