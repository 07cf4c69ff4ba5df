/*
 * Shows a footer row that is set up once at creation with the bridge callback and
 * setFooterView(2); binding new data changes nothing.
 */
package unnamed

import android.view.ViewGroup

class FooterViewHolder2(parent: ViewGroup, property: HolderProperty)
    : HandleViewHolder<FooterBinding, Any, ReviewActionListener, ReviewStateProvider>(
        FooterBinding.inflate(parent.getInflater(), parent, false), property) {

    init {
        binding.footerview.apply {
            setBridgeCallback(property.bridgeCallback)
            initView()
            setFooterView(2)
        }
    }

    override fun onDataChanged(data: Any, position: Int) {}
}
