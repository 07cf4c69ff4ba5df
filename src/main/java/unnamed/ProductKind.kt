/*
 * Lists the three product kinds PROD, DEAL and CMPT.
 */
package unnamed

enum class ProductKind {
    PROD, DEAL, CMPT
}
