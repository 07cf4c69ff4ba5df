/*
 * Wraps another JsonAdapter so that a JSON null reads as null and a null value writes as JSON
 * null, passing each non-null case to the wrapped adapter.
 */
package unnamed;

import java.io.IOException;

public final class NullSafeJsonAdapter<T> extends JsonAdapter<T> {
  public final JsonAdapter<T> wrapped;

  public NullSafeJsonAdapter(JsonAdapter<T> wrapped) {
    this.wrapped = wrapped;
  }

  public JsonAdapter<T> delegate() {
    return wrapped;
  }

  @Override public T fromJson(JsonReader reader) throws IOException {
    // Peeking does not consume the token, so the wrapped adapter still reads the whole value.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    return wrapped.fromJson(reader);
  }

  @Override public void toJson(JsonWriter writer, T value) throws IOException {
    if (value == null) {
      writer.nullValue();
    } else {
      wrapped.toJson(writer, value);
    }
  }

  @Override public String toString() {
    return wrapped + ".nullSafe()";
  }
}
