/*
 * Contract for registering and unregistering DiskTrimmable objects.
 */
package unnamed;

public interface DiskTrimmableRegistry {
    void registerDiskTrimmable(DiskTrimmable trimmable);

    void unregisterDiskTrimmable(DiskTrimmable trimmable);
}
