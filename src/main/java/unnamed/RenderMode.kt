/*
 * Lists three render modes as plain named constants with no extra data.
 */
package unnamed

enum class RenderMode {
    RENDER_OVERRIDE, RENDER_OPEN, RENDER_OPEN_OVERRIDE
}
