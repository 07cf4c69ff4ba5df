/*
 * Declares one read-only description string that implementing types must supply.
 */
package unnamed

interface DescriptionProvider {
    val description: String
}
