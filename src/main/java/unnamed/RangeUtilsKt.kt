package unnamed

/**
* rangeTo for comparable
*/
operator public infix fun <T : kotlin.Comparable<T>> T.rangeTo(that: T): kotlin.ranges.ClosedRange<T> {
   // Endpoints are stored as given; no check that this is not greater than that, so a reversed
   // pair gives an empty range.
   return ComparableRange<T>(this, that)
}

/**
* rangeTo for Double
*/
operator public infix fun Double.rangeTo(that: Double): kotlin.ranges.ClosedFloatingPointRange<Double> {
   return ClosedDoubleRange(this, that)
}

/**
* rangeTo for Float
*/
operator public infix fun Float.rangeTo(that: Float): kotlin.ranges.ClosedFloatingPointRange<Float> {
   return ClosedFloatRange(this, that)
}

/**
* Checks that step is positive
*/
internal fun checkStepIsPositive(isPositive: Boolean, step: Number) {
    // Callers pass the sign test already evaluated, so zero fails here too.
    if (!isPositive)
        throw IllegalArgumentException("Step must be positive, was: $step.")
}
