/*
 * Provides the two map schemas. The full one is created by reflection when the class loads and is
 * null if that class is absent or fails to construct. The lite one is always built.
 */
package unnamed;

public final class MapFieldSchemas {
    public static final MapSchema FULL_SCHEMA = loadFullSchema();
    public static final MapSchema LITE_SCHEMA = new LiteMapSchema();

    public static MapSchema getFullSchema() {
        return FULL_SCHEMA;
    }

    public static MapSchema getLiteSchema() {
        return LITE_SCHEMA;
    }

    public static MapSchema loadFullSchema() {
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
            return (MapSchema) clazz.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
