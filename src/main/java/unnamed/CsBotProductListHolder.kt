/*
 * Holder for a bot message listing selected order products. The constructor wires a vertical
 * nested list with a 1dp divider and its own adapter, and setData binds the message and then the
 * read count.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.sendbird.android.GroupChannel
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem

class CsBotProductListHolder(
    parent: ViewGroup,
    bridgeCallback: BridgeCallback,
    val groupchannel: GroupChannel?,
) :
    BindingViewHolder4<CSBotSelectedCommerceBinding, CSBotUserMessageItem>(
        LayoutIds.list_item_csbot_selected_commerce,
        parent,
        bridgeCallback
    ) {
    init {
        binding.lifecycleOwner = bridgeCallback.getViewLifecycleOwner()
        binding.myOrderProductList.let {
            it.layoutManager =
                LinearLayoutManager(SsgApplication.sActivityContext, LinearLayoutManager.VERTICAL, false)
            it.addItemDecoration(
                LinearDividerDecoration(ResourceUtils2.getColor(ColorRes2.color_ececec), DisplayUtils.dpToPx(SsgApplication.sActivityContext, 1))
            )
            it.adapter = CSBotSelectedCommerceItemAdapter()
        }
    }

    override fun setData(data: CSBotUserMessageItem) {
        // Rebinds the message only when ChangeChecker reports a change for this itemView; the read
        // count below is refreshed on every call.
        if (ChangeChecker.isChanged(itemView, data)) {
            binding.setVariable(BindingVariables.data, data)
        }

        //읽음숫자 설정
        setMessageReadCountUI(binding.myReadCount, data, groupchannel)
    }
}
