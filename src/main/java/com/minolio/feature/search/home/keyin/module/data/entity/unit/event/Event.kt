/*
 * Value type with five nullable fields, compared by all five as a data class.
 */
package com.minolio.feature.search.home.keyin.module.data.entity.unit.event

data class Event(
    val unitId: String?,
    val imgUrl: String?,
    val linkUrl: String?,
    val title: String?,
    val modelInfo: String?
)
