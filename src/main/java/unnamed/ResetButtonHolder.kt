/*
 * Shows a description and a reset button label in a list row. Tapping reset first sends a reaction
 * log, then resets filters through the filter manager held by the holder's custom property.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ResetButtonHolder(parent: ViewGroup, property: BaseVideoViewHolder2.ViewProperty) : BaseDataViewHolder<ResetButtonBinding, FilterDescriptionUiData>(
    ResetButtonBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    companion object {
        fun onResetClicked(
            holder: ResetButtonHolder,
            property: BaseVideoViewHolder2.ViewProperty,
            @Suppress("UNUSED_PARAMETER") view: View
        ) {
            holder.sendReactingNew("t00060", "초기화_클릭", UnitTextInfo("tarea_addt_val", "초기화"))
            // For any other property type, or null, the click only logs and no filter is reset.
            when (val customProperty = property.customProperty) {
                is FilterProperties.CustomFilterProperty -> {
                    customProperty.filterManager.resetFilters()
                }

                is FilterProperties.ModuleProperty<*> -> {
                    (customProperty.filterManager as FilterManager2).resetAndNotify()
                }
            }

        }
    }

    override fun onDataChanged(data: FilterDescriptionUiData, position: Int) {
        binding.tvContent.text = data.dispTxt
        binding.tvReset.text = data.btnText
    }

    init {
        // The listener is set once at construction, and each bind only changes the two texts.
        binding.tvReset.setOnClickListener { onResetClicked(this, property, it) }
    }
}
