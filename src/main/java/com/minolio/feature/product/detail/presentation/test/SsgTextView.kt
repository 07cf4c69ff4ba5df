package com.minolio.feature.product.detail.presentation.test

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 정보 유지 , 그리는 행위
 * 따로 들어온 요청대로만 동작하게
 */
class SsgTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    /** 텍스트 그리기용 [TextPaint] */
    private var paint : TextPaint? = null

    /** 화면에 표시될 line별 라벨이 들어온다. ( 내부값을 보장하진 않음 ) */
    private val lines: MutableList<String> = arrayListOf()

    /** 그려줘 옵션. 활성화 시 padding을 제외한 넓이에 맞춰 line을 나누어 직접 그린다.
     * { 비활성 경우 textView에 기본값과 같다.} */
    var widthFullBreakText  : Boolean = true

    /**
     * padding 값을 제외한 넓이에 맞게 텍스트를 '라벨 line별 리스트'로 나누어 두고, padding 값을 더한 높이를 리턴 해준다.
     */
    fun layoutLines(text : String,
                     textWidth : Int,
                     textHeight : Int) : Int {
        paint = getPaint()

        paint?.color = this.textColors.defaultColor //색
        paint?.textSize =  this.textSize //보여지는 텍스트 사이즈

        var measuredHeight = textHeight
        if(textWidth > 0) { // 내 넓이가 셋팅이 되서 0이 아닌경우

            //리스트 뽑아야함. Line 갯수에 맞게
            val widthOfLimit: Int = textWidth - paddingLeft - paddingRight // 좌,우 Padding값을 제한 텍스트가 표시될 실질적 width
            // The previous split is discarded so that repeated calls from measure, size and text
            // changes do not stack up lines.
            lines.clear()
            var string: String = text
            var next = 0
            do {
                //정수 파라미터로 전달된 사이즈에 비례하여 문자열을 잘라내고,
                //잘린 문자열의 길이를 정수로 반환
                next = paint?.breakText(string, true, widthOfLimit.toFloat(), null)!!
                if (next > 0) {
                    var line = string.substring(0, next)

                    //line에 Line Feed(\n) 문자가 포함되어 있으면, 여기서 line을 분리해줄 필요가 있다.
                    if(line.toString().contains("\n")) {
                        // The line is cut just after the first "\n", so the newline stays in the
                        // stored line and the rest resumes on the next pass.
                        line = line.toString().substring(0, line.toString().indexOf("\n") + 1)
                        lines.add(line)
                        string = string.substring(line.toString().indexOf("\n") + 1)
                    } else {
                        lines.add(line)
                        string = string.substring(next)
                    }

                    // Height is only added up when the given height is 0; otherwise the caller's
                    // height is returned unchanged plus padding.
                    if(textHeight == 0){
                        measuredHeight += this.lineHeight //TextView의 한줄 line 높이
                    }
                }

            } while (next > 0)
        }
        //line당 대한 height 사이즈가 나온다 + padding 값을 추가하여 높이를 결정하고 전달
        return measuredHeight + paddingTop + paddingBottom
    }

    override fun onDraw(canvas: Canvas) {

        if(widthFullBreakText) {
            // The first baseline sits at top plus bottom padding plus one lineHeight, and each
            // later line moves down by one more lineHeight.
            var textY = (paddingTop + paddingBottom + this.lineHeight).toFloat() // 상하 padding + lineHeight

            // 최대 라인 카운트 이상은 안넘어 가게
            val highLogic : Int = this.maxLines.coerceAtMost(this.lines.size)

            for (i in 0 until highLogic) {
                var text: String = lines[i] //line별 라벨
                val loop : Int = i
                //Ellipsize 설정 관련 추가
                if (this.ellipsize == TextUtils.TruncateAt.END
                    && loop == highLogic - 1
                    && this.lines.size > this.maxLines
                ) { //내라인이 리미트 넘으면
                    // When this line is cut off because more lines exist than maxLines, its last
                    // two characters are replaced by "..."; a line shorter than two characters is
                    // dropped entirely before the dots are added.
                    var tempTextFirst = text.substring(0, (text.length - 2).coerceAtLeast(0))
                    text = tempTextFirst + "..." // 슬라이스
                }

                // paint is set by layoutLines, which onMeasure calls, so drawing assumes a measure
                // pass has already happened.
                canvas.drawText(text, this.paddingLeft.toFloat(), textY, paint!!)

                textY += this.lineHeight.toFloat() //y++ 값 -> 줄 움직임을 주기 위함.
            }
        } else {

            super.onDraw(canvas)
        }
    }

    //측정하여주기 - measure 측정시 사용됨

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if(widthFullBreakText) {
            //measureSpec : widthMeasureSpec(횡사이즈) heightMeasureSpec(설정 및 계산된 사이즈 보정) 핸들러
            val ws = MeasureSpec.getSize(widthMeasureSpec) //parent Width
            val hs = MeasureSpec.getSize(heightMeasureSpec) //parent Height, 0일때도 있다

            val measuredHeightSize = layoutLines(this.text.toString(), ws, hs)
            // Only an unspecified (0) parent height is swapped for the computed height; any other
            // height keeps what super.onMeasure chose.
            if (hs == 0) { // hs 0일때는 계산된 높이로 지정

                this.setMeasuredDimension(ws, measuredHeightSize)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if(widthFullBreakText) {
            // The lines are split again only when the width changes, because a height change alone
            // does not move any line break.
            if (w != oldw) {
                layoutLines(this.text.toString(), w, h)
            }
        } else {
            super.onSizeChanged(w, h, oldw, oldh)
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {

        if(widthFullBreakText) {
            // width may still be 0 before the first layout; in that case layoutLines keeps the old
            // lines and onMeasure fills them in later.
            layoutLines(text.toString(), this.width, this.height) //width가 0일 수 있으니 주의!
        } else {
            super.onTextChanged(text, start, lengthBefore, lengthAfter)
        }
    }
}
