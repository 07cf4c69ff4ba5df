/*
 * Describes one selectable filter option as a FilterItem, with hierarchy, display and state
 * fields. The raw attribute string maps to UNIQUE or ARRAY. isUsable interprets useYn, and copy
 * produces an independent object through a Gson JSON round trip.
 */
package com.minolio.feature.filter.abcmm.data.entity

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import unnamed.FilterItem
import unnamed.isTrueY

open class FilterUnitItemDiData(
    key: String?,
    value: String?,
    override val displayType: String?,
    override val filterType: String?,
    override var name: String?,
    override val parentValue: String?,
    override val childList: ArrayList<FilterUnitItemDiData>?,
    override var subKey: ArrayList<BaseFilterUnitItemDiData>?,
    private val useYn: String?,
    @SerializedName("attribute")
    private val _attribute: String?,
    val noHistory: Boolean?,
    val defaultSelect: Boolean?,
    val keepFiltering: Boolean?,
    val joinSubFilter: Boolean?,
    val hasInherit: Boolean?,
    val searchHeaderKeepFilter: KeepFilterHeaderInfoDiData?,
    val itemCount: String?,
    val unitInx: Int?
) : BaseFilterUnitItemDiData(key, value), FilterItem {

    /**
     * Only the exact string "array" gives ARRAY; null or anything else, such as "Array", falls
     * back to UNIQUE.
     */
    override val attribute: FilterAttribute
        get() =
            if (_attribute == "array") FilterAttribute.ARRAY else FilterAttribute.UNIQUE

    enum class FilterAttribute {
        UNIQUE,
        ARRAY
    }

    /**
     * These fields are not constructor parameters and have private setters. They stay null unless
     * set by reflection, as Gson does when copy parses JSON.
     */
    var isColorSection: Boolean? = null
        private set

    var isBorderWhite: Boolean? = null
        private set

    var colorCd: String? = null
        private set

    var colorImgUrl: String? = null
        private set

    var frontOnImgUrl: String? = null
        private set

    var frontOffImgUrl: String? = null
        private set

    var DctgId: String? = null
        private set

    var MctgId: String? = null
        private set

    var SctgId: String? = null
        private set

    var hasChild: String? = null
        private set

    var dispCtgId: String? = null
        private set

    var title: String? = null
        private set

    var helpMsg1: String? = null
        private set

    var helpMsg2: String? = null
        private set

    var minPrc: Int? = null
        private set

    var maxPrc: Int? = null
        private set

    var priorDispCtgId: String? = null
        private set

    var dispCtgLvl: String? = null
        private set

    var mySizeYn: String? = null
        private set

    var recomYn: String? = null
        private set

    /**
     * A null or empty useYn counts as usable; any other value is decided by isTrueY.
     */
    fun isUsable(): Boolean {
        return useYn?.takeIf { it.isNotEmpty() }?.let {
            it.isTrueY()
        } ?: true
    }

    /**
     * Serializing and parsing again builds new objects for the nested childList and subKey lists
     * too, so editing the copy leaves the original untouched.
     */
    override fun copy(): FilterUnitItemDiData {
        return Gson().let {
            val value = it.toJson(this)
            val data: FilterUnitItemDiData = it.fromJson(
                value,
                object : TypeToken<FilterUnitItemDiData>() {}.type
            )
            data
        }
    }
}
