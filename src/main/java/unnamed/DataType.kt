/*
 * Two-constant enum, DATA and NETWORK; declaration order gives ordinals 0 and 1.
 */
package unnamed

enum class DataType {
    DATA,
    NETWORK
}
