/*
 * Adds to ReviewStateProvider the two attribute-filter events. One reports the pick of a single
 * attribute with its group id, id and name, each of which may be null; the other reports a reset.
 */
package unnamed

/**
 * Attribute filter callbacks of the review list (model handle of the attribute filter holders;
 * FilterEventHandler and the review presenters implement it).
 */
interface ReviewFilterListener : ReviewStateProvider {
    fun onFilteredByAttributes(attributeFilterGroupId: String?, attributeFilterId: String?, attributeFilterName: String?)

    fun onFilterCleared()
}
