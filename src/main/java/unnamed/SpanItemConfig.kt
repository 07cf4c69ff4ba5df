/*
 * Sealed span configuration for grid items. Each subclass passes its universal flag, the current
 * universal span item mode and a span size from its own helper function, and the init block stores
 * all three. Every subclass defaults supportUniversal to true, and @JvmOverloads also gives Java a
 * no-argument constructor.
 */
package unnamed

sealed class SpanItemConfig(
    isUniversal: Boolean, spanItemMode: ScrollState,
    spanSize: Int
) {
    val isUniversal: Boolean
    val spanItemMode: ScrollState
    val spanSize: Int
    /**
     * True only when the config is universal and its mode is ScrollState.ScrollingState.
     */
    fun isUniversalTabletMode(): Boolean {
        return isUniversal && spanItemMode == ScrollState.ScrollingState
    }

    class UniversalSpanA : SpanItemConfig {
        @JvmOverloads
        constructor(supportUniversal: Boolean = true) : super(
            supportUniversal,
            getUniversalSpanItemMode(),
            getSpanCount(supportUniversal)
        )
    }

    class UniversalSpanB @JvmOverloads constructor(supportUniversal: Boolean = true) : SpanItemConfig(
        supportUniversal,
        getUniversalSpanItemMode(),
        validateSpanCount(supportUniversal)
    )

    class UniversalSpanC @JvmOverloads constructor(supportUniversal: Boolean = true) : SpanItemConfig(
        supportUniversal, getUniversalSpanItemMode(),
        getSingleSpanSize(supportUniversal)
    )

    /**
     * Half the row: one span of the two-column grid, two of the four-column universal grid.
     */
    class HalfWidthItem @JvmOverloads constructor(supportUniversal: Boolean = true) : SpanItemConfig(
        supportUniversal, getUniversalSpanItemMode(),
        getHalfSpanSize(supportUniversal)
    )

    /**
     * Assigns the declared vals from the constructor parameters of the same names.
     */
    init {
        this.isUniversal = isUniversal
        this.spanItemMode = spanItemMode
        this.spanSize = spanSize
    }
}
