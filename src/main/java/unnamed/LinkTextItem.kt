/*
 * Card item built from either a link URL or a click callback, passing depth4 through.
 */
package unnamed

class LinkTextItem : BaseCardItem {
    constructor(
        lnkdUrl: String?,
        depth4: String = ""
    ) : super(lnkdUrl, depth4)
    constructor(
        onClick: () -> Unit,
        depth4: String = ""
    ) : super(onClick, depth4)
}
