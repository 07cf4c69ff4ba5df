/*
 * Loads the native library named by DSO_NAME through NativeLibraries; DEPENDENCIES is an empty
 * list that cannot be modified.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImagePipelineNativeLoader {
  public static final String DSO_NAME = "imagepipeline";
  public static final List<String> DEPENDENCIES = Collections.unmodifiableList(new ArrayList<String>());

  public static void load() {
    NativeLibraries.loadLibrary(DSO_NAME);
  }
}
