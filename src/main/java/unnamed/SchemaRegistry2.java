/*
 * Caches one schema per message class for the whole process, building each through
 * ProtoSchemaFactory the first time that class is asked for.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry2 {
    public static final SchemaRegistry2 INSTANCE = new SchemaRegistry2();
    public static SchemaRegistry2 getInstance() {
        return INSTANCE;
    }

    public final SchemaFactory schemaFactory;
    public final ConcurrentMap<Class<?>, Schema2<?>> schemaCache = new ConcurrentHashMap<>();

    public SchemaRegistry2() {
        this.schemaFactory = new ProtoSchemaFactory();
    }

    @SuppressWarnings("unchecked")
    public <T> Schema2<T> getSchema(Class<T> messageType) {
        ProtoBytes.checkNotNullWithMessage(messageType, "messageType");
        // Reads without locking; two threads missing together may both build a schema, but
        // putIfAbsent keeps whichever arrived first, so every caller gets the same cached one.
        Schema2<T> schema =  (Schema2<T>) schemaCache.get(messageType);
        if (schema == null) {
            schema = schemaFactory.getTypeAdapter(messageType);
            ProtoBytes.checkNotNullWithMessage(messageType, "messageType");
            ProtoBytes.checkNotNullWithMessage(schema, "schema");
            Schema2<T> existing = (Schema2<T>) schemaCache.putIfAbsent(messageType, schema);
            return existing != null ? existing : schema;
        } else {
            return schema;
        }
    }

    public <T> Schema2<T> getSchema(T toSerialize) {
        // Looks up by runtime class, so a subclass instance gets its own schema; a null argument
        // throws NullPointerException.
        return getSchema((Class<T>)toSerialize.getClass());
    }
}
