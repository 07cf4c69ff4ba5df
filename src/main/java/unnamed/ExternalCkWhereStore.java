/*
 * Keeps one process-wide inflow code. The first getInstance call creates the holder under the
 * class lock. The setter replaces the code, and readers get whatever was set last, or null before
 * any set.
 */
package unnamed;

/**
 * The inflow code (ckwhere) that an external link or deep link brought the app in with, kept for
 * the requests made afterwards.
 */
public final class ExternalCkWhereStore {
    private static ExternalCkWhereStore sInstance;

    private String externalCkWhere;

    public static synchronized ExternalCkWhereStore getInstance() {
        if (sInstance == null) {
            sInstance = new ExternalCkWhereStore();
        }
        return sInstance;
    }

    public String getExternalCkWhere() {
        return externalCkWhere;
    }

    public void setExternalCkWhere(String ckWhere) {
        this.externalCkWhere = ckWhere;
    }
}
