/*
 * View holder for a plain String title. Each onDataChanged call writes the string into the title
 * TextView, replacing the earlier text.
 */
package unnamed

import android.view.ViewGroup

class TitleViewHolder3(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<ContentsTitleBinding, String, ReviewActionListener, ReviewStateProvider>(
        ContentsTitleBinding.inflate(parent.getInflater(), parent, false), property
    ) {

    override fun onDataChanged(title: String, position: Int) {
        binding.tvCnttTitle.text = title
    }

}
