package unnamed;

import androidx.annotation.NonNull;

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
            sb.append(key);
            sb.append("\":");
            if (value == null) {
                sb.append("null");
            } else {
                sb.append("\"");
                // Keys and values go in as they are, with no escaping; a null value becomes JSON
                // null, e.g. {"a":"1","b":null}.
                sb.append(value);
                sb.append("\"");
            }
            first = false;
        }
        sb.append("}");
    }
}
