/*
 * Shows captured request/response pairs as one plain text row each, built in code with no layout
 * file. The adapter holds a list reference and redraws every row when updateData replaces it. Each
 * row formats method, response code, time and URL, and turns red unless the code is "200".
 */
package unnamed

import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of the API history screen: one captured exchange a row, showing method, status, time and
 * URL. The list is the snapshot taken from ExchangeStore; updateData swaps in a newer one.
 */
class ApiHistoryAdapter(dataList: List<ExchangePair>) : RecyclerView.Adapter<ApiHistoryAdapter.ViewHolder>() {

    /**
     * Read-only from outside; only updateData replaces it, so every change comes with a full
     * redraw.
     */
    var dataList: List<ExchangePair> = dataList
        private set

    fun updateData(dataList: List<ExchangePair>) {
        // notifyDataSetChanged rebinds all rows, since the new list is not diffed against the old
        // one.
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 8dp converted to pixels for this screen, e.g. 24px at a density of 3.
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
        // position always lies below dataList.size, because getItemCount reports that size.
        holder.bind(dataList[position])
    }

    class ViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {
        fun bind(pair: ExchangePair) {
            val request = pair.requestData
            // The URL comes from the request, or from the response when the pair has no request.
            val response = pair.responseData
            // A response that never arrived leaves its code and time empty.
            textView.text = String.format(
                "[%s] %s  %sms\n%s",
                request?.method ?: "",
                response?.code ?: "",
                response?.speed ?: "",
                request?.url ?: response?.url ?: ""
            )
            // A missing response, or any code other than "200", colors the row red.
            textView.setTextColor(if (response?.code == "200") Color.BLACK else Color.RED)
        }
    }
}
