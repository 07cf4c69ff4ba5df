/*
 * Stand-in for the try-on kit's native library loader. The kit's native libraries (hair tracker,
 * renderer) are not served by any registry and are not part of this build, so there is nothing to
 * load: the kit's native methods stay unbound and fail with UnsatisfiedLinkError when called.
 * Written from the callers in com.selverel.hairtracker.api.MFEHairView.
 */
package com.selverel.mfemakeuphairkit;

public final class NativeLibraryLoader {

    private NativeLibraryLoader() {
    }

    public static void load() {
        // No native library ships with this build.
    }
}
