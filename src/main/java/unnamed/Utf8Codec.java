/*
 * Abstract UTF-8 conversion between chars and byte ranges, with validation expressed through a
 * resumable state.
 */
package unnamed;

public abstract class Utf8Codec {
    public abstract int encodeUtf8(CharSequence input, byte[] bytes, int index, int limit);

    public abstract int validateState(int state, byte[] bytes, int index, int limit);

    /**
     * Well formed means validation started from state 0 also ends in state 0.
     */
    public final boolean isWellFormed(byte[] bytes, int index, int size) {
        return validateState(0, bytes, index, size) == 0;
    }

    public abstract String decodeToString(byte[] bytes, int index, int limit) throws MalformedMessageException;
}
