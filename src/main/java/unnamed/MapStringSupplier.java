/*
 * Reads, on every call, the string that the settings store's current map holds under the flag's
 * name.
 */
package unnamed;

public final class MapStringSupplier implements ValueSupplier {
    public final PreferenceFlag key;
    public final SettingsStore source;

    public MapStringSupplier(PreferenceFlag key, SettingsStore source) {
        this.key = key;
        this.source = source;
    }

    @Override
    public final Object supply() {
        PreferenceFlag key = this.key;
        // Returns null when the name is absent, and the cast fails if a non-string is stored.
        return (String) source.getValues().get(key.name);
    }
}
