/*
 * Both values are nullable, so tab widgets must cope with a missing id or name.
 */
package unnamed

/** An entry that tab bars and tab lists can show: its id and the name on the tab. */
interface TabItem {
    val tabItemId: String?
    val tabItemNm: String?
}
