// Stand-in for the Adbrix SDK's CommonUtils (io.adbrix.sdk), which no registry serves; written from
// the app's caller.
package io.adbrix.sdk.utils;

import java.util.ArrayList;
import java.util.List;

public class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Splits a list into consecutive pieces of at most size elements, in order; the last piece may
     * be shorter, e.g. 14 items by 6 give pieces of 6, 6 and 2. Each piece is a new list.
     */
    public static <T> List<List<T>> split(List<T> list, int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("size must be positive: " + size);
        }
        List<List<T>> pieces = new ArrayList<>();
        for (int start = 0; start < list.size(); start += size) {
            pieces.add(new ArrayList<>(list.subList(start, Math.min(list.size(), start + size))));
        }
        return pieces;
    }
}
