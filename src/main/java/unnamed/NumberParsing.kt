package unnamed

import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext

/**
 * Parses the string as a [BigDecimal] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
public fun String.toBigDecimalOrNull(): BigDecimal? {
    // The pattern screens the text first; the catch still turns any text it lets through but the
    // constructor rejects into null.
    return try {
        if (FloatRegex.value.matches(this)) BigDecimal(this) else null
    } catch (e: NumberFormatException) {
        null
    }
}

/**
 * Parses the string as a [BigInteger] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
public fun String.toBigIntegerOrNull(): BigInteger? = toBigIntegerOrNull(radix = 10)

/**
 * Parses the string as a [Double] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
public fun String.toDoubleOrNull(): Double? {
    return try {
        // Only text accepted by the pattern reaches parseDouble, so its own looser input rules do
        // not decide the result.
        if (FloatRegex.value.matches(this)) java.lang.Double.parseDouble(this) else null
    } catch (e: NumberFormatException) {
        null
    }
}

/**
 * Parses the string as a [Float] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 */
public fun String.toFloatOrNull(): Float? {
    return try {
        if (FloatRegex.value.matches(this)) java.lang.Float.parseFloat(this) else null
    } catch (e: NumberFormatException) {
        null
    }
}

/**
 * Parses the string as a [BigInteger] number and returns the result
 * or `null` if the string is not a valid representation of a number.
 *
 * @param radix the base to use for conversion.
 */
public fun String.toBigIntegerOrNull(radix: Int): BigInteger? {
    // The radix is checked before the text, even when the text is empty.
    checkRadix(radix)
    val length: Int = length
    if (length == 0) return null

    // A lone character must itself be a digit, so "-" alone gives null.
    if (length == 1)
        return if (digitOf(this[0], radix) < 0) null else BigInteger(this, checkRadix(radix))

    // Only a leading '-' is skipped as a sign; every other character must be a digit in the radix.
    val start = if (this[0] == '-') 1 else 0
    for (i in start until length) {
        if (digitOf(this[i], radix) < 0) return null
    }
    // Every character after the sign was checked, so this constructor has no try block; for
    // example, "-7f" in radix 16 gives -127.
    return BigInteger(this, checkRadix(radix))
}

/**
 * Parses the string as a [BigDecimal] number using the specified [mathContext]
 * and returns the result or `null` if the string is not a valid representation of a number.
 */
public fun String.toBigDecimalOrNull(mathContext: MathContext): BigDecimal? {
    return try {
        if (FloatRegex.value.matches(this)) BigDecimal(this, mathContext) else null
    } catch (e: NumberFormatException) {
        null
    }
}
