/*
 * Binds a SurveyInfo into a survey row. It shows infoTxt as link text, sets both icons to medium
 * size, and loads data.url through WebLauncher when the link area is tapped.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.minolio.feature.product.detail.data.entity.detail.base.SurveyInfo

class SurveyInfoViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder<SurveyLayoutBinding, SurveyInfo, ReviewActionListener, ReviewStateProvider>(
    SurveyLayoutBinding.inflate(parent.getInflater(), parent, false),
    property
) {

    override fun onDataChanged(data: SurveyInfo, position: Int) {
        with(binding) {
            gcTextLink.text = data.infoTxt
            gcTextLink.componentIconSize = IconSize.M
            gcChevronRight.componentIconSize = IconSize.M
            // The listener captures this data, so each rebind replaces it with the current item's
            // URL.
            linkArea.setOnClickListener { openSurveyUrl(data, it) }
        }
    }

    companion object {
        private fun openSurveyUrl(data: SurveyInfo, view: View) {
            WebLauncher.get().loadUrl(data.url)
        }
    }
}
