/*
 * Two scroll modes: continuous scrolling or page-by-page.
 */
package unnamed

internal enum class ScrollMode {
    CONTINUOUS,
    PAGED
}
