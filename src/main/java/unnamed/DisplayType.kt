/*
 * Display types keyed by a string; only CommonType is defined.
 */
package unnamed

sealed class DisplayType(val type: String) {
    class CommonType : DisplayType("COMMON_TYPE")
}
