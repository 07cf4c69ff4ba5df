/*
 * Three load states: success, error and loading, with no other members.
 */
package unnamed

enum class LoadState3 {
    SUCCESS, ERROR, LOADING
}
