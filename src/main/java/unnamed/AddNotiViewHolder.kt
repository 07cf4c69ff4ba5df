/*
 * onDataChanged sets the title, description and icon visibility. The icon's click listener, set
 * once in init, reads the item back from itemView's tag, so it acts only when the tag is an
 * AddNotiData with non-null info. A click first calls sendReactingNew with the info title, then
 * opens the info url in a web layer.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * The "additional component" notice row (TYPE_INFO_ADD_NOTI): the info's title and the description
 * that AddNotiDataMapper made from its HTML message; the info icon shows when the info has a url
 * and opens it in a layer, as the tax notice row does.
 */
class AddNotiViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : HandleViewHolder<TaxLayoutBinding, AddNotiData, ReviewActionListener, ReviewStateProvider>(
    TaxLayoutBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    init {
        binding.ivIcon.setOnClickListener {
            (itemView.tag as? AddNotiData)?.addNotiInfo?.let { info ->
                sendReactingNew("t00020", "안내_클릭", info.title, UnitTextInfo("text", "${info.title}안내"))
                WebLauncher.get().loadUrlLayer(displayMall, info.url, uiHandle?.getBrowserEventListener())
            }
        }
    }

    override fun onDataChanged(data: AddNotiData, position: Int) {
        binding.run {
            tvTitle.text = data.addNotiInfo?.title
            tvMsg.text = data.desc
            // Null and empty urls both hide the icon, so it is only shown, and clickable, when a
            // url is present.
            ivIcon.visibility = if (data.addNotiInfo?.url.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
