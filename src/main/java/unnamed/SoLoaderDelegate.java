/*
 * Adapts the NativeLibraryLoader contract to SoLoader's static methods, passing each call straight
 * through.
 */
package unnamed;

import com.facebook.soloader.SoLoader;

import java.io.IOException;

public class SoLoaderDelegate implements NativeLibraryLoader {
    /**
     * Only the lowest bit of flags is examined and all other bits are dropped. For example, flags
     * 3 becomes 16 and flags 2 becomes 0.
     */
    @Override
    public boolean loadLibrary(String alias, int flags) {
        // bit 1 of the caller's flags maps to SoLoader flag 16
        return SoLoader.loadLibrary(alias, ((flags & 1) != 0 ? 16 : 0) | 0);
    }

    @Override
    public String getLibraryPath(String alias) throws IOException {
        return SoLoader.getLibraryPath(alias);
    }

    @Override
    public int getSoSourcesVersion() {
        return SoLoader.getSoSourcesVersion();
    }
}
