/*
 * Two theme choices: the default look and a themed variant.
 */
package unnamed

enum class ThemeType {
    DEFAULT,
    THEME
}
