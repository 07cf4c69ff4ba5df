/*
 * Declares one operation that takes a path string and an integer width.
 */
package unnamed;

public interface ResourceLoader2 {
    void load(String path, int width);
}
