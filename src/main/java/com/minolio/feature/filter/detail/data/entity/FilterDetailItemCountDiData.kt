package com.minolio.feature.filter.detail.data.entity

/**
 * Response body of an item count request; the count may be null.
 */
data class FilterDetailItemCountDiData(
        val totalCount: Int?
)
