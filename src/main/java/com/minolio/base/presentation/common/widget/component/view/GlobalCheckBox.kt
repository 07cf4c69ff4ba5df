/*
 * Draws a check box whose button image is built in code from two vector resources, scaled to a
 * pixel size derived from componentSize. The constructor wraps the context in the CommonCheckBox
 * theme, reads an optional checkboxSize attribute and then installs the image. After that,
 * setComponentSize and setGlobalCheckBoxStyle rebuild the image when they change the size. Every
 * install goes through super.setButtonDrawable, because this class overrides setButtonDrawable to
 * drop any drawable passed to it.
 */
package com.minolio.base.presentation.common.widget.component.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.util.TypedValue
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.graphics.drawable.toBitmapOrNull
import kotlin.math.roundToInt
import unnamed.ColorStyle
import unnamed.ComponentSize
import unnamed.DrawableIds2
import unnamed.CheckBoxShape
import unnamed.StyleRes2
import unnamed.StyleableAttrs

/**
 * 공통 체크박스
 */
class GlobalCheckBox : AppCompatCheckBox {
    /**
     * 크기
     */
    @JvmField
    var componentSize: ComponentSize = ComponentSize.S

    /**
     * 크기를 설정하고 버튼 이미지를 갱신한다.
     * @param size 사이즈
     */
    fun setComponentSize(size: ComponentSize) {
        // Rebuilds the bitmaps on every call, even when the size is unchanged.
        componentSize = size
        super.setButtonDrawable(getDrawable())
    }

    /**
     * 외부에서 지정하는 버튼 이미지는 무시한다.
     */
    override fun setButtonDrawable(drawable: Drawable?) = Unit

    /**
     * Builds a two-state drawable: the checked state uses svg_checkbox, and the wildcard entry
     * uses svg_checkbox_off for any other state. The wildcard must be added last, since a
     * StateListDrawable picks the first entry that matches.
     */
    private fun getDrawable(): StateListDrawable {
        // componentSize.componentSize is read as dp, so 20 dp on a 2.0 density screen gives a 40
        // px square bitmap.
        val size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            componentSize.componentSize,
            context.resources.displayMetrics
        ).roundToInt()
        val res = StateListDrawable()
        res.addState(
            intArrayOf(android.R.attr.state_checked),
            BitmapDrawable(
                resources, AppCompatResources.getDrawable(
                    context,
                    DrawableIds2.svg_checkbox
                )?.toBitmapOrNull(size, size)
            )
        )
        res.addState(
            StateSet.WILD_CARD,
            BitmapDrawable(
                resources, AppCompatResources.getDrawable(
                    context,
                    DrawableIds2.svg_checkbox_off
                )?.toBitmapOrNull(size, size)
            )
        )
        return res
    }

    /**
     * 생성자
     * @param context 콘텍스트 객체
     */
    constructor(context: Context) : this(context, null)

    /**
     * 생성자
     * @param context 콘텍스트 객체
     * @param attrs 속성 객체
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * 생성자
     * @param context 컨텍스트 객체
     * @param attrs 속성 객체
     * @param defStyleAttr 스타일 속성 값
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        ContextThemeWrapper(
            context,
            StyleRes2.CommonCheckBox
        ), attrs, defStyleAttr
    ) {
        // Must run before the install below. When the attribute is present, this call already
        // installs an image, so the image is built twice.
        loadAttributes(context, attrs)
        super.setButtonDrawable(getDrawable())
        includeFontPadding = false
    }

    /**
     * 사용자 정의 속성을 불러온다.
     * @param context 콘텍스트 객체
     * @param attrs 속성 객체
     */
    fun loadAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.GlobalCheckBox)

        // -1 marks an absent attribute, so the array is recycled and the default size S is kept.
        // Values 0, 1 and 2 map to S, M and L, and any other value falls back to S.
        val componentSizeEnum = a.getInteger(StyleableAttrs.GlobalCheckBox_checkboxSize, -1)
        if (componentSizeEnum == -1) {
            a.recycle()
            return
        }
        componentSize = when (componentSizeEnum) {
            0 -> ComponentSize.S
            1 -> ComponentSize.M
            2 -> ComponentSize.L
            else -> ComponentSize.S
        }
        a.recycle()

        super.setButtonDrawable(getDrawable())
    }

    /**
     * 공통 체크박스 세팅 (현재는 사이즈만 반영된다)
     * @param size 사이즈
     * @param color 컬러
     * @param shape 모양
     */
    fun setGlobalCheckBoxStyle(
        size: ComponentSize? = null,
        color: ColorStyle? = null,
        shape: CheckBoxShape? = null
    ) {
        // Only size is acted on, and the image is rebuilt only when a non-null size differs from
        // the current one.
        var requiredRefresh = false
        size?.let {
            if (componentSize == size) {
                return@let
            }
            componentSize = size
            requiredRefresh = true
        }
        if (requiredRefresh) {
            super.setButtonDrawable(getDrawable())
        }
    }
}
