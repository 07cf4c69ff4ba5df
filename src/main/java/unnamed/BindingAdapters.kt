package unnamed

import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter

import com.google.android.flexbox.FlexboxLayoutManager
import com.minolio.base.presentation.common.widget.ConstraintCardLayout

object BindingAdapters {

    /**
     * TextView에 텍스트와 사이즈, 조건부 가시성, 취소선 적용을 비동기로 처리하는 바인딩 어댑터
     */
    @BindingAdapter(
        value = ["app:asyncText", "android:textSize", "app:emptyGone", "app:setStrike"],
        requireAll = false
    )
    @JvmStatic
    fun asyncText(
        view: TextView,
        text: CharSequence?,
        textSize: Int?,
        isGone: Boolean = false,
        isStrikeText: Boolean = false,
    ) {
        // The Int is set as a float through textSize, which takes sp units.
        textSize?.let {
            view.textSize = it.toFloat()
        }
        // Visibility is touched only when emptyGone is set; otherwise the view keeps whatever
        // state it had.
        if (isGone)
            view.isVisible = !text.isNullOrBlank()

        if (isStrikeText)
            // The strike flag is only ever added, never cleared, so a recycled view keeps it even
            // when isStrikeText is false later.
            view.paintFlags = view.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG

        val value = text ?: ""
        val params = TextViewCompat.getTextMetricsParams( view )
        // Text layout is measured off the main thread; the cast throws if the view is not an
        // AppCompatTextView.
        val future = PrecomputedTextCompat.getTextFuture( value, params, null )
        (view as AppCompatTextView).setTextFuture( future )
    }

    /**
     * CouponUiData를 받아서 TextView에 가격과 단위를 표시하는 바인딩 어댑터
     * 원 단위인 경우 부분적으로 크기를 조절하여 특수 표시, 공백인 경우 빈 텍스트 처리
     */
    @BindingAdapter("bindCouponData")
    @JvmStatic
    fun bindCouponData(textView: TextView, data: CouponUiData) {

        if(data.priceValue.isNullOrBlank() && data.priceUnit.isNullOrBlank()){
            textView.text = ""
        }
        //상대 크기 설정
        else if(data.priceUnit == "원"){
            var str = SpannableString(data.priceValue + data.priceUnit)
            str.applyRelativeSize(0.64f, 0, str.length)
            str.applyRelativeSize(0.29f, str.length - 1, str.length)
            textView.text = str
        } else{
            var str = SpannableString(data.priceValue + data.priceUnit)
            // Only the last character is scaled, which assumes a single-character unit.
            str.applyRelativeSize(0.48f, str.length - 1, str.length)
            textView.text = str
        }


    }

    @BindingAdapter("app:htmlText")
    @JvmStatic
    fun setHtmlText(view: TextView, text: String) {
        view.text = fromHtml( text )
    }

    /**
     * 선택된 상태에 따라 TextView의 텍스트 색상과 배경색을 변경하는 바인딩 어댑터
     * 선택 시 흰색 텍스트와 지정된 색상 배경, 비선택 시 회색 텍스트와 Flexbox 타입에 따른 배경색 적용
     */
    @JvmStatic
    @BindingAdapter("app:setSelectedBg", "app:setSelectedBgVal")
    fun setSelectedBg(
        tv: TextView,
        selected: Boolean,
        colorVal: String?
    ) {
        if(selected) {
            tv.setTextColor( ContextCompat.getColor(tv.context, ColorRes2.white ))
            // An invalid or null colour string falls back to black.
            tv.setBackgroundColor( StringUtils4.toColorIntSafe(colorVal, Color.BLACK))

        } else {
            tv.setTextColor( ContextCompat.getColor(tv.context, ColorRes2.color_666666))

            // The cast throws if the parent is not a ConstraintCardLayout; the background depends
            // on its layout params type.
            val cardLayout = tv.parent as ConstraintCardLayout
            when(cardLayout.layoutParams) {
                is FlexboxLayoutManager.LayoutParams -> {
                    tv.setBackgroundColor(Color.WHITE)
                }
                else -> {
                    tv.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }


    /**
    * TextView에 텍스트와 조건부 가시성, 취소선 적용을 비동기로 처리하는 오버로드 바인딩 어댑터
    * 크기 변경 없이 텍스트, 가시성, 스타일만 적용
    */
    @BindingAdapter(
        value = ["app:asyncText",  "app:emptyGone", "app:setStrike"],
        requireAll = false
    )
    /**
     * Same as the sized overload but leaves the text size untouched.
     */
    @JvmStatic
    fun asyncText(
        view: TextView,
        text: CharSequence?,
        isGone: Boolean = false,
        isStrikeText: Boolean = false,
    ) {
        if (isGone)
            view.isVisible = !text.isNullOrBlank()

        if (isStrikeText)
            view.paintFlags = view.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG

        val value = text ?: ""
        val params = TextViewCompat.getTextMetricsParams( view )
        val future = PrecomputedTextCompat.getTextFuture( value, params, null )
        (view as AppCompatTextView).setTextFuture( future )
    }
}
