/*
 * Exposes a nullable community id and link type for implementing items.
 */
package unnamed

interface CommunityItem {
    open val commId : String?
    open val commType : ShopLinkType?
}
