/*
 * Contract for a mutable minimum and maximum price, both held as strings.
 */
package unnamed

interface PriceRange {
    var minPrice: String
    var maxPrice: String
}
