/*
 * Opens the web fragment on the UI thread, using the activity, bundle and listener held by the
 * given VisitorInfoCallback.
 */
package unnamed;

public class WebLoadRunnable implements Runnable {
    public final VisitorInfoCallback visitorInfoCallback;

    public WebLoadRunnable(VisitorInfoCallback visitorInfoCallback) {
        this.visitorInfoCallback = visitorInfoCallback;
    }

    @Override
    public void run() {
        FragmentManagerUtils.openWebFragment(visitorInfoCallback.activity, visitorInfoCallback.bundle, visitorInfoCallback.listener);
    }
}
