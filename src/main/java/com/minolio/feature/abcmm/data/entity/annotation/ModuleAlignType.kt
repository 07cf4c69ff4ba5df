/*
 * Runtime-retained annotation with no arguments whose companion holds the lowercase alignment
 * names as string constants.
 */
package com.minolio.feature.abcmm.data.entity.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class ModuleAlignType {
    companion object {
        const val CENTER = "center"
        const val RIGHT = "right"
        const val LEFT = "left"
    }
}
