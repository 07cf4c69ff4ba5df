/*
 * Wraps Arrays.asList, which returns a fixed-size list view backed by the given array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ListUtils2 {
    /**
     * @see java.util.Arrays
     */
    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
