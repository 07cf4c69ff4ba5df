/*
 * Contract for a store of latitude, longitude and string key-value data, with a dirty flag and a
 * sync step.
 */
package unnamed;

public interface LocationStore {
    void setLatitude(Double latitude);

    Double getLatitude();

    void setLongitude(Double longitude);

    Double getLongitude();

    boolean isDirty();

    void set(String key, String value);

    String get(String key);

    void sync(BeaconDataListener listener);
}
