/*
 * Builds a title row's text at construction time from two parts per title. The colours and the
 * options are mutable and are set afterwards by the code that shows the row.
 */
package unnamed

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.minolio.base.SsgApplication

/**
 * A template title unit as ViewAllHolder shows it: main and sub title, each made of two parts
 * joined with a space (an empty part is left out), their colours and the options of the row.
 */
data class ViewAllItem(
    val mainTitle1: String = "",
    val mainTitle2: String = "",
    val subTitle1: String = "",
    val subTitle2: String = "",
) {
    /**
     * Computed once from the constructor values. A copy(mainTitle2 = ...) recomputes it, because
     * copy calls the constructor.
     */
    val mainTitle: String = join(mainTitle1, mainTitle2)
    val subTitle: String = join(subTitle1, subTitle2)

    @ColorInt
    var mainTxtColor: Int = ContextCompat.getColor(SsgApplication.getContext(), ColorRes2.gray900)

    @ColorInt
    var subTxtColor: Int = ContextCompat.getColor(SsgApplication.getContext(), ColorRes2.gray600)

    var uiOptionList: ArrayList<UiOption>? = null

    /** What the title row shows besides the titles. */
    sealed class UiOption {
        /** Titles centred; excludes the other options. */
        object CenterAlign : UiOption()

        /** The advertisement mark. */
        object ShowAdImage : UiOption()

        /** The "view all" link, opening [linkUrl]. */
        class ViewAllLink(val linkUrl: String?) : UiOption()
    }

    private companion object {
        /**
         * Example: ("Best", "") gives "Best", ("", "") gives an empty string, and ("A", "B") gives
         * "A B".
         */
        fun join(first: String, second: String): String =
            listOf(first, second).filter { it.isNotEmpty() }.joinToString(" ")
    }
}
