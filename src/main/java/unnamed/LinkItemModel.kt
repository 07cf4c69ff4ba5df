/*
 * Card item built from either a nullable link URL or a click callback.
 */
package unnamed

class LinkItemModel : BaseCardItem {
    constructor(lnkdUrl: String?, depth4: String = "") : super(lnkdUrl, depth4)
    constructor(onClick: (() -> Unit), depth4: String = "") : super(onClick, depth4)
}
