/*
 * Shows one category radio button per SiblingsCtgTextSwipeItem, and makes the selected item bold
 * and checked. Each holder reacts only to check changes the user pressed. It reads the item stored
 * in itemView.tag, sends a reacting log, goes back on the screen, and then lands on that category.
 * The optional unitAction LiveData is passed along to the landing call.
 */
package unnamed

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData

internal class CategoryListAdapter4(val dataList: List<SiblingsCtgTextSwipeItem>,
                                   bridgeCallback: BridgeCallback,
                                   val unitAction: MutableLiveData<CategoryAction>?
) :
    AdvertiseRecyclerAdapter<CategoryListAdapter4.CategoryViewHolder>(bridgeCallback) {
    /**
     * Log data is looked up with safeGet, while onBindHolder indexes dataList directly.
     */
    override fun getLogData(holder: CategoryViewHolder, position: Int): ReactingLogData? {
        return dataList.safeGet(position)?.logData
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindHolder(holder: CategoryViewHolder, position: Int) {
        holder.setData(dataList[position])
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = CategoryRadioBinding.inflate(parent.getInflater(), parent, false)
        return CategoryViewHolder(binding, unitAction)
    }

    internal class CategoryViewHolder(val binding: CategoryRadioBinding,
                                      unitAction: MutableLiveData<CategoryAction>?
    ) : BaseAdViewHolder(binding.root) {
        init {
            // The listener is set once per holder, so it reads the bound item from the view tag
            // instead of capturing one.
            binding.rbCtg.setOnCheckedChangeListener{ button, isChecked ->
                onRadioChecked(this, unitAction, button, isChecked)
            }
        }

        fun onRadioChecked(holder: CategoryViewHolder,
                           data: MutableLiveData<CategoryAction>?,
                           button: CompoundButton,
                           isChecked: Boolean) {
            // isPressed filters out checks made from code, such as setData assigning isChecked
            // while binding, so only a user tap sends the log and navigates.
            if (button.isPressed) {
                (holder.itemView.tag as? SiblingsCtgTextSwipeItem)?.also{ item ->
                    holder.sendReactingNew("t00054")
                    holder.mBridgeCallback.screen.onBackPressed()
                    CategoryLander.landToCategory(item.dispCtgId, item.linkUrl, data)
                }
            }
        }

        fun setData(data: SiblingsCtgTextSwipeItem) {
            // Text is reassigned only when ChangeChecker reports a change for this view; typeface
            // and checked state are set on every bind.
            if (ChangeChecker.isChanged(itemView, data)) {
                binding.rbCtg.text = data.dispCtgNm
            }

            binding.rbCtg.typeface = if(data.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            binding.rbCtg.isChecked = data.isSelected
        }
    }

}
