/*
 * Chooses a subtype by a label field in the JSON object. registerSubtype fills two maps. create
 * runs when Gson needs exactly the base type and turns those maps into one delegate adapter per
 * label and per subtype. The returned adapter reads the label to pick a delegate, and writes by
 * looking up the object's class. Subtypes registered after create has run for a Gson are not seen
 * by the adapters it already built.
 */
package com.google.gson.internal.bind;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's polymorphic type adapter factory for Gson, in the manner of Gson's
 * RuntimeTypeAdapterFactory (gson-extras): a JSON object of the base type is read as the subtype
 * registered for the value of its type field (e.g. "unitType"), and written with that field.
 * Request classes hand it to BaseNetRequest.createApiWithTypeAdapter.
 */
public final class SsgRuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
    private final Class<?> baseType;
    private final String typeFieldName;
    /**
     * Also governs writing: when it is set the label is not added, so the output carries the type
     * field only if the subtype has one.
     */
    private final boolean maintainType;
    private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
    private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();

    private SsgRuntimeTypeAdapterFactory(Class<?> baseType, String typeFieldName, boolean maintainType) {
        if (typeFieldName == null || baseType == null) {
            throw new NullPointerException();
        }
        this.baseType = baseType;
        this.typeFieldName = typeFieldName;
        this.maintainType = maintainType;
    }

    /**
     * @param maintainType true to keep the type field in the object handed to the subtype's
     *                     adapter (so the subtype can read it as a property too)
     */
    public static <T> SsgRuntimeTypeAdapterFactory<T> of(Class<T> baseType, String typeFieldName, boolean maintainType) {
        return new SsgRuntimeTypeAdapterFactory<>(baseType, typeFieldName, maintainType);
    }

    /**
     * Registers the subtype read for the given label. A label registered twice is an error; a
     * subtype may stand for several labels (UnitType maps several to one class) and is written
     * with the first.
     */
    public SsgRuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type, String label) {
        if (type == null || label == null) {
            throw new NullPointerException();
        }
        if (labelToSubtype.containsKey(label)) {
            throw new IllegalArgumentException("labels must be unique");
        }
        labelToSubtype.put(label, type);
        subtypeToLabel.putIfAbsent(type, label);
        return this;
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // Only the exact base class matches; a subtype or subclass asked for directly goes to
        // Gson's other factories.
        if (type == null || type.getRawType() != baseType) {
            return null;
        }
        final TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
        final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap<>();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new LinkedHashMap<>();
        for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
            // getDelegateAdapter skips this factory, so registering the base type itself as a
            // subtype does not loop back into this adapter.
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }

        // The adapter is wrapped in nullSafe, which reads a JSON null as null and writes a null
        // value as JSON null before these methods run.
        return new TypeAdapter<R>() {
            @Override
            public R read(JsonReader in) throws IOException {
                JsonElement jsonElement = jsonElementAdapter.read(in);
                if (jsonElement == null || jsonElement.isJsonNull()) {
                    return null;
                }
                // Without maintainType the label is removed from the parsed tree, so the subtype's
                // adapter never sees it. getAsJsonObject throws IllegalStateException when the
                // value is not an object.
                JsonElement labelJsonElement = maintainType
                        ? jsonElement.getAsJsonObject().get(typeFieldName)
                        : jsonElement.getAsJsonObject().remove(typeFieldName);
                if (labelJsonElement == null) {
                    throw new JsonParseException("cannot deserialize " + baseType
                            + " because it does not define a field named " + typeFieldName);
                }
                // getAsString also takes a number or boolean, so a label of 3 finds the subtype
                // registered as "3".
                String label = labelJsonElement.getAsString();
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) labelToDelegate.get(label);
                if (delegate == null) {
                    throw new JsonParseException("cannot deserialize " + baseType + " subtype named "
                            + label + "; did you forget to register a subtype?");
                }
                // Example with typeFieldName "unitType": {"unitType":"A","id":1} goes to the
                // adapter of the class registered as A, and that adapter receives {"id":1} unless
                // maintainType is set.
                return delegate.fromJsonTree(jsonElement);
            }

            @Override
            public void write(JsonWriter out, R value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                // Lookup is by exact runtime class, so an instance of a subclass of a registered
                // subtype is not found and throws below.
                Class<?> srcType = value.getClass();
                String label = subtypeToLabel.get(srcType);
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) subtypeToDelegate.get(srcType);
                if (delegate == null) {
                    throw new JsonParseException("cannot serialize " + srcType.getName()
                            + "; did you forget to register a subtype?");
                }
                // getAsJsonObject throws IllegalStateException if the subtype's adapter writes
                // something other than an object.
                JsonObject jsonObject = delegate.toJsonTree(value).getAsJsonObject();
                if (maintainType) {
                    Streams.write(jsonObject, out);
                    return;
                }
                // The label goes into a new object first, ahead of the subtype's fields; the
                // delegate's tree is only read.
                JsonObject clone = new JsonObject();
                if (jsonObject.has(typeFieldName)) {
                    throw new JsonParseException("cannot serialize " + srcType.getName()
                            + " because it already defines a field named " + typeFieldName);
                }
                clone.add(typeFieldName, new JsonPrimitive(label));
                for (Map.Entry<String, JsonElement> e : jsonObject.entrySet()) {
                    clone.add(e.getKey(), e.getValue());
                }
                Streams.write(clone, out);
            }
        }.nullSafe();
    }
}
