/*
 * Holds one value through three soft references to the same object, so the garbage collector may
 * reclaim it under memory pressure. get reads the value through primary, and clear releases all
 * three.
 */
package unnamed;

import java.lang.ref.SoftReference;

public class SoftRefHolder<T> {
    public SoftReference<T> primary = null;
    public SoftReference<T> secondary = null;
    public SoftReference<T> tertiary = null;

    public void clear() {
        SoftReference<T> softReference = this.primary;
        if (softReference != null) {
            softReference.clear();
            this.primary = null;
        }
        SoftReference<T> softReference2 = this.secondary;
        if (softReference2 != null) {
            softReference2.clear();
            this.secondary = null;
        }
        SoftReference<T> softReference3 = this.tertiary;
        if (softReference3 != null) {
            softReference3.clear();
            this.tertiary = null;
        }
    }

    public T get() {
        SoftReference<T> softReference = this.primary;
        if (softReference == null) {
            // Returns null before any set and after clear; a set reference can also yield null
            // once the collector reclaims the value.
            return null;
        }
        return softReference.get();
    }

    public void set(T obj) {
        this.primary = new SoftReference<>(obj);
        this.secondary = new SoftReference<>(obj);
        this.tertiary = new SoftReference<>(obj);
    }
}
