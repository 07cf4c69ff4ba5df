/*
 * Every trend carries IconSize.XXS, so the icon size never depends on which trend a row has.
 */
package unnamed

/**
 * How a ranked entry moved since the last ranking: up, down, unchanged, or newly entered.
 * [size] is the icon size RankingView gives the trend icon.
 */
// Inferred: 12 dp (XXS) for every trend, the icon size RankingViewNewEm draws the same trend icons at.
enum class RankTrend(val size: IconSize) {
    UP(IconSize.XXS), DOWN(IconSize.XXS), SAME(IconSize.XXS), NEW(IconSize.XXS)
}
