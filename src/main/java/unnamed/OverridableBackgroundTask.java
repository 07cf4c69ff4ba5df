/*
 * Background task whose default work logs an error and returns null.
 */
package unnamed;

public class OverridableBackgroundTask<RET> extends BackgroundTask<RET> {

    @Override
    public RET doInBackground() {
    	AppLogger.error("Override the doBackground() method!!!!!!!");
        return null;
    }
}
