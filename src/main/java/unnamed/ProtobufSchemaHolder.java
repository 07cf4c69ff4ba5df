/*
 * Holds the lite ValueResolver, plus the full one when the full protobuf runtime class can be
 * loaded reflectively.
 */
package unnamed;

public final class ProtobufSchemaHolder {
    public static final ValueResolver fullSchema;
    public static final ValueResolver liteSchema = new LiteValueResolver();

    static {
        ValueResolver valueResolver;
        // Any failure to find or construct the class leaves fullSchema null instead of failing
        // class initialisation. getFullSchema then throws.
        try {
            valueResolver = (ValueResolver) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            valueResolver = null;
        }
        fullSchema = valueResolver;
    }

    public static ValueResolver getFullSchema() {
        ValueResolver valueResolver = fullSchema;
        if (valueResolver != null) {
            return valueResolver;
        }
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }

    public static ValueResolver getLiteSchema() {
        return liteSchema;
    }
}
