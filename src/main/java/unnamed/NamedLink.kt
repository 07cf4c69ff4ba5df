package unnamed

/**
 * A link with its display name, as listed in the admin store search (LinkGroup, SearchStoreAdapter,
 * item_title's binding shows the name).
 */
data class NamedLink(val name: String, val url: String)
