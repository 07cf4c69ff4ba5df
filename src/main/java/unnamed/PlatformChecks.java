/*
 * Decides whether raw memory access may be used, based on whether libcore.io.Memory loads and
 * whether Robolectric is on the classpath.
 */
package unnamed;

public final class PlatformChecks {
    public static final Class<?> MEMORY_CLASS = loadClassOrNull("libcore.io.Memory");
    public static boolean forceEnabled;
    public static final boolean isRobolectric;

    static {
        // forceEnabled is still false during class initialization, so isRobolectric reflects only
        // whether Robolectric loads.
        Class loadClassOrNull = loadClassOrNull("org.robolectric.Robolectric");
        boolean robolectricPresent = !forceEnabled && loadClassOrNull != null;
        isRobolectric = robolectricPresent;
    }

    @SuppressWarnings("unchecked")
    public static <T> Class<T> loadClassOrNull(String className) {
        // Any failure, linkage errors included, yields null instead of propagating.
        try {
            return (Class<T>) Class.forName(className);
        } catch (Throwable unused) {
            return null;
        }
    }

    public static Class<?> getMemoryClass() {
        return MEMORY_CLASS;
    }

    public static boolean useUnsafeMemory() {
        // forceEnabled wins; otherwise the Memory class must exist and Robolectric must be absent.
        return forceEnabled || (getMemoryClass() != null && !isRobolectric);
    }
}
