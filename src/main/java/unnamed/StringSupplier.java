/*
 * Each get returns PreferenceFlag.create with the key and secure flag fixed at construction.
 */
package unnamed;

public final class StringSupplier implements ValueSupplier {
    public final String key;
    public final boolean secure;

    public StringSupplier(String key, boolean secure) {
        this.key = key;
        // stored as passed
        this.secure = secure;
    }

    @Override
    public final Object get() {
        return PreferenceFlag.create(this.key, this.secure);
    }
}
