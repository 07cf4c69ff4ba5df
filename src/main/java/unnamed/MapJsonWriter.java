package unnamed;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import java.util.HashMap;

public class MapJsonWriter {
    public static void writeStringMapToJson(@NonNull StringBuilder sb, @NonNull HashMap<String, String> map) {
        sb.append("{");
        boolean first = true;
        // Keys follow HashMap order, so the field order is not fixed.
        for (String key : map.keySet()) {
            if (!first) {
                sb.append(",");
            }
            String value = map.get(key);
            sb.append("\"");
            appendEscaped(sb, key);
            sb.append("\":");
            if (value == null) {
                sb.append("null");
            } else {
                sb.append("\"");
                // Keys and values are escaped as JSON strings; a null value becomes JSON
                // null, e.g. {"a":"1","b":null}.
                appendEscaped(sb, value);
                sb.append("\"");
            }
            first = false;
        }
        sb.append("}");
    }

    private static void appendEscaped(StringBuilder sb, String s) {
        // JSONObject.quote escapes the text as a JSON string; the caller writes the quotes
        String quoted = JSONObject.quote(String.valueOf(s));
        sb.append(quoted, 1, quoted.length() - 1);
    }
}
