package unnamed

@JvmField
internal val REMOVED_TASK: MarkerSymbol = MarkerSymbol("REMOVED_TASK")

@JvmField
internal val CLOSED_EMPTY: MarkerSymbol = MarkerSymbol("CLOSED_EMPTY")

/**
 * 9223372036854 ms is the largest value whose nanosecond form fits in a Long. Zero and negative
 * delays become 0.
 */
internal fun delayToNanos(timeMillis: Long): Long {
    // 나노초로 바꿀 때 Long 범위를 넘으면 Long.MAX_VALUE 로 제한
    return if (timeMillis <= 0L) 0L else if (timeMillis >= 9223372036854L) Long.MAX_VALUE else timeMillis * 1000000L
}

/**
 * Integer division truncates, e.g. 1999999 ns gives 1 ms.
 */
internal fun delayNanosToMillis(timeNanos: Long): Long {
    return timeNanos / 1000000L
}
