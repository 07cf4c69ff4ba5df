package com.minolio.feature.category.module.data.entity.unit.gmpopupinfo

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

/*
 * gmPopUrl / gmPopTitle
 * */
class GmPopupInfo(
    val gmPopTitle: String?,
    val gmPopUrl: String?
) : BaseClientModuleItemDiData()
