/*
 * Styles text with Android spans: bold, medium, colour, underline, strikethrough, size, font,
 * characters replaced by images, and leading icons. Each Spannable.applyX function sets one span
 * on the receiver in place and returns that same receiver on every path, so calls can be chained.
 * Any exception from setSpan, such as an out-of-range index, leaves the text unchanged. The
 * getXString helpers build a new SpannableString; on an IndexOutOfBoundsException they return
 * either the unstyled string or null, depending on the function. All spans are exclusive at both
 * ends, so text inserted at an edge is not styled.
 */
@file:JvmName("SpannableUtils")

package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.text.style.AbsoluteSizeSpan
import android.text.style.DrawableMarginSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.drawable.toDrawable
import android.annotation.SuppressLint
import com.minolio.base.SsgApplication

/**
 * The -1 size and null colours leave the current text size and colours alone, so only the style
 * becomes bold. end is exclusive and defaults to the length at call time.
 */
fun Spannable.applyBold(
    start: Int = 0,
    end: Int = this.length,
): Spannable {
    val span = TextAppearanceSpan(null, Typeface.BOLD, -1, null, null)
    return try {
        setSpan(
            span,
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    } catch (e: Exception) {
        this
    }
}

/**
 * The span names a font family; it does not load a font file.
 */
fun Spannable.applyMedium(
    start: Int = 0,
    end: Int = this.length
): Spannable {
    val span =
        TypefaceSpan("sans-serif-medium")
    return try {
        setSpan(
            span,
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    } catch (e: Exception) {
        this
    }
}

/**
 * Colours only the first occurrence. A null or empty keyword changes nothing. If the keyword is
 * missing, start falls back to 0 and the first keyword.length characters are coloured instead: in
 * "price" with keyword "xyz", "pri" is coloured. A missing keyword longer than the text gives an
 * end past the length, and the range overload then returns the text unstyled.
 */
fun Spannable.applyColor(
    @ColorInt color: Int,
    keyword: String?
): Spannable {
    keyword?.let {
        if (keyword.isEmpty()) return this
        val start = indexOf(keyword).takeIf { it != -1 } ?: 0
        val end = start + keyword.length
        return applyColor(color, start, end)
    }
    return this
}

/**
 * A reversed or out-of-range start/end makes setSpan throw, and the text comes back unstyled.
 */
fun Spannable.applyColor(
    @ColorInt color: Int,
    start: Int = 0,
    end: Int = this.length,
): Spannable {
    val span = ForegroundColorSpan(color)
    return try {
        setSpan(
            span,
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    } catch (e: Exception) {
        this
    }
}

fun Spannable.applyUnderLine(
    start: Int = 0,
    end: Int = this.length
): Spannable {
    val span = UnderlineSpan()
    return try {
        setSpan(
            span,
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    } catch (e: Exception) {
        this
    }
}

fun Spannable.applyStrikeThrough(
    start: Int = 0,
    end: Int = this.length
): Spannable {
    val span = StrikethroughSpan()
    return try {
        setSpan(
            span,
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    } catch (e: Exception) {
        this
    }
}

/**
 * Converts size from unit (sp by default) to pixels using the application context's display
 * metrics, then truncates. At a scaled density of 2.75, 14sp is 38.5 px and becomes 38. The
 * conversion runs before the try, so a failure there is not caught.
 */
fun Spannable.applyAbsoluteSize(
    size: Float,
    start: Int = 0,
    end: Int = this.length,
    unit: Int = TypedValue.COMPLEX_UNIT_SP,
): Spannable {
    val pixelSize = TypedValue.applyDimension(
        unit,
        size,
        SsgApplication.getContext().resources.displayMetrics
    )
    val span = AbsoluteSizeSpan(pixelSize.toInt())
    return try {
        setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    } catch (e: Exception) {
        this
    }
}

/**
 * percent is a multiplier of the current size: 1.5f gives 150%, not 1.5 percent.
 */
fun Spannable.applyRelativeSize(
    percent: Float,
    start: Int = 0,
    end: Int = this.length,
): Spannable {
    val span = RelativeSizeSpan(percent)
    return try {
        setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    } catch (e: Exception) {
        this
    }
}

/**
 * 글씨체를 적용
 */
fun Spannable.applyCustomFont(
    fontFamily: String?,
    start: Int = 0,
    end: Int = this.length
): Spannable {
    // The typeface lookup is inside the try, so an exception from getFontTypeface also leaves the
    // text unchanged. If the lookup yields null, the span changes nothing.
    return try {
        val span = CustomTypefaceSpan(
            getFontTypeface(fontFamily)
        )
        setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    } catch (e: Exception) {
        this
    }
}

/**
 * 문자를 이미지로 대체
 */
fun Spannable.applyImageReplace(
    replaceTarget: String,
    drawable: Drawable?,
    @SuppressLint("InlinedApi")
    align: Int = DynamicDrawableSpan.ALIGN_CENTER
): Spannable {
    // Replaces one character at the first match of replaceTarget. Only start..start+1 is covered,
    // so for a multi-character target the rest of the target stays visible as text. A missing
    // target gives -1, setSpan throws, and the text comes back unchanged; a null drawable does
    // nothing.
    drawable?.let {
        return try {
            val start = indexOf(replaceTarget)
            // ALIGN_CENTER exists only from API 29 (Q); older devices fall back to baseline
            // alignment. Any other align value is used as given.
            val alignMode = if (align == DynamicDrawableSpan.ALIGN_CENTER) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    DynamicDrawableSpan.ALIGN_CENTER
                } else {
                    DynamicDrawableSpan.ALIGN_BASELINE
                }
            } else align
            setSpan(
                ImageSpan(it, alignMode),
                start,
                start + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return this
        } catch (e: Exception) {
            this
        }
    }
    return this
}

/**
 * 모든 문자를 이미지로 대체
 */
fun Spannable.applyImageReplaceAll(
    replaceTarget: String,
    drawable: Drawable?,
    @SuppressLint("InlinedApi")
    align: Int = DynamicDrawableSpan.ALIGN_CENTER
): Spannable {
    // Covers every match, one character each. Each search resumes one past the last match, so
    // overlapping matches count: in "aaa" with target "aa", indices 0 and 1 both get an image.
    // Images already set remain if a later setSpan throws.
    drawable?.let {
        return try {
            var curStart = indexOf(replaceTarget)
            while (curStart != -1) {
                val alignMode = if (align == DynamicDrawableSpan.ALIGN_CENTER) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        DynamicDrawableSpan.ALIGN_CENTER
                    } else {
                        DynamicDrawableSpan.ALIGN_BASELINE
                    }
                } else align
                setSpan(
                    ImageSpan(it, alignMode),
                    curStart,
                    curStart + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                curStart = indexOf(replaceTarget, curStart + 1)
            }
            return this
        } catch (e: Exception) {
            this
        }
    }
    return this
}

/**
 * Spans the whole text. The icon is built inside the try, so a missing drawable resource also
 * returns the text unchanged.
 */
fun Spannable.applyLeadingComponentDrawable(
    context: Context,
    @DrawableRes drawableRes: Int,
    iconSize: IconSize,
    @Px padding: Int = 0,
    @ColorInt tintColor: Int = Color.BLACK,
): Spannable {
    return try {
        val span = LeadingComponentDrawableSpan(context, drawableRes, iconSize, padding, tintColor)
        setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    } catch (e: Exception) {
        this
    }
}

/**
 * DrawableMarginSpan is a leading-margin span: the drawable is drawn at the start of the
 * paragraph, at its own size, with drawablePadding px before the text. A null drawable does
 * nothing.
 */
fun Spannable.applyLeadingDrawable(
    drawable: Drawable?,
    @Px drawablePadding: Int = 0
): Spannable {
    drawable?.let {
        return try {
            setSpan(DrawableMarginSpan(drawable, drawablePadding), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return this
        } catch (e: Exception) {
            this
        }
    }
    return this
}

/**
 * Returns a new bold copy. The catch returns the same object as the normal path, so the result is
 * never null.
 */
fun getBoldString(
    originText: String
): Spanned {
    val text = originText
    val spannableString = SpannableString(text)
    val span = TextAppearanceSpan(null, Typeface.BOLD, -1, null, null)
    try {
        spannableString.setSpan(
            span,
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } catch (exception: IndexOutOfBoundsException) {
        return spannableString
    }
    return spannableString
}

/**
 * Same fallback to index 0 as applyColor with a keyword. It returns null when the computed end
 * passes the text: keyword "abcdef" in "abc" gives 0..6, which throws.
 */
fun getBoldString(
    keyword: String,
    originText: String
): Spanned? {
    val startPosition = originText.indexOf(keyword).takeIf { it != -1 } ?: 0
    val endPosition = keyword.length + startPosition
    val spannableString = SpannableString(originText)
    val span = TextAppearanceSpan(null, Typeface.BOLD, -1, null, null)
    try {
        spannableString.setSpan(
            span,
            startPosition,
            endPosition,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } catch (exception: IndexOutOfBoundsException) {
        return null
    }
    return spannableString
}

/**
 * A null input gives null. Otherwise the whole text is set in the medium family, with null
 * returned only on an index error.
 */
fun getMediumString(
    originText: String?
): Spanned? {
    originText?.let { nonNullText ->
        val spannableString = SpannableString(nonNullText)
        val span =
            TypefaceSpan("sans-serif-medium")
        try {
            spannableString.setSpan(
                span,
                0,
                nonNullText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (exception: IndexOutOfBoundsException) {
            return null
        }
        return spannableString
    }
    return null
}

/**
 * A null receiver becomes an empty string with a 0..0 range. The result is never null, which sets
 * it apart from getMediumString.
 */
fun String?.toMediumString(): Spanned {
    val spannableString = SpannableString(this ?: "")
    val span =
        TypefaceSpan("sans-serif-medium")
    try {
        spannableString.setSpan(
            span,
            0,
            this?.length ?: 0,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } catch (exception: IndexOutOfBoundsException) {
        return spannableString
    }
    return spannableString
}

/**
 * Strikes through the whole text. null is returned only on an index error.
 */
fun getStrikeString(
    originText: String
): Spanned? {
    val span = StrikethroughSpan()
    val spannableString = SpannableString(originText)
    try {
        spannableString.setSpan(
            span,
            0,
            originText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } catch (exception: IndexOutOfBoundsException) {
        return null
    }
    return spannableString
}

/**
 * Returns the SpannableString type itself, and the same object on both paths.
 */
fun getUnderLineString(
    originText: String
): SpannableString {
    val span = UnderlineSpan()
    val spannableString = SpannableString(originText)
    try {
        spannableString.setSpan(
            span,
            0,
            originText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } catch (exception: IndexOutOfBoundsException) {
        return spannableString
    }
    return spannableString
}

/**
 * Same keyword fallback and null-on-overflow rules as the keyword getBoldString, with
 * strikethrough in place of bold.
 */
fun getStrikeString(
    keyword: String,
    originText: String
): Spanned? {
    val startPosition = originText.indexOf(keyword).takeIf { it != -1 } ?: 0
    val endPosition = keyword.length + startPosition
    val spannableString = SpannableString(originText)
    val span = StrikethroughSpan()
    try {
        spannableString.setSpan(
            span,
            startPosition,
            endPosition,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } catch (exception: IndexOutOfBoundsException) {
        return null
    }
    return spannableString
}

/**
 * Draws the spanned text in [typeface]; a null typeface leaves the paint's own.
 */
private class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {
    /**
     * The typeface is set for both drawing and measuring, so layout measures widths with the same
     * typeface it draws with.
     */
    override fun updateDrawState(textPaint: TextPaint) = applyTypeface(textPaint)

    override fun updateMeasureState(textPaint: TextPaint) = applyTypeface(textPaint)

    private fun applyTypeface(paint: TextPaint) {
        typeface?.let { paint.typeface = it }
    }
}

/**
 * A leading icon of the component icon size [iconSize] (dp), tinted [tintColor], with [padding]
 * px between the icon and the text, as applyLeadingDrawable does with a given drawable.
 */
private class LeadingComponentDrawableSpan(
    context: Context,
    @DrawableRes drawableRes: Int,
    iconSize: IconSize,
    @Px padding: Int,
    @ColorInt tintColor: Int
) : DrawableMarginSpan(sizedIcon(context, drawableRes, iconSize, tintColor), padding)

/**
 * Builds the icon for LeadingComponentDrawableSpan. A missing resource makes requireNotNull throw,
 * which applyLeadingComponentDrawable catches.
 */
private fun sizedIcon(context: Context, @DrawableRes drawableRes: Int, iconSize: IconSize, @ColorInt tintColor: Int): Drawable {
    /**
     * mutate() gives this drawable its own state, so the tint below does not change other
     * drawables loaded from the same resource.
     */
    val icon = requireNotNull(ContextCompat.getDrawable(context, drawableRes)).mutate()
    icon.setTint(tintColor)
    /**
     * Converts the dp size to px and truncates: 16 dp at density 3.0 gives a 48 × 48 px bitmap.
     */
    val sizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconSize.componentSize, context.resources.displayMetrics).toInt()
    // DrawableMarginSpan draws at the intrinsic size, so the icon is redrawn at the component size.
    return icon.toBitmap(sizePx, sizePx).toDrawable(context.resources)
}
