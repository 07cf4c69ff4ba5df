/*
 * Minimal key/value filter unit; copy builds a fresh instance from key and value, and subclasses
 * override it.
 */
package com.minolio.feature.filter.abcmm.data.entity

import unnamed.KeyValue2

open class BaseFilterUnitItemDiData(override val key: String?, override val value: String?) : KeyValue2 {

    open fun copy(): BaseFilterUnitItemDiData {
        return BaseFilterUnitItemDiData(
                key = key,
                value = value
        )
    }
}
