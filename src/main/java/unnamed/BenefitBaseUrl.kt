/*
 * Declares nested URL sources, where FestaUrl's url is BenefitBaseUrl's url followed by "festa/".
 */
package unnamed

object BenefitBaseUrl : UrlSource("benefit/") {
    object FestaUrl : UrlSource(BenefitBaseUrl.url + "festa/") {
    }
}
