/*
 * Lists sibling categories as image-and-name cells, replacing the whole list on each setData and
 * binding items by position. Every holder shares the adapter's FilterViewModel, and a click sends
 * a reacting log and then lands on that item's category through CategoryLander.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

/**
 * 그로서리 > 서브 카테고리 리스트 어댑터
 */
class SiblingsCtgListGroceryAdapter(bridgeCallback: BridgeCallback, property: FilterViewModel?) :
    AdvertiseRecyclerAdapter<SiblingsCtgListGroceryAdapter.SiblingViewHolder>(bridgeCallback) {
    val dataList = ArrayList<SiblingsCtgImageSwipeItemUiData>()
    val property: FilterViewModel? = property

    override fun getLogData(
        holder: SiblingViewHolder,
        position: Int
    ): ReactingLogData? {
        return dataList.safeGet(position)?.logData
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Copies the given items into the adapter's own list and then asks for every row to be
     * rebound.
     */
    fun setData(dataList: ArrayList<SiblingsCtgImageSwipeItemUiData>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindHolder(
        holder: SiblingViewHolder,
        position: Int
    ) {
        holder.setData(dataList[position])
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): SiblingViewHolder {
        val binding = SiblingItemBinding.inflate(parent.getInflater(), parent, false)
        return SiblingViewHolder(binding, property)
    }

    class SiblingViewHolder(vBinding: SiblingItemBinding, property: FilterViewModel?) :
        BaseAdViewHolder(vBinding.root) {
        val binding: SiblingItemBinding = vBinding

        /**
         * The image hierarchy and click listener are set up once per holder, not per bind; the
         * listener reads the bound item from the view's tag at click time.
         */
        init {
            binding.sdSibling.hierarchy = FrescoImageLoader.getHierarchy(binding.sdSibling)
            itemView.setOnClickListener {
                handleItemClick(this, property, it)
            }
        }

        fun setData(data: SiblingsCtgImageSwipeItemUiData) {
            // Image and name are reloaded only when ChangeChecker reports a change for this view,
            // so a rebind with the same data skips the image load.
            if (ChangeChecker.isChanged(itemView, data)) {
                FrescoImageLoader.loadImage(
                    ImageLoadTag(SiblingViewHolder::class.java, "setData"),
                    700,
                    binding.sdSibling,
                    data.imgUrl.orEmpty(),
                    null
                )
                binding.tvSiblingNm.text = data.dispCtgNm
            }
            // Selection styling sits outside the change check, so toggling selection on otherwise
            // unchanged data still restyles the row.
            binding.tvSiblingNm.typeface =
                if (data.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            binding.root.isSelected = data.isSelected
        }

        companion object {
            /**
             * Clicks on a view whose tag is not a SiblingsCtgImageSwipeItemUiData are ignored.
             */
            private fun handleItemClick(
                holder: SiblingViewHolder,
                property: FilterViewModel?,
                view: View
            ) {
                (view.tag as? SiblingsCtgImageSwipeItemUiData)?.let {
                    holder.sendReactingNew("t00144")
                    CategoryLander.landToCategory(it.dispCtgId, it.linkUrl, property)
                }
            }
        }
    }
}
