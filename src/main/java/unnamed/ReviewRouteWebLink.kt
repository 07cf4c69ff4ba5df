/*
 * Builds a mobile web URL only for the media review route, and only when its item id is non-empty.
 * A non-empty site number picks the domain; otherwise the default domain is used.
 */
package unnamed

/**
 * The web page of a review route, for the screens that open routes in the in-app browser
 * (BrowserActionHandler). Only the media review route names its item; it opens the item's page
 * (/item/itemView.ssg, the product page that the landing rules name), which shows the item's
 * reviews. The other routes carry no item and have no page (null).
 */
val ReviewRoute.webLink: String?
    get() = when (this) {
        is ReviewRoute.AllMediaReviews -> reqData.itemId?.takeIf { it.isNotEmpty() }?.let { itemId ->
            val domain = reqData.siteNo?.takeIf { it.isNotEmpty() }
                ?.let { AppConfig.getInstance().getMobileWebDomain(it) }
                ?: AppConfig.getInstance().getMobileWebDomain()
            // For example, item 1000 gives the domain, then the item view path, then ?itemId=1000.
            domain + NativeLandingRuleManager.URL_ITEMVIEW_PROD_1 + "?itemId=" + itemId
        }
        is ReviewRoute.AllReviews, is ReviewRoute.AllQnAs -> null
    }
