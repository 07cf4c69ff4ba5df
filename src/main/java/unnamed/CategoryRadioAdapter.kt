/*
 * Shows sibling categories as a list of radio buttons, one row per item of dataList, with the
 * selected item bold and checked. Rows are bound through CategoryViewHolder. When the user taps a
 * row, the holder logs a reaction, calls back on the bridge's screen, and passes the row's
 * category id and link to CategoryLander together with the optional unitAction LiveData. Log data
 * for each position comes from the same list.
 */
package unnamed

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData

class CategoryRadioAdapter(
    private val dataList: List<SiblingsCtgDrawerItemUiData>,
    bridgeCallback: BridgeCallback,
    private val unitAction: MutableLiveData<CategoryAction>?
) :
    AdvertiseRecyclerAdapter<CategoryRadioAdapter.CategoryViewHolder>(bridgeCallback) {
    override fun getLogData(holder: CategoryViewHolder, position: Int): ReactingLogData? {
        // Uses safeGet rather than indexing, and a null item yields null instead of reaching
        // logData.
        val item = dataList.safeGet(position)
        return item?.logData
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindHolder(holder: CategoryViewHolder, position: Int) {
        // Indexes the list directly, so position must be below getItemCount.
        holder.setData(dataList[position])
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself. Every holder
        // receives the same unitAction.
        return CategoryViewHolder(
            CategoryRadioBinding.inflate(parent.getInflater(), parent, false),
            unitAction
        )
    }

    class CategoryViewHolder(
        vBinding: CategoryRadioBinding,
        unitAction: MutableLiveData<CategoryAction>?
    ) : BaseAdViewHolder(vBinding.root) {
        private val binding: CategoryRadioBinding

        init {
            binding = vBinding
            // The listener is set once per holder and reused for every item bound to it. It
            // therefore reads the current item from the view tag when the event fires, rather than
            // capturing data here.
            binding.rbCtg.setOnCheckedChangeListener { button: CompoundButton, checked: Boolean ->
                onRadioChecked(
                    unitAction,
                    button,
                    checked
                )
            }
        }

        // Only user taps (not programmatic setChecked) close the drawer and move to the category
        private fun onRadioChecked(unitAction: MutableLiveData<CategoryAction>?, button: CompoundButton, checked: Boolean) {
            if (button.isPressed) {
                val data = itemView.tag
                var uiData: SiblingsCtgDrawerItemUiData? = null
                // A tag of any other type, or no tag, makes the tap do nothing.
                if (data is SiblingsCtgDrawerItemUiData) {
                    uiData = data
                }
                if (uiData != null) {
                    // The reaction is logged first, then back is pressed on the bridge's screen,
                    // then the category is landed on with its id, link URL and unitAction.
                    sendReactingNew("t00054")
                    mBridgeCallback.screen.onBackPressed()
                    CategoryLander.landToCategory(
                        uiData.dispCtgId,
                        uiData.linkUrl,
                        unitAction
                    )
                }
            }
        }

        fun setData(data: SiblingsCtgDrawerItemUiData) {
            // Text is set only when ChangeChecker reports a change for this view. Typeface and
            // checked state are applied on every bind because the selection can differ between
            // binds.
            if (ChangeChecker.isChanged(itemView, data)) {
                binding.rbCtg.text = data.dispCtgNm
            }
            binding.rbCtg.typeface = if (data.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            binding.rbCtg.isChecked = data.isSelected
        }
    }
}
