/*
 * Shows a chatbot message's selected order products in a RecyclerView, limited to MAX_COUNT
 * product rows plus a trailing row that counts the rest. setData loads the message's items and the
 * total count into adapter state, then asks for a full rebind. getItemCount and getItemViewType
 * derive the rows from totalCount. onBindViewHolder fills either a product view or the remainder
 * text. setData has to run before any rows appear.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotOrderProductListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotSelectedCommerceItemListData
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotSelectedCommerceItemListDataMessage
import com.minolio.base.presentation.csbot.widget.CSOrderProductUnitView

class CSBotSelectedCommerceItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var selectedMessage: CSBotSelectedCommerceItemListDataMessage? = null
    private var totalCount = 0
    private val orderProducts = ArrayList<CSBotOrderProductListData>()

    override fun getItemCount(): Int {
        // With totalCount 5 this returns 4, meaning three products plus the more row. With
        // totalCount 3 or less it returns the loaded list size, even when that differs from
        // totalCount.
        return if (totalCount > MAX_COUNT) MAX_COUNT + 1 else orderProducts.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the row at index MAX_COUNT becomes the more row, and only when totalCount exceeds
        // MAX_COUNT.
        return if (totalCount > MAX_COUNT && position == MAX_COUNT) TYPE_MORE else TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MoreViewHolder) {
            // totalCount 5 gives moreCount 2, which is formatted into the string resource.
            val moreCount = totalCount - MAX_COUNT
            holder.nTextView.text =
                String.format(holder.itemView.context.getString(StringIds.talk_csbot_order_product_n), moreCount)
        } else {
            (holder as ItemViewHolder).orderProductView.setData(orderProducts[position].getUiData())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_MORE) {
            MoreViewHolder(
                LayoutInflater.from(SsgApplication.sActivityContext)
                    .inflate(LayoutIds.list_item_csbot_selected_commerce_more, parent, false)
            )
        } else {
            ItemViewHolder(
                LayoutInflater.from(SsgApplication.sActivityContext)
                    .inflate(LayoutIds.list_item_csbot_selected_commerce_item, parent, false)
            )
        }
    }

    fun setData(item: CSBotUserMessageItem?) {
        val data = item?.getData() as CSBotSelectedCommerceItemListData

        // Clearing first makes each call replace the shown products rather than append to them.
        orderProducts.clear()

        selectedMessage = data.getMessage() as CSBotSelectedCommerceItemListDataMessage
        // A missing count, or any exception from the conversion, gives 0, so getItemCount falls
        // back to the list size.
        totalCount = try {
            data.totalOrdCount?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }

        orderProducts.addAll(selectedMessage!!.items!!)
        // A full refresh is used because both the row count and the view types can change.
        notifyDataSetChanged()
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val orderProductView: CSOrderProductUnitView = itemView.findViewById(ViewIds.vProduct)
    }

    class MoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nTextView = itemView.findViewById<TextView>(ViewIds.nText)
    }

    companion object {
        const val TYPE_ITEM = 1
        const val TYPE_MORE = 2

        // number of products shown before the "more" row
        const val MAX_COUNT = 3
    }
}
