/*
 * View holder for a title row with an optional view-all link and ad label. Each bind sets both
 * titles and colors, then resets alignment and visibility to defaults before applying the item's
 * UI options, so options from an earlier bound item never linger. The link URL travels through the
 * view-all view's tag, which the click handler reads to log the click and open the URL.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import unnamed.AbstractReactingViewHolder.HolderProperty
import unnamed.ViewAllItem.UiOption

class ViewAllHolder(
    parent: ViewGroup,
    property: HolderProperty
) : BaseVideoItemHolder<ViewAllBinding, ViewAllItem>(parent.getInflater().let{ inf -> ViewAllBinding.inflate(inf, parent, false) }, property) {

    init {
        vBinding.tvViewAll.setOnClickListener { onViewAllClick(it) }
        // The ad label text is set once here; options only toggle its visibility.
        vBinding.ivAd.setData(itemView.resources.getString(StringResourceIds.t_title_unit_advertise_text))
    }

    fun onViewAllClick(v: View?) {
        // The tag is a String only after a ViewAllLink option stored it; otherwise the click does
        // nothing.
        val asString = v!!.tag as? String
        if (asString != null) {
            this.sendReactingNew("t00026", "전체보기_클릭")
            WebLauncher.get().loadUrl(asString)
        }
    }

    fun resetViews() {
        vBinding.tvMainTitle.gravity = Gravity.LEFT
        vBinding.tvSubTitle.gravity = Gravity.LEFT
        vBinding.tvViewAll.visibility = View.GONE
        vBinding.ivAd.visibility = View.GONE
    }

    // Options only turn things on, which is why applyOptions resets first; CenterAlign plus
    // ViewAllLink centers titles and shows the link.
    fun applyUiOption(uiOption: UiOption) {
        if ((uiOption == UiOption.CenterAlign)) {
            vBinding.tvMainTitle.gravity = Gravity.CENTER
            vBinding.tvSubTitle.gravity = Gravity.CENTER
        } else if ((uiOption == UiOption.ShowAdImage)) {
            vBinding.ivAd.visibility = View.VISIBLE
        } else if (uiOption is UiOption.ViewAllLink) {
            vBinding.tvViewAll.visibility = View.VISIBLE
            vBinding.tvViewAll.tag = uiOption.linkUrl
        }
    }

    fun applyOptions(optionList: ArrayList<UiOption>?) {
        resetViews()
        // A null list leaves every view at its reset default.
        optionList?.forEach { option->
            applyUiOption(option)
        }
    }

    override fun onDataChanged(data: ViewAllItem, position: Int) {
        vBinding.tvMainTitle.setTextWithVisibility(data.mainTitle)
        vBinding.tvSubTitle.setTextWithVisibility(data.subTitle)
        vBinding.tvMainTitle.setTextColor(data.mainTxtColor)
        vBinding.tvSubTitle.setTextColor(data.subTxtColor)

        applyOptions(data.uiOptionList)

    }
}
