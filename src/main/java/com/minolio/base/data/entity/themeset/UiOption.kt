/*
 * Holds parsed label style values: a type string, two color ints, a background toggle, a mutable
 * size state and a corner style.
 */
package com.minolio.base.data.entity.themeset

import androidx.annotation.ColorInt
import androidx.annotation.StringDef
import unnamed.CornerType
import unnamed.ToggleState
import unnamed.UiState2

/**
 * 설정상태 저장하는 타입
 * @param type ui 타입 : txt 또는 image
 */
data class UiOption(
        @Type val type: String,
        @ColorInt val mainColor: Int,
        @ColorInt val textColor: Int,
        val background: ToggleState,
        var size: UiState2,
        val rectStyle : CornerType
) {
        /**
         * Lint flags type values other than TXT or IMAGE, and runtime retention keeps this
         * annotation visible to reflection.
         */
        @StringDef(UiOption.Type.TXT, UiOption.Type.IMAGE)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class Type {
                companion object {
                        const val TXT = "txt"
                        const val IMAGE = "image"
                }
        }
}
