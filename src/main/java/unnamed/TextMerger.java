/*
 * Combines two strings into one. How they are combined is left to each implementation.
 */
package unnamed;

public interface TextMerger {
    String merge(String first, String second);
}
