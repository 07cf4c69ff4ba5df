/*
 * Draws a "show all" row with a count and, when clicked, asks for the next page of items.
 */
package unnamed

import android.view.ViewGroup

class ShowAllHolder(parent: ViewGroup, property: HolderProperty) :
    BaseCustomBindingHolder<ItemEventMoreBoxBinding, EventMoreBoxUiData>(ItemEventMoreBoxBinding.inflate(parent.getInflater(), parent, false), property) {

    init {
        itemView.setOnClickListener {
            (itemView.tag as? EventMoreBoxUiData)?.also {
                sendReactingNew("t00004")
                // The page is stored as a string, so "2" becomes "3" before the load request.
                it.moreData.page = (it.moreData.page.toInt() + 1).toString()
                // The load request is sent only when indexInfo is set.
                indexInfo?.let { index -> getIvm()?.onLoadListMore(it.moreData, index) }
            }
        }
    }

    override fun onDataChanged(data: EventMoreBoxUiData, position: Int) {
        vBinding.bcTitle.setText(String.format(vBinding.bcTitle.context.getString(R.string.event_show_all), data.countString))
    }
}
