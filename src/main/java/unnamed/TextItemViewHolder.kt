package unnamed

import android.view.ViewGroup

/**
 * Shows a single line of title text. The video callbacks take BaseDataViewHolder's VideoEventHelper defaults.
 */
class TextItemViewHolder(parent: ViewGroup, property: BaseVideoViewHolder2.ViewProperty) : BaseDataViewHolder<SearchHomeKeyinTitleBinding, KeyinTitleUiData>(
    vBinding = SearchHomeKeyinTitleBinding.inflate(parent.getInflater(), parent, false),
    property = property
) {
    override fun onDataChanged(data: KeyinTitleUiData, position: Int) {
        binding.root.text = data.dispTxt
    }
}
