/*
 * Holds a list of extra info items and an optional text that defaults to empty.
 */
package unnamed

data class EtcInfoUiData(
    val etcInfos: ArrayList<ListItem2>,
    val itemEtcInfoTxt: String? = "",
)
