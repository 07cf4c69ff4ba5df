/*
 * Four load states a caller can track, including Done and Failed outcomes.
 */
package unnamed

enum class LoadState2 {
    Ready, NotReady, Done, Failed;
}
