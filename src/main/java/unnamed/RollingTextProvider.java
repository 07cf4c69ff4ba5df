/*
 * Supplies a single string on request through getRollingText.
 */
package unnamed;

public interface RollingTextProvider {
    String getRollingText();
}
