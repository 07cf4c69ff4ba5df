package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Registry of extensions, with a shared empty read-only instance. */
public final class ExtensionRegistryLite3{

  /**
   * Returns a new instance of the registry, created by {@link ExtensionRegistryFactory}.
   */
  public static ExtensionRegistryLite3 newInstance() {
    // The registry's kind is decided by ExtensionRegistryFactory, not by this class.
    return ExtensionRegistryFactory.create();
  }

  /** Construct a new, empty instance. */
  public ExtensionRegistryLite3() {
    this.extensions = new HashMap<Object, ProtoSyntax3.GeneratedExtension<?, ?>>();
  }

  /** Construct an instance backed by an immutable empty map. */
  public ExtensionRegistryLite3(boolean empty) {
    // The flag is not read. Any instance built here has a map that throws
    // UnsupportedOperationException on additions, so it can only be shared read-only.
    this.extensions = Collections.emptyMap();
  }

  public final Map<Object, ProtoSyntax3.GeneratedExtension<?, ?>> extensions;
  public static final Class<?> extensionClass = loadExtensionClass();
  public static final ExtensionRegistryLite3 emptyRegistry = new ExtensionRegistryLite3(true);

  public static Class<?> loadExtensionClass() {
    try {
      return Class.forName("com.google.protobuf.Extension");
    } catch (ClassNotFoundException e) {
      // Class not on the classpath.
    }
    // Null when the class cannot be loaded, so callers must check before use.
    return null;
  }
}
