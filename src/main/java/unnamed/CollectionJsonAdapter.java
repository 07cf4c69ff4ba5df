/*
 * Converts between JSON arrays and Java Lists, Collections or Sets by running a per-element
 * JsonAdapter over each entry. FACTORY answers adapter requests. A raw List or Collection gets an
 * adapter that fills an ArrayList, and a Set gets one that fills a LinkedHashSet, each wrapped by
 * nullSafe. Other types, or any request carrying annotations, get null so that another factory can
 * respond. Subclasses only choose which collection to create.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A {@link JsonAdapter} that reads and writes a Java {@code Collection} as a JSON array.
 */
public abstract class CollectionJsonAdapter<C extends Collection<T>, T> extends JsonAdapter<C> {
  public static final Factory FACTORY = new Factory() {
    @Override public JsonAdapter<?> create(
        Type type, Set<? extends Annotation> annotations, AdapterLookup adapterLookup) {
      Class<?> rawType = Types.getRawType(type);
      // Annotated requests are left to other factories, even for collection types.
      if (!annotations.isEmpty()) return null;
      if (rawType == List.class || rawType == Collection.class) {
        return newListAdapter(type, adapterLookup).nullSafe();
      } else if (rawType == Set.class) {
        return newSetAdapter(type, adapterLookup).nullSafe();
      }
      return null;
    }
  };

  public final JsonAdapter<T> elementAdapter;

  public CollectionJsonAdapter(JsonAdapter<T> elementAdapter) {
    this.elementAdapter = elementAdapter;
  }

  @Override public C fromJson(JsonReader reader) throws IOException {
    // A fresh collection is made on each call. The loop reads elements until the array ends, so
    // [1,2] gives two add calls and [] gives an empty collection.
    C result = newCollection();
    reader.beginArray();
    while (reader.hasNext()) {
      result.add(elementAdapter.fromJson(reader));
    }
    reader.endArray();
    return result;
  }

  @Override public void toJson(JsonWriter writer, C value) throws IOException {
    writer.beginArray();
    for (T element : value) {
      elementAdapter.toJson(writer, element);
    }
    writer.endArray();
  }

  public abstract C newCollection();

  @Override public String toString() {
    return elementAdapter + ".collection()";
  }

  public static <T> JsonAdapter<Collection<T>> newListAdapter(Type type,
      AdapterLookup adapterLookup) {
    // For List, Collection and Set requests alike, the element type is read as the Collection type
    // parameter.
    Type elementType = Types.collectionElementType(type, Collection.class);
    JsonAdapter<T> elementAdapter = adapterLookup.adapter(elementType);
    return new CollectionJsonAdapter<Collection<T>, T>(elementAdapter) {
      @Override public Collection<T> newCollection() {
        return new ArrayList<>();
      }
    };
  }

  public static <T> JsonAdapter<Set<T>> newSetAdapter(Type type,
      AdapterLookup adapterLookup) {
    Type elementType = Types.collectionElementType(type, Collection.class);
    JsonAdapter<T> elementAdapter = adapterLookup.adapter(elementType);
    return new CollectionJsonAdapter<Set<T>, T>(elementAdapter) {
      @Override public Set<T> newCollection() {
        // LinkedHashSet keeps the JSON order and keeps only the first of any repeated elements.
        return new LinkedHashSet<>();
      }
    };
  }
}
