/*
 * Holds customer-service link URLs and an area id, and derives whether the partner link passes
 * StringUtils4.isValid.
 */
package unnamed

class CustomerServiceLinks(
    val suggestSsgLink: String,
    val customCenterLink: String,
    val noticeLink: String,
    private val partnerLink: String?,
    val ssgUrlLink: String?,
    override var areaId: String? = null
) : AreaIdHolder {
    val isPartnersLink = StringUtils4.isValid(partnerLink)
}
