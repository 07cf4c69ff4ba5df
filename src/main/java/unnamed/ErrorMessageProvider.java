/*
 * Maps a throwable of type T to a pair holding an integer and a message string.
 */
package unnamed;

import android.util.Pair;

public interface ErrorMessageProvider<T extends Throwable> {
    public Pair<Integer, String> getErrorMessage(T cause);
}
