/*
 * getLinkUrl declares no nullability, so callers can't rely on a non-null URL.
 */
package unnamed;

/**
 * Data that carries a link URL to open when it is tapped (e.g. a CS bot event card).
 */
public interface LinkUrlProvider {
    String getLinkUrl();
}
