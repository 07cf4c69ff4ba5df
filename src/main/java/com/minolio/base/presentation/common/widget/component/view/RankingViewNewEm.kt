/*
 * Shows a keyword's rank and a change label in a variant layout held by a view binding, on a fixed
 * background shape. setData sets the rank text, then maps the RankTrend to an optional icon, color
 * and start padding for the change label. The applyIcon extension places the icon at the start,
 * with its width given in dp and its height kept to the drawable's aspect ratio. Unlike
 * RankingView, the icon width is always 12 dp, and a NEW trend shows the literal text "new".
 */
package com.minolio.base.presentation.common.widget.component.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import kotlin.math.roundToInt
import unnamed.AccessibilityUtils
import unnamed.ColorRes2
import unnamed.DisplayUtils
import unnamed.DrawableIds2
import unnamed.KeywordRankInfo
import unnamed.RankTrend
import unnamed.RankingNewEmBinding
import unnamed.ResourceUtils2
import unnamed.applyMedium
import unnamed.StringResourceIds
import unnamed.getInflater

/**
 * 순위 표시 뷰 ("new em"용 디자인)
 */
class RankingViewNewEm : LinearLayout {

    /**
     * 생성자
     * @param context 콘텍스트
     */
    constructor(context: Context) : this(context, null)

    /**
     * 생성자
     * @param context 콘텍스트
     * @param attrs AttributeSet
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * 생성자
     * @param context 콘텍스트
     * @param attrs AttributeSet
     * @param defStyleAttr 디폴트 스타일 Attr
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        vBinding = RankingNewEmBinding.inflate(getInflater(), this)
        this.setBackgroundResource(DrawableIds2.shape_ranking_new_em_bg)
    }

    /**
     * 뷰 바인딩
     */
    @JvmField
    val vBinding: RankingNewEmBinding

    /**
     * [AppCompatTextView]의 start 방향에 [resId] 아이콘 추가
     */
    fun AppCompatTextView.applyIcon(@DrawableRes resId: Int?, componentIconSize: Float) {
        // Uses setCompoundDrawables, which draws with the drawable's own bounds, so setBounds is
        // needed, and a null resId clears the start icon. For example, 12 dp at density 3.0 gives
        // a width of 36 px, and a 24x16 intrinsic drawable then gets a height of 16 / 24 × 36 = 24
        // px.
        setCompoundDrawables(
            resId?.let {
                (ResourcesCompat.getDrawable(context.resources, it, null))?.apply {
                    val size =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            componentIconSize,
                            context.resources.displayMetrics
                        ).roundToInt()
                    setBounds(0, 0, size, (intrinsicHeight.toFloat() / intrinsicWidth * size).roundToInt())
                }
            }, null, null, null
        )
    }

    /**
     * 데이터 설정
     * @param data 순위 데이터
     */
    fun setData(data: KeywordRankInfo) {
        val rankStr = data.rankTxt ?: ""
        // The rank text is always replaced, but it is hidden when empty or "0".
        vBinding.tvRank.text = rankStr

        vBinding.tvRank.isVisible = rankStr.isNotEmpty() && rankStr != "0"

        data.flucData?.let { data ->
            val text = if (data.second == RankTrend.NEW) "new" else data.first
            vBinding.tvUpDown.text = SpannableString(text).applyMedium(0, text.length)

            val trend = data.second
            val (drawableRes, colorRes, padding) = when (trend) {
                RankTrend.UP -> {
                    Triple(DrawableIds2.svg_caret_up_small, ColorRes2.primary, 4.0f)
                }
                RankTrend.DOWN -> {
                    Triple(DrawableIds2.svg_caret_down_small, ColorRes2.secondary1, 4.0f)
                }
                RankTrend.SAME -> {
                    Triple(null, null, 0.0f)
                }
                RankTrend.NEW -> {
                    Triple(null, ColorRes2.secondary2, 6.0f)
                }
            }

            // SAME has no color, so nothing is applied and the label is hidden. NEW has a color
            // but no icon, so applyIcon clears any earlier icon. Padding is converted from dp and
            // set on the left only, which zeroes the other three sides.
            colorRes?.let {
                vBinding.tvUpDown.applyIcon(drawableRes, 12.0f)

                val color = ResourceUtils2.getColor(it)
                vBinding.tvUpDown.setTextColor(color)
                TextViewCompat.setCompoundDrawableTintList(vBinding.tvUpDown, ColorStateList.valueOf(color))
                vBinding.tvUpDown.setPadding(DisplayUtils.dpToPxInFloat(context, padding).roundToInt(), 0, 0, 0)
            }
            vBinding.tvUpDown.isVisible = colorRes != null
        } ?: run {
            // The let block ends in an assignment and yields Unit, so this branch runs only when
            // flucData is null.
            vBinding.tvUpDown.isVisible = false
        }

        AccessibilityUtils.setContentDescription(
            this, context.getString(
                StringResourceIds.accessibility_unit_ranking, data.rankTxt
            )
        )
    }
}
