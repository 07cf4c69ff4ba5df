/*
 * Adapts one message's help buttons into a RecyclerView and rebuilds the list whenever setData
 * receives a message. Each row holder lazily attaches a data binding to its inflated view and
 * gives it the adapter's lifecycle owner. On bind, the holder pushes both the parent message and
 * the button into the layout's variables. The message is kept alongside the list so that every row
 * sees the same parent.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem

/**
 * The horizontal row of help buttons under a bot or agent message (CsBotBaseViewHolder's
 * rvHelpButtons; filled by the "bindHelpButtonList" binding adapter). Sibling of
 * DialogButtonAdapter, for the message's buttonUIData.helpButtonList.
 */
class HelpButtonListAdapter(private val lifecycleOwner: LifecycleOwner) : RecyclerView.Adapter<HelpButtonListAdapter.HelpButtonViewHolder>() {

    private var message: CSBotUserMessageItem? = null
    private val helpButtons = arrayListOf<CSBotMenuListData>()

    init {
        // Stable IDs must be set before any observer attaches, as RecyclerView requires. The IDs
        // here are positions, so they stay stable only until setData replaces the list.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemCount(): Int = helpButtons.size

    fun setData(data: CSBotUserMessageItem?) {
        message = data
        // The row is recycled between messages, so the buttons are always replaced.
        helpButtons.clear()
        // A null message, or one without button data or a help list, leaves the list empty, and
        // the row then shows nothing.
        data?.buttonUIData?.helpButtonList?.let { helpButtons.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HelpButtonViewHolder, position: Int) {
        holder.bindData(message, helpButtons[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpButtonViewHolder {
        return HelpButtonViewHolder(parent, lifecycleOwner)
    }

    class HelpButtonViewHolder(parent: ViewGroup, lifecycleOwner: LifecycleOwner) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(LayoutIds.list_item_csbot_bot_help_button, parent, false)
    ) {
        private val binding: Lazy<ListItemCsbotBotHelpButtonBindingImpl> = lazy { DataBindingUtil.bind<ListItemCsbotBotHelpButtonBindingImpl>(itemView)!! }

        init {
            binding.value.lifecycleOwner = lifecycleOwner
        }

        fun bindData(parentData: CSBotUserMessageItem?, data: CSBotMenuListData) {
            if (itemView.isChanged(data)) {
                binding.value.setVariable(BR.parentData, parentData)
                binding.value.setVariable(BR.data, data)
                // Forces the bindings to run now instead of on the next frame, so the row holds
                // its final content before RecyclerView measures it.
                binding.value.executePendingBindings()
            }
            itemView.visibility = View.VISIBLE
        }
    }
}
