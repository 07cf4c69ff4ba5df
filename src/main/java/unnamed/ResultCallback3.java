/*
 * Callback with separate no-argument hooks for a successful outcome and a failed one.
 */
package unnamed;

public interface ResultCallback3 {

    void onSuccess();

    void onFail();
}
