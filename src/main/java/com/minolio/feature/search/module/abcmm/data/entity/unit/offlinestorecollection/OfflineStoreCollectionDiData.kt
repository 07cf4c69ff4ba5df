/*
 * Wraps at most one offline store collection item, under the field starfield, as a client module
 * item; a null field means no entry.
 */
package com.minolio.feature.search.module.abcmm.data.entity.unit.offlinestorecollection

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

class OfflineStoreCollectionDiData(
    val starfield: OfflineStoreCollectionItemDiData?,
): BaseClientModuleItemDiData()
