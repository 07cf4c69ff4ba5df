package unnamed;

public final class SchemaRegistry {

  /** Singleton instance of the full schema implementation. */
  public static final NewInstanceSchema FULL_SCHEMA = loadFullSchema();

  /** Singleton instance of the lite schema implementation. */
  public static final NewInstanceSchema LITE_SCHEMA = new NewInstanceSchemaLite();

  /**
   * This may return null when the full schema class could not be loaded.
   */
  public static NewInstanceSchema getFullSchema() {
    return FULL_SCHEMA;
  }

  public static NewInstanceSchema getLiteSchema() {
    return LITE_SCHEMA;
  }

  /** Loads the full runtime schema implementation if present. */
  public static NewInstanceSchema loadFullSchema() {
    // The class is looked up by name so that a missing full runtime gives null instead of an
    // error. Any failure in the constructor also gives null.
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
      return (NewInstanceSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception thrown) {
      return null;
    }
  }
}
