/*
 * Mutable holder of four optional text fields, each defaulting to null.
 */
package unnamed

data class StoreLikeSubscribeData(
    var title: String? = null,
    var linkUrl: String? = null,
    var msg: String? = null,
    var infoTxt: String? = null
)
