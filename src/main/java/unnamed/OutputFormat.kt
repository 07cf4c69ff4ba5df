/*
 * Lists three output modes; the enum itself attaches no behaviour to them.
 */
package unnamed

enum class OutputFormat {
    PRETTY,
    DEBUG,
    NONE;
}
