/*
 * Lists advertise tracking tasks as numbered rows showing detail and area codes and a colored type
 * label. The adapter renders the list it was given; updateData and clearData change that same list
 * in place and redraw every row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tool.component.LabelComponent
import java.util.Locale

class PayHistoryAdapter(val dataList: ArrayList<AdvertiseTrackingTask>) : RecyclerView.Adapter<PayHistoryAdapter.PayHistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayHistoryViewHolder {
        return PayHistoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_adpay_history, parent, false))
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: PayHistoryViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }

    /**
     * Replaces the contents in place, keeping the list object the constructor received.
     */
    fun updateData(data: ArrayList<AdvertiseTrackingTask>) {
        this.dataList.clear()
        this.dataList.addAll(data)
        notifyDataSetChanged()
    }

    fun clearData() {
        this.dataList.clear()
        notifyDataSetChanged()
    }

    class PayHistoryViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        private val positionView = rootView.findViewById<TextView>(R.id.tvPosition)
        private val detailView = rootView.findViewById<TextView>(R.id.tvDtl)
        private val oldDetailView = rootView.findViewById<TextView>(R.id.tvDtlOld)
        private val typeLabel = rootView.findViewById<LabelComponent>(R.id.lcType)

        fun setData(data: AdvertiseTrackingTask, position: Int) {
            // Numbers are one-based: position 0 shows "1. ".
            positionView.text = String.format("%d. ", position + 1)
            detailView.text = String.format("Position : %s", data.tareaDtlCd)
            oldDetailView.text = String.format("Area Id : %s", data.tareaCd)
            // The type is shown in upper case, e.g. click becomes CLICK.
            typeLabel.setText(data.logData.type?.uppercase(Locale.ROOT))
            // Only the exact lowercase type click takes secondary1; every other type, null
            // included, takes secondary2. Text and background share this one color.
            val color = ResourceUtils2.getColor(if (data.logData.type == "click") ColorRes2.secondary1 else ColorRes2.secondary2)
            typeLabel.setTextColor(color)
            typeLabel.setBackgroundColor(color)
        }
    }
}
