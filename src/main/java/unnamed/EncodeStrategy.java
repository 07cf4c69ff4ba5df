/*
 * Lists three encoding choices: source, transformed, or none.
 */
package unnamed;

public enum EncodeStrategy {
    SOURCE,
    TRANSFORMED,
    NONE
}
