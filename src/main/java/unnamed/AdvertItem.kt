/*
 * Read-only advertising fields an item exposes: an advertise flag plus nullable identifiers, codes
 * and ad unit type.
 */
package unnamed

interface AdvertItem {
    val isAdvertise: Boolean
    val itemId: String?
    val priorAdvertAcctGrpId: String?
    val advertAcctClsId: String?
    val advertExtensTeryDivCd: String?
    val advertBilngTypeCd: String?
    val advertAcctId: String?
    val advertKindCd: String?
    val adUnitType: String?
    val advertBidId: String?
}
