/*
 * Shows one bot message's product list as a RecyclerView: a time and read-count header at position
 * 0, one row per list entry, and a trailing spacer footer. setData pulls the list out of the
 * message and resets every row. getItemViewType maps positions onto these three regions, and
 * onCreateViewHolder and onBindViewHolder build and fill the matching holder. The header observes
 * the read-count LiveData, so setReadCount refreshes it without a rebind.
 */
package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.GroupChannel
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem
import com.minolio.base.data.entity.ssgtalk.csbot.v2.usermessageitems.CSBotProductItemListData
import com.minolio.base.data.entity.ssgtalk.csbot.v2.usermessageitems.CSBotProductItemListMessage

class CsBotChatAdapter(
    val bridgeCallback: BridgeCallback,
    val videoEventListener: VideoEventListener,
    val groupchannel: GroupChannel?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type constants; TYPE_ITEM is also compared against each entry's own viewType.
     */
    companion object {
        val TYPE_TIME = 0 //시간
        val TYPE_ITEM = 1 //상품정보 view
        val TYPE_FOOTER = 2 //footer
    }

    var messageItem: CSBotUserMessageItem? = null
    /**
     * Null until setData runs, which makes the adapter report zero rows.
     */
    var itemList: List<ListItem2?>? = null

    private val readCount: MutableLiveData<String> = MutableLiveData()
    fun getReadCount(): LiveData<String> {
        return readCount
    }

    override fun getItemCount(): Int {
        // Entries plus header and footer: 3 entries give 5 rows, and an empty list gives 2.
        return itemList?.size?.plus(2) ?: 0
    }

    fun getItem(position: Int): ListItem2? {
        if (itemCount <= position) return null
        // Shifts past the header, so positions 1 to size read indices 0 to size-1.
        return itemList!![position - 1]
    }

    /**
     * A middle row whose entry is null is typed as a footer, so nothing is bound to it.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_TIME
        } else if (position == itemCount - 1) {
            TYPE_FOOTER
        } else getItem(position)?.viewType ?: TYPE_FOOTER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        if (viewType == TYPE_ITEM) { //상품정보 view
            val item = getItem(position)
            // The cast assumes every TYPE_ITEM entry carries ProductItemUiData.
            item?.let {
                (holder as ProductUnitViewHolder).setData(it.item as ProductItemUiData)
            }
        } else if (viewType == TYPE_TIME) { //시간 view
            (holder as BindingViewHolder).binding.setVariable(BindingVariables.data, messageItem)
            // Binds the LiveData itself rather than its value, so later setReadCount calls update
            // the header through the lifecycle owner set on the binding.
            holder.binding.setVariable(BindingVariables.readCount, getReadCount())
            holder.binding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Inflates through the application's activity context rather than parent.context.
        if (viewType == TYPE_TIME) {
            //시간 view
            val view: View = LayoutInflater.from(SsgApplication.sActivityContext)
                .inflate(LayoutIds.list_item_csbot_only_time, parent, false)
            viewHolder = BindingViewHolder(view)
        } else if (viewType == TYPE_ITEM) {
            //상품정보 view
            val property = HolderProperty(bridgeCallback, videoEventListener)
            viewHolder = ProductUnitViewHolder(parent, property)
            viewHolder.itemView.setBackgroundResource(DrawableIds2.shape_unit_swipe_item_talk_bg)
        } else if (viewType == TYPE_FOOTER) {
            // The footer is a 7dp-wide empty spacer. Entries with any other view type get an
            // unsized spacer, and neither spacer is bound.
            viewHolder =
                SpacerViewHolder(RelativeLayout(parent.context).apply {
                    layoutParams = RelativeLayout.LayoutParams(
                        DisplayUtils.dpToPx(SsgApplication.sActivityContext, 7),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                })
        } else {
            viewHolder = SpacerViewHolder(RelativeLayout(parent.context))
        }
        return viewHolder
    }

    fun setData(data: CSBotUserMessageItem?) {
        // A message that is not a product list yields an empty list, so only the header and footer
        // show.
        val message = (data?.data as? CSBotProductItemListData)?.message as? CSBotProductItemListMessage
        messageItem = data
        itemList = message?.baseItemList ?: ArrayList()
        notifyDataSetChanged()
    }

    inner class BindingViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val binding: CsBotOnlyTimeBinding by lazy {
            (DataBindingUtil.bind<ViewDataBinding>(rootView)
                ?: throw IllegalArgumentException("cannot find the matched view to layout.")) as CsBotOnlyTimeBinding
        }

        /**
         * Touching binding here forces the lazy bind when the holder is created. A view without a
         * data binding throws IllegalArgumentException.
         */
        init {
            binding.lifecycleOwner = bridgeCallback.getViewLifecycleOwner()
        }
    }

    fun setReadCount(readCount: String) {
        // Qualified so the field, not the parameter, receives the value.
        this@CsBotChatAdapter.readCount.value = readCount
    }

    class SpacerViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView)
}
