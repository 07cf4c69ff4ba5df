/*
 * Binds title home data to an icon row: the icon image is loaded through FrescoImageLoader, the
 * icon's accessibility description is set, and the two title texts are filled in.
 */
package unnamed


import unnamed.AbstractReactingViewHolder.HolderProperty
import android.view.ViewGroup

class HomeTitleViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BindingDataHolder<HomeIconBinding, TitleHomeUiData>(
    HomeIconBinding.inflate(parent.getInflater(), parent, false), property
) {

    override fun onDataChanged(data: TitleHomeUiData, position: Int) {
        FrescoImageLoader.loadImage(
            ImageLoadTag(data.javaClass, "setTitleHome"), 700,
            vBinding.sdIcon, data.imgFileNm, null
        )
        vBinding.sdIcon.also {
            // The icon's spoken description comes from rplcTextNm, not from the title texts.
            AccessibilityUtils.setContentDescription(
                it,
                data.rplcTextNm
            )
        }
        vBinding.run {
            tvMainTitle1.setTextWithVisibility(data.maiTitleNm1)
            tvMainTitle2.setTextWithVisibility(data.maiTitleNm2)
        }
    }
}
