package app.core

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Rounds the current BigDecimal to 2 decimal places using
 * [RoundingMode.HALF_UP], and returns the result as a new BigDecimal.
 */
fun BigDecimal.roundToTwoDecimals(): BigDecimal =
    this.setScale(2, RoundingMode.HALF_UP)
