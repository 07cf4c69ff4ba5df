/*
 * Shows a list of stat texts in a RecyclerView, each drawn in its own color string. setStats
 * replaces the whole list and redraws every row. onBindViewHolder then reads the text and color at
 * the row's position.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.minolio.feature.product.detail.data.entity.cmm.itemmarket.ItemMarketStatList

import java.util.ArrayList

class ItemMarketStatAdapter : RecyclerView.Adapter<ItemMarketStatAdapter.StatViewHolder>() {
    /**
     * The adapter keeps its own list, so later changes to a caller's list don't show until
     * setStats runs again.
     */
    private val statList: ArrayList<ItemMarketStatList> = ArrayList()

    class StatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvStat: TextView = itemView.findViewById(R.id.tvStat)
    }

    fun setStats(stats: ArrayList<ItemMarketStatList>?) {
        // Clearing first means a null argument leaves the adapter empty rather than keeping the
        // old rows.
        statList.clear()
        stats?.let {
            statList.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = statList.size

    override fun onBindViewHolder(holder: StatViewHolder, position: Int) {
        holder.tvStat.text = statList[position].txt
        try {
            // Color.parseColor throws on a null or malformed string, and any such failure falls
            // back to a fixed color.
            holder.tvStat.setTextColor(Color.parseColor(statList[position].colr))
        } catch (e: Exception) {
            holder.tvStat.setTextColor(Color.parseColor("#222222"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pd_view_itemmarket_stat, parent, false)
        return StatViewHolder(view)
    }
}
