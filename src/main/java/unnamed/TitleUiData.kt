/*
 * Holds the title texts and colour codes for a section header, joining each pair of title parts
 * through getString once at construction.
 */
package unnamed

data class TitleUiData(
    val mainTitle1: String = "",
    val mainTitle2: String = "",
    val subTitle1: String = "",
    val subTitle2: String = "",
    val mainTitleColorCd: String? = "",
    val subTitleColorCd: String? = "",
    val rightAreaOptions: ViewAllAction = ViewAllAction.ViewAllLoading
) {
    val mainTitle = getString(arrayOf<String?>(mainTitle1, mainTitle2))
    val subTitle = getString(arrayOf<String?>(subTitle1, subTitle2))
    var useCenterAlign = false
}
