package unnamed

// 전시 월이 표출되는 방식
internal enum class MonthDisplayMode {
    /**
     * Decides in which months the display month label appears.
     */
    ALL_MONTHS, // 모든 달에서 표출
    FIRST_MONTH, // 가장 처음 나온 달에만 표출
    NONE // 모두 표출하지 않음
}
