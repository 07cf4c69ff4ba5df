/*
 * Holds a mutable, nullable category title set from a non-null string.
 */
package unnamed

class CategoryTitleHolder(s: String) {
    var categoryTitle: String? = s
}
