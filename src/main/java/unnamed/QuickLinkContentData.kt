/*
 * Describes one quick-link entry with its text, link and image, plus optional reacting data,
 * colour codes and site number, each defaulting to null.
 */
package unnamed

data class QuickLinkContentData(
    val text: String,
    val linkUrl: String,
    val imageUrl: String,
    val iReacting: IReacting?,
    val bakgrndColrCdVal: String? = null,
    val msgColrCdVal: String? = null,
    val siteNo: String? = null
) {

    override fun toString(): String {
        return "QuickLinkContentUiData(text=$text, linkUrl=$linkUrl, imageUrl=$imageUrl, " +
            "iReacting=$iReacting, bakgrndColrCdVal=$bakgrndColrCdVal, msgColrCdVal=$msgColrCdVal" +
            ", siteNo=$siteNo)"
    }
}
