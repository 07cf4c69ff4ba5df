/*
 * Runtime-retained annotation whose companion holds lowercase collection type strings;
 * CollectionLayerDiData marks its collectionType with it, and TASTE there picks tasteList.
 */
package com.minolio.feature.abcmm.data.entity.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class SCCollectionType {
    companion object {
        const val EVENT = "event"
        const val SSGTV = "ssgtv"
        const val TASTE = "taste"
        const val PNSHOP = "pnshop"
        const val MDPICK = "mdpick"
        const val FORYOU = "foryou"
        const val STORE = "store"
    }
}
