/*
 * Holds two schema factories created once when the class loads. The full one is instantiated by
 * class name through reflection, and the lite one is constructed directly.
 */
package unnamed;

public final class ProtobufSchemas {
  // Loaded reflectively; null when the class is not present.
  public static final InstanceFactory fullSchema = loadFullSchema();
  public static final InstanceFactory liteSchema = new MutableInstanceFactory();

  public static InstanceFactory getFullSchema() {
    return fullSchema;
  }

  public static InstanceFactory getLiteSchema() {
    return liteSchema;
  }

  public static InstanceFactory loadFullSchema() {
    try {
      return (InstanceFactory)
          Class.forName("com.google.crypto.tink.shaded.protobuf.NewInstanceSchemaFull")
              .getDeclaredConstructor()
              .newInstance();
    } catch (Exception e) {
      // Any failure, not only a missing class, yields null here, so callers of getFullSchema must
      // handle null.
      return null;
    }
  }
}
