/*
 * Runtime-retained annotation with no arguments that may be placed only on type usages; its
 * companion holds the header button names as string constants.
 */
package com.minolio.feature.abcmm.data.entity.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
annotation class HeaderButtonType {
    companion object {
        const val BACK = "BACK"
        const val KEYIN = "KEYIN"
        const val SHARE = "SHARE"
        const val CLIP = "CLIP"
        const val CART = "CART"
        const val SEARCH = "SEARCH"
    }
}
