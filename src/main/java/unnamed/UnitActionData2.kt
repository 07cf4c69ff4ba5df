package unnamed

sealed class UnitActionData2 {

    object Idle: UnitActionData2()

    class TypoQuery(
        val query: String,
        val isTypo: Boolean = false,
    ): UnitActionData2()

    /**
     * Plain class holding an IntArray; equal contents do not make instances equal.
     */
    class LocationTypoQuery(
        val fromLocation: IntArray,
        val query: String,
        val isTypo: Boolean = false,
    ): UnitActionData2()

    object Cleared: UnitActionData2()

    /** The title bar's search button: open the search home. */
    object Search: UnitActionData2()

    /** The title bar's back button. */
    object Back: UnitActionData2()
}
