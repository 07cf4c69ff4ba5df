/*
 * Holds one category tab: the id and name give the tab's identity, and the other fields hold
 * display, paging and selection state that can be set later or through the secondary constructor.
 * Setting checked notifies data-binding observers.
 */
package com.minolio.base.data.entity.varialbletemplate

import androidx.databinding.Bindable
import com.minolio.base.data.entity.base.ReactingData
import com.minolio.base.data.entity.ssgbaby.SsgBabyCategory
import unnamed.LabelBuilder
import unnamed.TabItem
import unnamed.ReactingLogData as LogData

/**
 * Only dispCtgId and dispCtgNm are in the primary constructor, so equals, hashCode, copy and
 * toString ignore every other property. Two tabs with the same id and name compare equal even when
 * checked differs.
 */
data class CategoryTabItem(
    var dispCtgId: String? = null,
    var dispCtgNm: String? = null
) : ReactingData(), TabItem {

    /**
     * Passes the id and name to the primary constructor, then fills the body properties;
     * isActivated is a string flag that defaults to "false".
     */
    constructor(
        cornrSetId: String?,
        dispCtgId: String?,
        dispCtgNm: String?,
        imgFileNm: String?,
        dispCtgDesc: String?,
        bakgrndColrCdVal: String?,
        categoryTabData: VariableTemplateAreaItem?,
        categories: ArrayList<SsgBabyCategory>?,
        isActivated: String? = "false"
    ) : this(dispCtgId, dispCtgNm) {

        this.cornrSetId = cornrSetId
        this.imgFileNm = imgFileNm
        this.dispCtgDesc = dispCtgDesc
        this.bakgrndColrCdVal = bakgrndColrCdVal
        this.categoryTabData = categoryTabData
        this.categories = categories
        this.isActivated = isActivated
    }

    override val tabItemId: String?
        get() = dispCtgId
    override val tabItemNm: String?
        get() = dispCtgNm

    @Bindable
    var checked: Boolean = false
        set(value) {
            field = value
            // Reports the change under the checked binding id so views bound to this property
            // refresh.
            notifyPropertyChanged(brIdChecked)
        }
    var isLayerItemClicked: Boolean = false

    var itemId: String? = null
    var logData: LogData? = null
    override fun getReacting(key: String?): String? {
        return LabelBuilder.buildLabel(this, key)
    }



    var isActivated: String? = "false"
    var isEnabled: String? = "true"
    var isCornerRound: Boolean = true
    var page = 1
    var hasNext = true
    var cornrSetId: String? = null
    var imgFileNm: String? = null
    var dispCtgDesc: String? = null// 카테고리설명
    var bakgrndColrCdVal: String? = null
    var categoryTabData: VariableTemplateAreaItem? = null
    var categories: ArrayList<SsgBabyCategory>? = null
}
