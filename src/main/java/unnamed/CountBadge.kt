/*
 * Holds a mutable badge flag and an optional count text.
 */
package unnamed

interface CountBadge {
    var badge: Boolean
    var count: String?
}
