/*
 * Base holder for chatbot message rows: it inflates a shared template, fills the subclass's own
 * layout into the template's clContent, and sets up two button lists, a vertical dialog-button
 * list and a horizontal help-button list. setData binds the template on every call but refreshes
 * the subclass content and the accessibility text only when the item has changed.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem

abstract class CsBotBaseViewHolder<VDB : ViewDataBinding>(parent: ViewGroup, @LayoutRes layoutId: Int, bridgeCallback: BridgeCallback) :
    BindingViewHolder4<MessageItemBindingBase, CSBotUserMessageItem>(
        LayoutIds.list_item_csbot_bot_base_template,
        parent,
        bridgeCallback
    ) {
    /**
     * Lazy, but read in init, so the subclass layout is inflated and attached to clContent during
     * construction.
     */
    private val containeeBindingLazy: Lazy<VDB>

    /** The subclass layout's binding (inflated on first use). */
    protected val containeeBinding: VDB
        get() = containeeBindingLazy.value

    init {
        containeeBindingLazy = lazy {
            DataBindingUtil.inflate<VDB>(
                LayoutInflater.from(vRootBinding.clContent.getContext()),
                layoutId,
                vRootBinding.clContent,
                true
            )
        }
        val lifecycleOwner = bridgeCallback.getViewLifecycleOwner()
        // Both bindings share the bridge's view lifecycle owner, so LiveData in either layout
        // updates with it; the same owner is passed to both button adapters.
        vRootBinding.setLifecycleOwner(lifecycleOwner)
        containeeBinding.setLifecycleOwner(lifecycleOwner)
        val rvDialogButtons = vRootBinding.rvDialogButtons
        rvDialogButtons.setLayoutManager(
            LinearLayoutManager(
                vRootBinding.rvHelpButtons.getContext(),
                RecyclerView.VERTICAL,
                false
            )
        )
        rvDialogButtons.addItemDecoration(SpacingItemDecoration2(10))
        rvDialogButtons.setAdapter(DialogButtonAdapter(lifecycleOwner))
        val rvHelpButtons = vRootBinding.rvHelpButtons
        rvHelpButtons.setLayoutManager(
            LinearLayoutManager(
                vRootBinding.rvHelpButtons.getContext(),
                RecyclerView.HORIZONTAL,
                false
            )
        )
        rvHelpButtons.addItemDecoration(SpacingItemDecoration2(51, 10, 8))
        rvHelpButtons.setAdapter(HelpButtonListAdapter(lifecycleOwner))
    }

    abstract fun setContaineeData(data: CSBotUserMessageItem)

    override fun setData(data: CSBotUserMessageItem) {
        vRootBinding.setVariable(BR.data, data)
        vRootBinding.executePendingBindings()
        // The subclass bindings and accessibility text are redone only when ChangeChecker reports
        // a change for this itemView; an unchanged item keeps its current containee content.
        if (ChangeChecker.isChanged(itemView, data)) {
            setContaineeData(data)
            containeeBinding.executePendingBindings()
            HtmlUtils2.setAccessibilityBotMessage(itemView, data)
        }
    }
}
