/*
 * Holds one filter entry as plain constructor properties that implement IModuleDataBase. A few
 * values describe the entry's header, count and state, and the rest are optional ModuleFilterData
 * lists, one for each filter kind.
 */
package com.minolio.feature.abcmm.presentation.fragment.filterdetail.data.entity

import com.minolio.feature.abcmm.data.entity.IModuleDataBase
import com.minolio.feature.abcmm.data.entity.ModuleFilterData
import java.util.ArrayList

/**
 * Only unitType is a var, so only it can be reassigned after construction. The lists are val but
 * typed as mutable ArrayList, so their contents can still change. Each list defaults to null
 * rather than empty, so readers must handle null and empty separately. isOpen defaults to false
 * but may still be passed null.
 */
class ModuleLnbData(
    override var unitType: String?,
    override val reactPrefix: String?,
    override val tareaCd: String?,
    val isOpen: Boolean? = false,
    val title: String?,
    val subTitle: String?,
    val filterType: String?,
    val count: Int?,
    val hasNext: Boolean?,
    val userMadeFilter: ModuleFilterData?,
    val siteList: ArrayList<ModuleFilterData>? = null,
    val sizeList: ArrayList<ModuleFilterData>? = null,
    val categoryList: ArrayList<ModuleFilterData>? = null,
    val recomDispCategoryList: ArrayList<ModuleFilterData>? = null,
    val brandList: ArrayList<ModuleFilterData>? = null,
    val patternFilterList: ArrayList<ModuleFilterData>? = null,
    val textileFilterList: ArrayList<ModuleFilterData>? = null,
    val colorFilterList: ArrayList<ModuleFilterData>? = null,
    val styleList: ArrayList<ModuleFilterData>? = null,
    val clsList: ArrayList<ModuleFilterData>? = null,
    val benefitList: ArrayList<ModuleFilterData>? = null,
    val optionList: ArrayList<ModuleFilterData>? = null,
    val commonList: ArrayList<ModuleFilterData>? = null,
    val genderFilterList: ArrayList<ModuleFilterData>? = null,
    val priceList: ArrayList<ModuleFilterData>? = null,
    val researchList: ArrayList<ModuleFilterData>? = null,
    val viewType: ArrayList<String>? = null,
) : IModuleDataBase
