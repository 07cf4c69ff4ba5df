/*
 * Three severity levels, declared in the order WARNING, ERROR and HIDDEN.
 */
package unnamed

enum class Severity {
    WARNING,
    ERROR,
    HIDDEN;
}
