/*
 * Declares a single-method contract that reports an integer count.
 */
package unnamed;

public interface CountProvider2 {
    int getCount();
}
