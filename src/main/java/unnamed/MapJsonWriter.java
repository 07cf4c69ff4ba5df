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
        if (s == null) {
            sb.append("null");
            return;
        }
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
    }
}
