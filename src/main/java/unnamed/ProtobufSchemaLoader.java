package unnamed;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProtobufSchemaLoader {
  // The full schema is loaded by reflection and is null when it is not available.
  // The lite schema needs no setup and is created directly.
  public static final ExtensionSchema<?> fullSchema = loadFullSchema();
  public static final ExtensionSchema<?> emptySchema = new ExtensionSchemaLite();
  /**
  * Gets the Full ExtensionSchema.
  */
  public static ExtensionSchema<?> getFullSchema() {
    // Null here means the reflective load in loadFullSchema failed, so callers get a clear error
    // instead of a null schema.
    if (fullSchema != null) {
      return fullSchema;
    }
    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
  }

  public static ExtensionSchema<?> getEmptySchema() {
    return emptySchema;
  }

  /**
   * Loads the Full ExtensionSchema using reflection, or returns null if that fails.
   */
  public static ExtensionSchema<?> loadFullSchema() {
    try {
      Class<?> clazz =
          Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionSchemaFull");
      return (ExtensionSchema<?>) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
