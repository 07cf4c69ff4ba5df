/*
 * Wraps one ApiKeyHolder so that running this Runnable calls the static ApiKeyHolder.release on
 * it.
 */
package unnamed;

public final class ReleaseRunnable implements Runnable {
    public final ApiClient2.ApiKeyHolder target;

    public ReleaseRunnable(ApiClient2.ApiKeyHolder target) {
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ApiClient2.ApiKeyHolder.release(this.target);
    }
}
