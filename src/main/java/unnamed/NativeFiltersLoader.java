/*
 * Loads the native library named native-filters through NativeLibraries.
 */
package unnamed;

public class NativeFiltersLoader {
    public static void load() {
        NativeLibraries.loadLibrary("native-filters");
    }
}
