/*
 * Passes one typed result back to the caller through its single success method.
 */
package unnamed;

/**
 * Result of one social sign-in provider call (LoginProvider: login, logout, getProfile). A call
 * that gets nothing reports success with null (ProfileApplyRunnable skips a null profile).
 */
public interface SocialResultCallback<T> {
    void success(T result);
}
