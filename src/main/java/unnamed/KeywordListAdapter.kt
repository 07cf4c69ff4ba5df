/*
 * Shows recommended keywords as styled chips in a recycler list. A tap sends a reaction log and
 * puts a search request, carrying the chip's screen location, into the search home's unitAction.
 * The adapter holds its own copy of the items, which setData replaces as a whole. Every holder is
 * styled with the UiOption2 set through setHolderUiOption, which must be called before the first
 * holder is created, or the lateinit read throws.
 */
package unnamed


import unnamed.BaseVideoViewHolder2.ViewProperty
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

class KeywordListAdapter(
    val property: ViewProperty
) : AdvertiseRecyclerAdapter<KeywordListAdapter.KeywordViewHolder>(property.bridgeCallback) {

    private val dataList = arrayListOf<RecomWordItemUiData>()
    private lateinit var itemUiOption: UiOption2

    class KeywordViewHolder(
        private val vBinding: RecomWordItemBinding,
        property: ViewProperty,
        uiOption: UiOption2
    ) : BaseAdViewHolder(vBinding.root) {
        private val basicSet = BridgeFeatures.isBasicSet(property.bridgeCallback)

        init {
            // Style is applied once at creation, so a later setHolderUiOption only affects holders
            // created afterward.
            applyStyle(uiOption)

            itemView.setOnClickListener {
                onItemClick(it, property)
            }
        }

        private fun applyStyle(uiOption: UiOption2) {
            //Uses drawable instead of background color

            val drawable = GradientDrawable().apply {
                setColor(uiOption.textBgColor.toColorIntSafe())
                // Corner radius is 0dp unless the bridge is a basic set, and then it is 34dp in
                // both app flavors.
                if (!basicSet) {
                    cornerRadius = DisplayUtils.dpToPxInFloat(itemView.context, 0f)
                } else {
                    if (AppFlavorChecker.isGroceryApp) {
                        cornerRadius =
                            DisplayUtils.dpToPxInFloat(itemView.context, 34f)
                    } else {
                        cornerRadius =
                            DisplayUtils.dpToPxInFloat(itemView.context, 34f)
                    }
                }
            }
            vBinding.tvKeyword.apply {
                background = drawable
                setTextColor(uiOption.textColor.toColorIntSafe())
            }
        }

        fun setData(data: RecomWordItemUiData) {
            if (itemView.isChanged(data)) {
                vBinding.tvKeyword.text = data.word
            }
        }

        private fun onItemClick(view: View, property: ViewProperty) {
            // Repeated taps within the guard are ignored; the item is read from itemView.tag, so a
            // tap does nothing when the tag holds no RecomWordItemUiData.
            if (DoubleClickGuard.checkDoubleClick()) return
            sendReactingNew("t00001")
            (itemView.tag as? RecomWordItemUiData)?.let { item ->
                val unitLoc = IntArray(2)
                // The row's screen coordinates go into the request so the search event knows where
                // the tap came from.
                vBinding.root.getLocationOnScreen(unitLoc)
                (property.customProperty as SearchHomeProperty).unitAction.value =
                    SearchEvent.SearchRequest(unitLoc, item.word)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Items are copied into the adapter's own list, so later changes to the caller's list don't
     * show until the next setData; every row is then rebound.
     */
    fun setData(dataList: ArrayList<RecomWordItemUiData>) {
        this.dataList.run {
            clear()
            addAll(dataList)
        }
        notifyDataSetChanged()
    }

    fun setHolderUiOption(option: UiOption2) {
        itemUiOption = option
    }

    override fun onBindHolder(holder: KeywordViewHolder, position: Int) {
        with(holder) {
            setData(dataList[position])
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): KeywordViewHolder {
        val binding = RecomWordItemBinding.inflate(parent.getInflater(), parent, false)
        return KeywordViewHolder(binding, property, itemUiOption)
    }

    override fun getLogData(holder: KeywordViewHolder, position: Int): ReactingLogData? {
        return dataList.safeGet(position)?.logData
    }
}
