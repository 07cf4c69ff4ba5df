/*
 * Holds one display category entry with its id, name, link and hot flag.
 */
package unnamed

data class CategoryItemUiData(
    val dispCtgId: String?,
    val dispCtgNm: String?,
    val linkUrl: String?,
    val isHot: Boolean
) {
    /**
     * It is declared outside the constructor, so equals, hashCode and copy ignore it, and the
     * custom toString leaves it out.
     */
    var logData: ReactingLogData? = null

    override fun toString(): String {
        return "SiblingsCtgListGridItemUiData(dispCtgId=$dispCtgId, dispCtgNm=$dispCtgNm, linkUrl=$linkUrl, isHot=$isHot)"
    }
}
