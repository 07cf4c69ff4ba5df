package unnamed;

import java.io.IOException;

/** Interface for loading a native library. */
public interface NativeLibraryLoader {

  /**
   * Flags is a bit set; SKIP_MERGED_JNI_ONLOAD is bit 0, value 1.
   */
  boolean loadLibrary(String shortName, int flags);

  String getLibraryPath(String shortName) throws IOException;

  int getSoSourcesVersion();

  int SKIP_MERGED_JNI_ONLOAD = 1 << 0;
}
