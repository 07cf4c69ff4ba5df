/*
 * A callback for removing a same-level filter, given its origin data.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

interface SameLevelFilterListener {
    fun onRemoveSameLevelFilter(origin: FilterUnitItemDiData)
}
