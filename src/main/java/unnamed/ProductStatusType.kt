package unnamed

/**
 * Each status is matched by its two-digit server code string.
 */
enum class ProductStatusType(val code: String) {
    NORMAL("00"),
    EMPTY("10"),
    ONLY_START("20");
}
