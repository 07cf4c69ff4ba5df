/*
 * Extends ItemUnit with ad and recommendation fields and builds its reaction label with
 * LabelBuilder.
 */
package com.minolio.feature.abcmm.data.entity.module.abcmm

import com.minolio.base.data.entity.ItemUnit

import unnamed.LabelBuilder

open class ClientModuleItemUnit: ItemUnit() {
    var adidx : String? = null
    val recomtype: String? = null
    val unitInx: Int? = null

    fun getAdIdx(): Int? {
        // Null or blank gives null; "12" gives 12, while non-numeric text makes toInt throw.
        return if(adidx.isNullOrBlank()) null else adidx?.toInt()
    }

    override fun getReacting(searchRsvDiv: String?): String = LabelBuilder.buildLabel(this, searchRsvDiv)
}
