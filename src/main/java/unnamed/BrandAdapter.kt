/*
 * Shows a list of brand items, each with an image and a name, inside an ad-aware recycler adapter.
 * The adapter's setData replaces the whole list and redraws it. Each holder binds the image and
 * the name. A click on a row sends a reacting log and opens the item's link URL.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class BrandAdapter(
    bridgeCallback: BridgeCallback
) : AdvertiseRecyclerAdapter<BrandAdapter.BrandViewHolder>(bridgeCallback) {

    /**
     * The adapter owns this list. setData copies the caller's entries into it, so later changes to
     * the caller's list don't change what is shown.
     */
    private val items = arrayListOf<BrandListSimpleItemUiData>()

    override fun getLogData(holder: BrandViewHolder, position: Int): ReactingLogData? {
        return items.safeGet(position)?.logData
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val binding = ItemCategoryBrandBinding.inflate(parent.getInflater(), parent, false)
        return BrandViewHolder(binding)
    }

    override fun onBindHolder(holder: BrandViewHolder, position: Int) {
        // position must lie within items, because index access throws otherwise, unlike the
        // safeGet lookup in getLogData.
        holder.setData(items[position])
    }

    fun setData(dataList: ArrayList<BrandListSimpleItemUiData>) {
        items.clear()
        items.addAll(dataList)
        // Every row is refreshed at once, with no per-item diffing.
        notifyDataSetChanged()
    }

    class BrandViewHolder(vBinding: ItemCategoryBrandBinding) : BaseAdViewHolder(vBinding.root) {
        val binding = vBinding

        init {
            val hierarchy = FrescoImageLoader.getHierarchy(binding.sdBrandImg)
            binding.sdBrandImg.hierarchy = hierarchy

            // The listener is registered once per holder. It reads the bound data from the view
            // tag at click time instead of capturing it.
            binding.root.setOnClickListener { onItemClick(it) }
        }

        private fun onItemClick(v: View) {
            // Without a BrandListSimpleItemUiData tag, the click does nothing: no log is sent and
            // no URL is opened.
            val data = v.tag as? BrandListSimpleItemUiData ?: return
            sendReactingNew("t00053")
            WebLauncher.get().loadUrl(data.linkUrl)
        }

        fun setData(data: BrandListSimpleItemUiData) {
            // The image and name are rebound only when ChangeChecker reports a change for this
            // itemView. Otherwise the image load is skipped entirely.
            val hasChanged = ChangeChecker.isChanged(itemView, data)
            if (hasChanged) {
                val namespace = ImageLoadTag(BrandViewHolder::class.java, "setData")
                // A null imgUrl is passed as an empty string.
                FrescoImageLoader.loadImage(namespace, 700, binding.sdBrandImg, data.imgUrl ?: "", null)
                binding.tvBrandNm.text = data.brandNm
            }
        }
    }

}
