/*
 * Shows the dialog buttons of one chatbot user message as a RecyclerView list. setData copies the
 * message's buttons into the adapter and redraws everything. Each holder then binds the shared
 * message and its own button into a data-binding layout tied to the given lifecycle owner.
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

class DialogButtonAdapter(private val lifecycleOwner: LifecycleOwner): RecyclerView.Adapter<DialogButtonAdapter.DialogButtonViewHolder>() {

    private var message: CSBotUserMessageItem? = null
    private val dialogButtons = arrayListOf<CSBotMenuListData>()

    init {
        setHasStableIds(true)
    }

    /**
     * Ids are positions, so a button keeps its id only while its index stays the same.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemCount(): Int = dialogButtons.size

    /**
     * A null message, or one with a null or empty button list, still replaces the stored message,
     * but the previous buttons stay in place and no redraw is triggered.
     */
    fun setData(data: CSBotUserMessageItem?){
        message = data
        data?.buttonUIData?.dialogButtonList?.takeIf { it.isNotEmpty() }?.let { dialogButtonList ->
            dialogButtons.clear()
            dialogButtons.addAll(dialogButtonList)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: DialogButtonViewHolder, position: Int) {
        holder.bindData(message, dialogButtons[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogButtonViewHolder {
        return DialogButtonViewHolder(parent, lifecycleOwner)
    }


    class DialogButtonViewHolder(parent: ViewGroup, lifecycleOwner: LifecycleOwner) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(LayoutIds.list_item_csbot_bot_dialog_button, parent, false)
    ) {
        private val binding: Lazy<ListItemCsbotBotDialogButtonBinding> = lazy { DataBindingUtil.bind<ListItemCsbotBotDialogButtonBinding>(itemView)!! }

        init {
            // Reading the lazy value here binds the view when the holder is built; the !! throws
            // if the inflated layout has no data binding.
            binding.value.lifecycleOwner = lifecycleOwner
        }

        fun bindData(parentData: CSBotUserMessageItem?, data: CSBotMenuListData) {
            // Variables are rebound only when isChanged reports true for this button, but
            // visibility is set on every bind.
            if (itemView.isChanged(data)) {
                binding.value.setVariable(BR.parentData, parentData)
                binding.value.setVariable(BR.data, data)
                binding.value.executePendingBindings()
            }
            itemView.visibility = View.VISIBLE
        }
    }
}
