/*
 * Three nullability modes: forced flexibility, nullable, and not null.
 */
package unnamed

enum class NullabilityMode {
    FORCE_FLEXIBILITY,
    NULLABLE,
    NOT_NULL
}
