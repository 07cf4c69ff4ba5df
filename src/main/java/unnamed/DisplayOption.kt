/*
 * Three display choices: show now, show later, or discard.
 */
package unnamed

enum class DisplayOption {
    DISPLAY_NOW,
    DISPLAY_LATER,
    DISCARD;
}
