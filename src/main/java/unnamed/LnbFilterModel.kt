/*
 * A mutable data holder for a titled list of ListItem sections plus a tareaCd code, with equality
 * generated from all four properties.
 */
package unnamed

data class LnbFilterModel(var mainTitle: String? = null
                          , var subTitle: String? = null
                          , val sectionList: ArrayList<ListItem> = arrayListOf(),var tareaCd :String? = null)
{
	override fun toString(): String =
		"LnbFilterHermesModel(mainTitle=$mainTitle, subTitle=$subTitle, sectionList=$sectionList, tareaCd=$tareaCd)"
}
