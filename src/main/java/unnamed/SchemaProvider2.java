package unnamed;

/** Holds the full-runtime schema, if it can be loaded, and the lite schema. */
public final class SchemaProvider2{

  /**
   * Resolved once when the class is initialized. Every later call returns that same result.
   */
  public static final MessageSchema6 fullSchema = getSchemaForFullRuntime();
  public static final MessageSchema6 liteSchema = new MessageSchema6();

  /**
   * Gets the schema for the full runtime, or {@code null} if full runtime not available.
   */
  private static MessageSchema6 getSchemaForFullRuntime() {
    try {
      Class<?> clz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
      return (MessageSchema6) clz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Gets the schema for the full runtime, or {@code null} if it is unavailable.
   */
  public static MessageSchema6 getFullSchema() {
    return fullSchema;
  }

  /** Gets the schema for the lite runtime. */
  public static MessageSchema6 getLiteSchema() {
    return liteSchema;
  }

}
