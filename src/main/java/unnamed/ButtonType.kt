/*
 * Names the three visual states a button component can be drawn in.
 */
package unnamed

/**
 * State style of a ButtonComponent (attribute bc_type: 200 empty, 201 error, 202 default).
 */
enum class ButtonType {
    EmptyState,
    ErrorState,
    DefaultState,
}
