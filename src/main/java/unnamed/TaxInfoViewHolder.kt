package unnamed

import android.view.View
import android.view.ViewGroup
import com.minolio.feature.product.detail.data.entity.cmm.base.info.TaxRecoInfo

/**
 * The tax notice row (TYPE_INFO_TAX): title and message of TaxRecoInfo; the info icon shows when
 * the info has a layer url and opens it.
 */
class TaxInfoViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : HandleViewHolder<TaxLayoutBinding, TaxRecoInfo, ReviewActionListener, ReviewStateProvider>(
    TaxLayoutBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    init {
        binding.ivIcon.setOnClickListener {
            (itemView.tag as? TaxRecoInfo)?.let { data ->
                sendReactingNew("t00020", "안내_클릭", data.title, UnitTextInfo("text", "${data.title}안내"))
                WebLauncher.get().loadUrlLayer(displayMall, data.url, uiHandle?.getBrowserEventListener())
            }
        }
    }

    override fun onDataChanged(data: TaxRecoInfo, position: Int) {
        binding.run {
            tvTitle.text = data.title
            tvMsg.text = data.msg
            ivIcon.visibility = if (data.url.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
