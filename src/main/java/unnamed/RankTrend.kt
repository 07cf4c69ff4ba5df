package unnamed

/**
 * How a ranked entry moved since the last ranking: up, down, unchanged, or newly entered.
 */
enum class RankTrend {
    UP, DOWN, SAME, NEW
}
