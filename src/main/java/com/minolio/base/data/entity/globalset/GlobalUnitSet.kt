/*
 * Maps each unit set constant to its lowercase string setType value.
 */
package com.minolio.base.data.entity.globalset

enum class GlobalUnitSet(val setType: String) {
    BASIC("basic"),
    NON_FOOD("non_food")
}
