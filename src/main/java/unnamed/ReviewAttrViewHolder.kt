/*
 * Holds a review filter row with a personal-attribute switch, a settings button and an option list
 * handled by ReviewFilterController. setFilterData fills the row and stores, in each view's tag,
 * what a tap should act on. The switch and button listeners read those tags back. Checking the
 * switch applies an attribute filter or opens an info dialog or link. Unchecking clears the filter
 * through resetFilter, which notifies the model and ui handles, resets the options and unchecks
 * the switch.
 */
package unnamed

import android.content.DialogInterface
import android.content.DialogInterface.OnDismissListener
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewAttrItem
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewMbrAttrGrpBtn

class ReviewAttrViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<ReviewCollectionFilterAttrBinding, ReviewFilterHolder, AttrFilterView, ReviewFilterListener>(
        ReviewCollectionFilterAttrBinding.inflate(parent.getInflater(), parent, false), property
    ), ReviewFilterController.Listener {

    /**
     * The confirm button gets a label only when there is a url, and the dialog can be cancelled
     * only when there is none; any dismissal unchecks the switch, so showing info never leaves the
     * filter on.
     */
    fun showInfoDialog(buttonView: CompoundButton, infoTxt: String, url: String?) {

        CustomAlertDialog.Builder(SsgApplication.sActivityContext)
            .setMessage(infoTxt.replace("\\n", "\n"))
            .setPositiveButton(
                if (!TextUtils.isEmpty(url)) {
                    SsgApplication.getContext().getString(R.string.ok)
                } else null
            ) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                WebLauncher.get().loadUrl(url)
            }
            .setNegativeButton(R.string.cancel) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
            }
            .setCancelable(TextUtils.isEmpty(url))
            .setOnDismissListener(OnDismissListener { dialog: DialogInterface? -> buttonView.isChecked = false })
            .show()
    }

    private val optionFilterAdapter: ReviewFilterController = ReviewFilterController(binding.rvAttr, this, property)

    init {

        binding.cbAttr.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener


            if (isChecked) {
                // 속성 필터 활성화
                val isAdult = modelHandle?.state?.isAdultYn == true
                if (LoginHelper.isLogin(isAdult)) {
                    val tag = buttonView.tag
                    val tagName = String.format("%s_클릭", binding.cbAttr.text)
                    sendReactingNew("t00060", tagName,
                        UnitTextInfo("tarea_addt_val", tagName))
                    if (tag is ReviewAttrItem) {
                        // Deferred to the next animation frame; the switch stays checked and the
                        // filter is applied with the item's group, id and name.
                        buttonView.postOnAnimation {
                            optionFilterAdapter.applyPersonalData(
                                tag.recomAttrId)
                            onAttributeOptionChecked(tag.recomAttrGrpId, tag.recomAttrId, tag.recomAttrNm)
                        }
                        return@setOnCheckedChangeListener
                    } else if (tag is ReviewMbrAttrGrpBtn) {
                        val attr: ReviewMbrAttrGrpBtn = tag
                        if (!TextUtils.isEmpty(attr.infoTxt)) {
                            // Returns without unchecking here; the dialog's dismiss listener does
                            // it.
                            showInfoDialog(buttonView, attr.infoTxt!!, attr.url)
                            return@setOnCheckedChangeListener
                        } else if (!TextUtils.isEmpty(attr.url)) {
                            WebLauncher.get().loadUrl(attr.url)
                        }
                    }
                }
                // Reached when the user is not logged in, or when the tag leads only to a link or
                // to nothing, so the switch never stays checked in those cases.
                buttonView.isChecked = false
            } else {
                // 속성 필터 비활성화
                buttonView.postOnAnimation {
                    modelHandle?.onFilterCleared()
                    resetFilter()
                }
            }
        }
        binding.gcBtnSetting.setComponentIconSize(IconSize.XS)
        binding.gcBtnSetting.setOnClickListener { v ->
            val isAdult = modelHandle?.state?.isAdultYn == true
            if (LoginHelper.isLogin(isAdult)) {
                val tag = v.tag
                // The tag is the settings url set in setFilterData; with no url it is null and the
                // tap does nothing.
                if (tag is String) { // mbrAttrGrp.url
                    val setText = "설정"
                    sendReactingNew(
                        "t00060", setText + "_클릭",
                        UnitTextInfo("tarea_addt_val", setText)
                    )
                    if (!TextUtils.isEmpty(tag)) {
                        WebLauncher.get().loadUrl(tag)
                    }
                }
            }
        }
    }

    fun setFilterData(data: ReviewFilterHolder) {
        val os = binding

        // Reacting and log data go to the controller before its option list is set.
        optionFilterAdapter.setIReacting(iReacting)
        optionFilterAdapter.setLogData(logData)
        optionFilterAdapter.setOptionFilterData(data.itemAttrGrpList)
        val attrList = data.mbrAttrGrpList
        val attrBtn = data.mbrAttrGrpBtn
        val attrName = data.mbrAttrGrpFilterNm

        // 맞춤형 피딩 속성 표시
        if (!TextUtils.isEmpty(attrName)) {
            os.cbAttr.text = attrName
            // The first member attribute wins over the button, and this choice decides the branch
            // the switch listener takes.
            os.cbAttr.tag = attrList?.firstOrNull() ?: attrBtn
            os.cbAttr.visibility = View.VISIBLE
        } else {
            os.cbAttr.visibility = View.GONE
        }

        // 맞춤형 피딩 설정 버튼 표시
        if (attrBtn != null && !TextUtils.isEmpty(attrBtn.btnNm)) {
            os.gcBtnSetting.visibility = View.VISIBLE
            os.gcBtnSetting.tag = attrBtn.url
        } else {
            os.gcBtnSetting.visibility = View.GONE
        }

    }

    override fun onDataChanged(data: ReviewFilterHolder, position: Int) {
        setFilterData(data)
    }

    fun resetFilter() {
        // Clearing runs in order: notify the handles, reset the options, then uncheck the switch;
        // when reached from the unchecking branch the switch is already off, so resetSwitch does
        // nothing.
        onAttributeOptionCleared()
        optionFilterAdapter.resetOptionFilter()
        resetSwitch()
    }

    /** 개인화 속성 스위치 리셋 */
    override fun resetSwitch() {
        val os = binding

        if (os.cbAttr.isChecked) {
            os.cbAttr.isChecked = false
        }
    }

    /** 네트워크 에러 시 필터값 복원 */
    fun revertOnNetworkError() {
        val os = binding

        // A hidden switch counts as unchecked, so only a visible checked switch or a checked
        // option triggers the reset.
        val attrChecked = os.cbAttr.visibility == View.VISIBLE && os.cbAttr.isChecked
        val optionChecked = optionFilterAdapter.isOptionChecked()
        if (attrChecked || optionChecked) {
            resetFilter()
        }
    }

    override fun onAttributeOptionChecked(attrGrpId: String?, attrId: String?, attrNm: String?) {
        modelHandle
            ?.onFilteredByAttributes(attrGrpId, attrId, attrNm)
        uiHandle?.onAttrFilterActivated()
    }

    override fun onAttributeOptionCleared() {
        modelHandle?.onFilterCleared()
        uiHandle?.onAttrFilterDeactivated()
    }
}
