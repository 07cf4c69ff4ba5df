package unnamed

/**
 * 스트링에 따로 포멧팅을 할 때 해당 스트링으로부터 조건에 맞는 패턴을 찾고, 매치된 그룹들의 정보를 가져오는데 사용되는 인터페이스입니다.
 */

interface MatchResult2 {
    /**
     * The range of indices in the original string where match was captured.
     */
    val range: IntRange2

    /**
     * The substring from the input string captured by this match.
     */
    val value: String

    /**
     * A collection of groups matched by this match.
     * The first group, with index 0, represents the whole match.
     */
    val groups: IndexedContainer

    /**
     * 매치된 그룹들의 값 리스트
     */
    val groupValues: List<String>

    /**
     * A destructuring declaration support, providing components to capture groups matched by this match
     * in regular expressions.
     */
    val destructured: Destructured
        get() = Destructured(this)

    /**
     * Returns a next match after this one or `null` if there are no more matches.
     */
    fun next(): MatchResult2?

    /**
     * Holder for a list of string values captured in the groups of the match.
     */
    class Destructured(val match: MatchResult2) {
        /**
         * Returns the group values without the first one (index 0).
         */
        fun toList() = match.groupValues.subList(1, match.groupValues.size)
    }
}
