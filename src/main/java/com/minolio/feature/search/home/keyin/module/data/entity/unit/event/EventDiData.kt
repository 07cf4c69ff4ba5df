/*
 * A nullable title and list of Event values, usable wherever a client module item is expected.
 */
package com.minolio.feature.search.home.keyin.module.data.entity.unit.event

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

data class EventDiData(
    val title: String?,
    val eventList : ArrayList<Event>?
): BaseClientModuleItemDiData()
