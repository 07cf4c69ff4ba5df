/*
 * Converts between JSON arrays and Java arrays by running one element adapter on each element
 * between beginArray and endArray. FACTORY builds the adapter, and toString labels it after its
 * element adapter.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ArrayJsonAdapter extends eb5<Object>{
  /**
   * Returns null to decline, which happens when k1c.a finds no element type or any annotation is
   * present. Otherwise it looks up the element adapter and wraps the result with nullSafe so a
   * JSON null maps to a null array.
   */
  public static final eb5.e FACTORY = new eb5.e() {
    @Override public eb5<?> create(Type type, Set<? extends Annotation> annotations, cv6 moshi) {
      Type elementType = k1c.a(type);
      if (elementType == null) return null;
      if (!annotations.isEmpty()) return null;
      Class<?> elementClass = k1c.getRawType(elementType);
      eb5<Object> elementAdapter = moshi.adapter(elementType);
      return new ArrayJsonAdapter(elementClass, elementAdapter).nullSafe();
    }
  };

  public final Class<?> elementType;
  public final eb5<Object> elementAdapter;

  public ArrayJsonAdapter(Class<?> elementType, eb5<Object> elementAdapter) {
    this.elementType = elementType;
    this.elementAdapter = elementAdapter;
  }

  /**
   * Elements go into a list first because the count is known only after endArray.
   * Array.newInstance then sizes the array exactly, so three elements give a length-3 array. For a
   * primitive element class, Array.set unboxes each value.
   */
  @Override public Object fromJson(dc5 reader) throws IOException {
    List<Object> list = new ArrayList<>();
    reader.beginArray();
    while (reader.hasNext()) {
      list.add(elementAdapter.fromJson(reader));
    }
    reader.endArray();

    Object array = Array.newInstance(elementType, list.size());
    for (int i = 0; i < list.size(); i++) {
      Array.set(array, i, list.get(i));
    }
    return array;
  }

  /**
   * Array.getLength and Array.get work on both object and primitive arrays, so one loop serves
   * every element class. Primitive values are boxed before the element adapter sees them.
   */
  @Override public void toJson(oc5 writer, Object value) throws IOException {
    writer.beginArray();
    for (int i = 0, size = Array.getLength(value); i < size; i++) {
      elementAdapter.toJson(writer, Array.get(value, i));
    }
    writer.endArray();
  }

  @Override public String toString() {
    return elementAdapter + ".array()";
  }
}
