/*
 * A callback with an int tag and an Object result; the receiver casts the result according to the
 * tag.
 */
package unnamed;

/**
 * Receives a result that a web screen hands back to the screen that opened it, e.g. the shoe
 * size chosen in the size setting popup; which says what kind of result it is.
 */
public interface WebResultListener {
    void onResult(int which, Object result);
}
