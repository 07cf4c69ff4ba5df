/*
 * Binds title data to a holder whose root is a single TextView. The secondary color is applied
 * once at construction to both the text and the compound drawable tint, and each bind then sets
 * the text and a left icon.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

class DispTextViewHolder(parent: ViewGroup, property: BaseVideoViewHolder2.ViewProperty) :
    BaseDataViewHolder<DispTextBinding, ForYouCollectionLayerTitleUiData>(
        DispTextBinding.inflate(parent.getInflater(), parent, false), property
    ) {
    /**
     * Colors are set here because they don't depend on the bound data, so onDataChanged only has
     * to swap text and icon.
     */
    init {
        binding.root.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                ColorResources.SecondaryColor.secondary
            )
        )
        TextViewCompat.setCompoundDrawableTintList(
            binding.root,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    itemView.context,
                    ColorResources.SecondaryColor
                        .secondary
                )
            )
        )
    }

    override fun onDataChanged(data: ForYouCollectionLayerTitleUiData, position: Int) {
        binding.root.text = data.dispTxt

        // The arguments are left, top, right and bottom, and 0 means no drawable. An iconResId of
        // 0 therefore removes the icon.
        binding.root.setCompoundDrawablesWithIntrinsicBounds(data.iconResId, 0, 0, 0)
    }
}
