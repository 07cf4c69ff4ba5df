/*
 * Shows a keyword's rank and, next to it, a change indicator held in a GlobalComponent. The
 * constructor inflates the layout into this view and looks up both children. setData then fills
 * them from a KeywordRankInfo, whose flucData pairs the change text with a RankTrend that picks
 * the icon, icon size and color.
 */
package com.minolio.base.presentation.common.widget.component.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.tool.component.GlobalComponent
import unnamed.AccessibilityUtils
import unnamed.ColorRes2
import unnamed.DrawableIds2
import unnamed.KeywordRankInfo
import unnamed.LayoutIds
import unnamed.RankTrend
import unnamed.ResourceUtils2
import unnamed.applyMedium
import unnamed.StringResourceIds
import unnamed.ViewIds2

/**
 * 순위 표시 뷰
 */
class RankingView : LinearLayout {
    /**
     * 순위 뷰
     */
    @JvmField
    val rankText: TextView

    /**
     * 상승/ 하락 순위 컴포넌트
     */
    @JvmField
    val upDownView: GlobalComponent

    /**
     * 데이터 설정
     * @param data 순위 데이터
     */
    fun setData(data: KeywordRankInfo) {
        // An empty rank leaves the old text in place and only hides the view, and a rank of "0" is
        // set but hidden as well.
        val rankStr = data.rankTxt ?: ""

        if (rankStr.isNotEmpty()) {
            rankText.text = rankStr
        }

        rankText.isVisible = rankStr.isNotEmpty() && rankStr != "0"

        data.flucData?.let { data ->
            val text = data.first
            upDownView.text = SpannableString(text).applyMedium(0, text.length)

            val trend = data.second
            upDownView.componentIconSize = trend.size
            // Each trend picks a caret or marker icon and a color. The same color tints both the
            // text and the compound icon so they match.
            val (drawableRes, colorRes) = when (trend) {
                RankTrend.UP -> {
                    Pair(DrawableIds2.svg_caret_up_small, ColorRes2.primary)
                }
                RankTrend.DOWN -> {
                    Pair(DrawableIds2.svg_caret_down_small, ColorRes2.secondary1)
                }
                RankTrend.SAME -> {
                    Pair(
                        DrawableIds2.svg_em_unit_ranking_keep, ColorRes2.gray600
                    )
                }
                RankTrend.NEW -> {
                    Pair(
                        DrawableIds2.svg_em_unit_ranking_new, ColorRes2.gray700
                    )
                }
            }

            upDownView.setComponentIcon(drawableRes)
            val color = ResourceUtils2.getColor(colorRes)
            upDownView.setTextColor(color)
            TextViewCompat.setCompoundDrawableTintList(upDownView, ColorStateList.valueOf(color))
        }
        // When flucData is null, the previous text and icon stay set but the component is hidden.
        upDownView.isVisible = data.flucData != null
        // Passes the raw rankTxt, which can be null, rather than the empty-string fallback used
        // above.
        AccessibilityUtils.setContentDescription(
            this,
            context.getString(StringResourceIds.accessibility_unit_ranking, data.rankTxt)
        )
    }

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
        // Inflating with this as root attaches the layout's children to this view, so the lookups
        // below must follow it.
        inflate(context, LayoutIds.view_global_ranking, this)
        rankText = findViewById(ViewIds2.tvRank)
        upDownView = findViewById(ViewIds2.gcUpDown)
    }
}
