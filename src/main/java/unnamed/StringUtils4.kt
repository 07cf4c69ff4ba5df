/*
 * Stateless helpers kept in an object. @JvmStatic lets Java call them without INSTANCE, and
 * @JvmOverloads, where present, generates Java overloads for the defaulted parameters. The
 * top-level functions at the end only delegate to the object, so all behaviour lives in it.
 */
package unnamed

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import java.text.NumberFormat
import java.util.Locale

/**
 * String helpers for values from the server: flags ("Y"), numbers, colours and joined texts.
 * Java and qualified Kotlin calls use the object (StringUtils4.isValid(s)); Kotlin code also calls
 * the extension forms below (s.isValid()).
 */
object StringUtils4 {

    /** True for a text with at least one non-blank character. */
    @JvmStatic
    fun isValid(text: CharSequence?): Boolean = !text.isNullOrBlank()

    /** True only for "Y" (either case). */
    @JvmStatic
    fun isTrueY(text: String?): Boolean = "Y".equals(text, ignoreCase = true)

    /** A null flag counts as false. */
    @JvmStatic
    fun isTrue(flag: Boolean?): Boolean = flag == true

    /** [text], or [defaultValue] when it is null or empty. */
    @JvmStatic
    fun getDefaultString(text: String?, defaultValue: String): String =
        if (text.isNullOrEmpty()) defaultValue else text

    /** The number in [text] (surrounding spaces ignored), or [defaultValue] if it is not one. */
    @JvmStatic
    @JvmOverloads
    fun toIntDef(text: String?, defaultValue: Int = 0): Int =
        text?.trim()?.toIntOrNull() ?: defaultValue

    /**
     * A colour such as "#ff5b59", "ff5b59" or "#80ff5b59"; [defaultColor] (black unless given) for
     * a null, empty or unparseable value.
     */
    @JvmStatic
    @JvmOverloads
    fun toColorIntSafe(color: String?, defaultColor: Int = Color.BLACK): Int {
        val value = color?.trim()
        if (value.isNullOrEmpty()) return defaultColor
        return try {
            // The value is trimmed and given a "#" when it lacks one, then Color.parseColor
            // accepts #RRGGBB or #AARRGGBB. So " 80ff5b59" gives a semi-transparent colour, while
            // "#fff" or a name like "red" (sent as "#red") throws and falls back.
            Color.parseColor(if (value.startsWith("#")) value else "#$value")
        } catch (e: IllegalArgumentException) {
            defaultColor
        }
    }

    /**
     * A number text with thousands separators plus [postFix], e.g. "1234567" gives "1,234,567";
     * a text that is not a whole number is kept as it is, a null one gives just [postFix].
     */
    @JvmStatic
    @JvmOverloads
    fun toCommaFormat(number: String?, postFix: String? = ""): String {
        val suffix = postFix ?: ""
        val value = number?.trim() ?: return suffix
        // Commas are stripped before parsing, so "1,234" is formatted again as "1,234"; "12.5" or
        // "abc" comes back trimmed with the suffix added.
        val parsed = value.replace(",", "").toLongOrNull() ?: return value + suffix
        return getCommaFormat(parsed) + suffix
    }

    /**
     * A null number gives only the suffix; a negative one keeps its sign, so -1500 gives "-1,500".
     */
    @JvmStatic
    @JvmOverloads
    fun toCommaFormat(number: Int?, postFix: String? = ""): String =
        if (number == null) postFix ?: "" else getCommaFormat(number.toLong()) + (postFix ?: "")

    /** [number] with thousands separators, e.g. 12000 gives "12,000". */
    @JvmStatic
    fun getCommaFormat(number: Long): String = NumberFormat.getInstance(Locale.KOREA).format(number)

    @JvmStatic
    fun getCommaFormat(number: Int): String = getCommaFormat(number.toLong())

    /** The non-empty parts joined with [delimiter]; nulls and empty parts are left out. */
    @JvmStatic
    @JvmOverloads
    fun concatString(parts: Array<out CharSequence?>?, delimiter: String = ""): String =
        parts?.filterNot { it.isNullOrEmpty() }?.joinToString(delimiter) ?: ""

    /**
     * Since delimiter follows the vararg, Kotlin callers must name it: concatString("a", null,
     * "b", delimiter = " ") gives "a b". The cast always succeeds because a String array is a
     * CharSequence array.
     */
    @JvmStatic
    fun concatString(vararg parts: String?, delimiter: String = ""): String =
        concatString(parts as Array<out CharSequence?>, delimiter)

    /** [text] as a Spannable that spans can be set on; null gives an empty one. */
    @JvmStatic
    fun toSpannable(text: CharSequence?): Spannable = SpannableString(text ?: "")
}

/**
 * Each extension passes its receiver as the first argument, so a null receiver acts as a null
 * argument: null.isValid() is false and null.toIntDef(5) is 5.
 */
fun CharSequence?.isValid(): Boolean = StringUtils4.isValid(this)

fun String?.isTrueY(): Boolean = StringUtils4.isTrueY(this)

fun Boolean?.isTrue(): Boolean = StringUtils4.isTrue(this)

fun String?.toIntDef(defaultValue: Int = 0): Int = StringUtils4.toIntDef(this, defaultValue)

fun String?.toColorIntSafe(defaultColor: Int = Color.BLACK): Int =
    StringUtils4.toColorIntSafe(this, defaultColor)

fun String?.toCommaFormat(postFix: String? = ""): String = StringUtils4.toCommaFormat(this, postFix)

fun Long.getCommaFormat(): String = StringUtils4.getCommaFormat(this)

fun Int.getCommaFormat(): String = StringUtils4.getCommaFormat(this)

/** The non-empty [parts] joined with [delimiter]. */
@JvmName("concatStrings")
fun concatString(vararg parts: String?, delimiter: String = ""): String =
    StringUtils4.concatString(parts as Array<out CharSequence?>, delimiter)

fun concatString(parts: Array<out CharSequence?>?, delimiter: String = ""): String =
    StringUtils4.concatString(parts, delimiter)

@JvmName("concatArray")
fun Array<out CharSequence?>.concatString(delimiter: String = ""): String =
    StringUtils4.concatString(this, delimiter)
