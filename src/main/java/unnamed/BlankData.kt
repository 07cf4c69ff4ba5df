/*
 * Carries a height in dp plus a mutable, nullable area id.
 */
package unnamed

data class BlankData(
    val heightDp : Int,
    override var areaId: String? = null
) : AreaIdHolder
