/*
 * Holds two shared InstanceSchema objects created once when the class is initialized: the lite one
 * is constructed directly and the full one is loaded by class name. Both getters return these
 * cached objects.
 */
package unnamed;

public final class ProtobufSchemas2 {

  public static final InstanceSchema fullSchema = createFullSchema();
  public static final InstanceSchema liteSchema = new LiteInstanceSchema();

  public static InstanceSchema getFullSchema() {
    return fullSchema;
  }

  public static InstanceSchema getLiteSchema() {
    return liteSchema;
  }

  // Loaded reflectively; null when the full runtime is not on the class path.
  public static InstanceSchema createFullSchema() {
    try {
      Class<?> clazz =
          Class.forName("com.google.protobuf.NewInstanceSchemaFull");
      return (InstanceSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
