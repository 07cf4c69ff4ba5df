/*
 * Three options: inflexible, a flexible upper bound, or a flexible lower bound.
 */
package unnamed

enum class Flexibility {

    INFLEXIBLE,

    FLEXIBLE_UPPER_BOUND,

    FLEXIBLE_LOWER_BOUND
}
