/*
 * Pairs a ListItem2 with a nullable tareaCd value.
 */
package unnamed

data class RightItem(val baseItem: ListItem2, val tareaCd: String?) {}
