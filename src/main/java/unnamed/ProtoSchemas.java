/*
 * Holds the lite extension schema and, when the full protobuf runtime can be loaded by reflection
 * at class initialization, the full one. getFullSchema turns a failed load into an
 * IllegalStateException at the point of use rather than at class load.
 */
package unnamed;

public final class ProtoSchemas {
    public static final ExtensionSchema<?> LITE_SCHEMA = new ExtensionSchemaLite();
    public static final ExtensionSchema<?> FULL_SCHEMA = loadFullSchema();

    public static ExtensionSchema<?> getFullSchema() {
        ExtensionSchema<?> schema = FULL_SCHEMA;
        if (schema != null) {
            return schema;
        }
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }

    public static ExtensionSchema<?> getLiteSchema() {
        return LITE_SCHEMA;
    }

    // the full runtime is optional; null when only the lite runtime is present
    public static ExtensionSchema<?> loadFullSchema() {
        try {
            // Any exception during loading, such as a missing class or a constructor failure,
            // falls through to null.
            return (ExtensionSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
