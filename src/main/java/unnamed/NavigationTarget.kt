/*
 * Where a navigation leads: the news feed, a URI, or nowhere.
 */
package unnamed

enum class NavigationTarget {
    NEWS_FEED, URI, NONE
}
