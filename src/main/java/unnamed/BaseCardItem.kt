/*
 * Base card item built from either a link URL, which gets a no-op click callback, or a click
 * callback, which leaves the URL null.
 */
package unnamed

abstract class BaseCardItem {
    var hasTopMargin: Boolean = true
    var ratio: ImageRatioType = ImageRatioType.SQUARE
    val lnkdUrl: String?
    val onClick: () -> Unit
    val depth4: String

    constructor(lnkdUrl: String?, depth4: String = "") {
        this.lnkdUrl = lnkdUrl
        this.onClick = {}
        this.depth4 = depth4
    }

    constructor(onClick: () -> Unit, depth4: String = "") {
        this.lnkdUrl = null
        this.onClick = onClick
        this.depth4 = depth4
    }
}
