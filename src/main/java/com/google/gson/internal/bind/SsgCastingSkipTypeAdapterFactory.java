/*
 * Wraps whichever adapter Gson would otherwise use for a type. Reading first parses one whole JSON
 * value into a tree, then lets the wrapped adapter convert it, and turns a rejection into null.
 */
package com.google.gson.internal.bind;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The app's own Gson factory, beside SsgRuntimeTypeAdapterFactory: a value whose JSON type does
 * not fit the declared type (an object where a string is expected, text in a number field, ...)
 * reads as null instead of failing the whole parse, so a field the server sends in another form is
 * skipped and the rest of the object still loads. A skipped primitive field keeps its default.
 * Writing is left to the normal adapter.
 */
public final class SsgCastingSkipTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the wrapped adapter is the next one in line
        // and the wrapper never wraps itself.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                // The value leaves the stream before conversion, so after a failure the reader
                // already stands past it and the enclosing object reads on.
                JsonElement element = Streams.parse(in);
                try {
                    return delegate.fromJsonTree(element);
                } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
                    return null;
                }
            }
        };
    }
}
