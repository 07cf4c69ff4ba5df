/*
 * Callback contract for four outcomes: cancel, exit, retry and user-not-found.
 */
package unnamed;

public interface ErrorActionListener {
    void onCancel();

    void onExit();

    void onRetry();

    void onUserNotFound();
}
