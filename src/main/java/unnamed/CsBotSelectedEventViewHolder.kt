/*
 * Binds a CSBotUserMessageItem into a chat row whose layout holds a vertical nested product list
 * and a read-count view. The constructor sets up the nested list once per holder: the lifecycle
 * owner, layout manager, a 1dp divider and a CSBotEventAdapter. setData then pushes the item into
 * the binding's data variable and refreshes the read count against the optional group channel.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.sendbird.android.GroupChannel
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem

class CsBotSelectedEventViewHolder( parent: ViewGroup, bridgeCallback: BridgeCallback, val groupchannel: GroupChannel?) :
    BindingViewHolder4<CsbotSelectedEventItemBinding, CSBotUserMessageItem>(LayoutIds.list_item_csbot_selected_event, parent, bridgeCallback) {

    init {
        // Gives the binding a lifecycle owner so LiveData used in the layout's expressions updates
        // while the host view is alive.
        vRootBinding.lifecycleOwner = bridgeCallback.getViewLifecycleOwner()
        val layoutManager = LinearLayoutManager(SsgApplication.sActivityContext, LinearLayoutManager.VERTICAL, false)
        vRootBinding.myOrderProductList.layoutManager = layoutManager
        vRootBinding.myOrderProductList.addItemDecoration(
            LinearDividerDecoration(
                ResourceUtils2.getColor(R.color.color_ececec),
                DisplayUtils.dpToPx(SsgApplication.sActivityContext, 1)
            )
        )
        vRootBinding.myOrderProductList.adapter = CSBotEventAdapter()
    }

    override fun setData(data: CSBotUserMessageItem) {
        // The data variable is reset only when ChangeChecker reports a different item for this
        // row, which avoids rebinding the nested list needlessly.
        if (ChangeChecker.isChanged(itemView, data)) {
            vRootBinding.setVariable(BindingVariables.data, data)
        }
        // The read count sits outside the change check and is refreshed on every call, even when
        // the item itself is unchanged.
        setMessageReadCountUI(vRootBinding.myReadCount,data,groupchannel)
    }
}
