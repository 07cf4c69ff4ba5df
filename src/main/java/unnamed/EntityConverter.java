/*
 * Converts two kinds of input into JsValue trees: ProductItem entities, dispatched on a numeric
 * type code, and plain Java objects, dispatched on their runtime class. Both methods recurse into
 * nested lists, and fromObject also into maps, so nested structures convert depth first. A null
 * input becomes UNDEFINED for entities but NULL for objects. Any unrecognized code or class throws
 * IllegalArgumentException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EntityConverter {

    /**
     * Converts an entity into a value by its type code.
     */
    @SuppressWarnings("unchecked")
    public static JsValue fromEntity(ProductItem value) {
        if (value == null) {
            return JsValue.UNDEFINED;
        }
        // type codes: 2 string, 3 number, 4 boolean, 5 named list
        switch (value.getType()) {
            case 2: {
                // A missing string yields NOT_SET, while a missing number or boolean yields a
                // wrapper holding null.
                return value.hasStringValue() ? new StringValue(value.getStringValue()) : JsValue.NOT_SET;
            }
            case 3: {
                return value.hasNumberValue() ? new NumberValue(value.getNumberValue()) : new NumberValue(null);
            }
            case 4: {
                return value.hasBoolValue() ? new BooleanValue(value.getBoolValue()) : new BooleanValue(null);
            }
            case 5: {
                List<ProductItem> list = value.getValues();
                List<JsValue> args = new ArrayList<>();
                for (ProductItem item : list) {
                    // Each child converts recursively, so a null child becomes UNDEFINED rather
                    // than being skipped.
                    args.add(fromEntity(item));
                }
                return new NamedListValue(value.getName(), args);

            }
            default: {
                throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
            }
        }
    }

    /**
     * Value can be a String, Double, Long, Integer, Boolean, Map or List
     *
     * @return JsValue instance
     */
    @SuppressWarnings("unchecked")
    public static JsValue fromObject(Object value) {
        if (value == null) {
            return JsValue.NULL;
        }
        if (value instanceof String) {
            return new StringValue((String) value);
        }
        else if (value instanceof Double) {
            return new NumberValue((Double) value);
        }
        else if (value instanceof Long) {
            // Long and Integer widen to double, so longs beyond 2^53 lose precision.
            return new NumberValue(((Long) value).doubleValue());
        }
        else if (value instanceof Integer){
            return new NumberValue(((Integer) value).doubleValue());
        }
        else if (value instanceof Boolean) {
            return new BooleanValue((Boolean) value);
        }
        else if (value instanceof Map) {
            JsonMap result = new JsonMap();
            Map<Object, Object> map = (Map<Object, Object>) value;
            for (Object key : map.keySet()) {
                // Each value converts before its key is checked, and an entry with a null key is
                // then dropped; a non-string key uses toString, so Integer key 7 becomes "7".
                JsValue item = fromObject(map.get(key));
                String convertedKey = null;
                if (key != null) {
                    if (!(key instanceof String)) {
                        convertedKey = key.toString();
                    } else {
                        convertedKey = (String) key;
                    }
                    result.put(convertedKey, item);
                }
            }
            return result;
        }
        else if (value instanceof List) {
            JsonList result = new JsonList();
            List<Object> list = (List<Object>) value;
            for (Object element : list) {
                JsValue item = fromObject(element);
                // Appending at the current size keeps the source order, and null elements become
                // NULL.
                result.add(result.size(), item);
            }
            return result;
        } else {
            throw new IllegalArgumentException("Invalid value type");
        }
    }

}
