/*
 * A String-to-Object map built on ArrayMap, whose getters read a stored value as a String, int or
 * boolean. Each getter falls back to a default when the key is absent or the value does not
 * convert.
 */
package unnamed;

import androidx.collection.ArrayMap;

/**
 * Parameters of a network request, key to value, in insertion order as ArrayMap keeps them.
 * Values are Strings, numbers, booleans or JSON elements; the typed getters convert where the
 * stored type differs.
 */
public class RequestParams extends ArrayMap<String, Object> {

    public static RequestParams create() {
        return new RequestParams();
    }

    /**
     * Returns the raw value with no conversion; the result is null both when the key is absent and
     * when null was stored.
     */
    public Object getObject(String key) {
        return super.get(key);
    }

    /**
     * The value as text: a String as it is, any other value by its toString, "" when absent (the
     * requests that always send a key, such as ckwhere, send it empty).
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        Object value = super.get(key);
        if (value == null) {
            return defaultValue;
        }
        // A stored Integer 5 comes back as "5". A JSON element comes back as its JSON text, so a
        // string primitive keeps its quotes.
        return value instanceof String ? (String) value : String.valueOf(value);
    }

    /**
     * A number's int value, or a String parsed as an int; otherwise defaultValue.
     */
    public int getInt(String key, int defaultValue) {
        Object value = super.get(key);
        if (value instanceof Number) {
            // intValue truncates, so a stored 3.9 gives 3.
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                // Surrounding whitespace is trimmed first, so " 42 " gives 42, while "4.2" or ""
                // fail to parse and give defaultValue.
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * A Boolean as it is, or a String read as "true"; false when absent.
     */
    public boolean getBoolean(String key) {
        Object value = super.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // parseBoolean ignores case, so "TRUE" counts as true; a value of any other type, a number
        // included, gives false.
        return value instanceof String && Boolean.parseBoolean((String) value);
    }
}
