/*
 * The returned URL has no nullability annotation, so Kotlin callers see a platform type.
 */
package unnamed;

/**
 * Something that opens a link when tapped: getLinkUrl is the URL to load.
 */
public interface LinkProvider {
    String getLinkUrl();
}
