/*
 * Pairs section text with a panel style; toString prints it as SectionDebugDao.
 */
package unnamed

data class SectionData(
    val text: String,
    val sectionType: PanelStyle
) {
    override fun toString(): String {
        return "SectionDebugDao(text=$text, sectionType=$sectionType)"
    }
}
