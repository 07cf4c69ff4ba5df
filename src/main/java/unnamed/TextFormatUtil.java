/*
 * Builds a text-format style debug dump of a lite protobuf message by reflection. toDebugString
 * writes a "# name" header and calls printFields, which finds fields from the concrete class's
 * declared getters, decides which are set and hands each value to printField. printField formats
 * scalars, strings and bytes, and calls back into printFields for nested messages with the indent
 * raised by two. Extensions and unknown fields are appended after the named fields.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class TextFormatUtil {

    public static String toDebugString(MessageLite message, String messageName) {
        StringBuilder sb = new StringBuilder();
        sb.append("# ")
                .append(messageName);
        printFields(message, sb, 0);
        return sb.toString();
    }

    public static void printFields(MessageLite message, StringBuilder sb, int level) {
        // setters is filled with every declared method, not only setters, and a later method with
        // the same name replaces an earlier one. getters holds only no-argument methods. The
        // TreeSet makes fields print in alphabetical order of getter name.
        Map<String, Method> getters = new HashMap<>();
        Map<String, Method> setters = new HashMap<>();
        Set<String> getterNames = new TreeSet<>();

        for (Method method : message.getClass().getDeclaredMethods()) {
            setters.put(method.getName(), method);

            if (method.getParameterTypes().length == 0) {
                getters.put(method.getName(), method);

                if (method.getName().startsWith("get")) getterNames.add(method.getName());
            }
        }

        for (String getterName : getterNames) {
            String getterSuffix = getterName.startsWith("get") ? getterName.substring(3) : getterName;

            // List
            if (getterSuffix.endsWith("List") && !getterSuffix.endsWith("OrBuilderList") && !getterSuffix.equals("List")) {
                String fieldName = getterSuffix.substring(0, 1).toLowerCase() + getterSuffix.substring(1, getterSuffix.length() - 4);
                Method getter = getters.get(getterName);

                // Only an exact List return type counts; any other getter falls through to the
                // single-value path below.
                if (getter != null && getter.getReturnType().equals(List.class)) {
                    Object value = GeneratedMessageLite.invokeMethod(getter, message);
                    printField(sb, level, toSnakeCase(fieldName), value);
                    continue;
                }
            }

            // Map
            if (getterSuffix.endsWith("Map") && !getterSuffix.equals("Map")) {
                String fieldName = getterSuffix.substring(0, 1).toLowerCase() + getterSuffix.substring(1, getterSuffix.length() - 3);
                Method getter = getters.get(getterName);

                // Only a public, non-deprecated getter declared to return exactly Map is printed
                // here; any other getter falls through.
                if (getter != null && getter.getReturnType().equals(Map.class) && !getter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter.getModifiers())) {
                    Object value = GeneratedMessageLite.invokeMethod(getter, message);
                    printField(sb, level, toSnakeCase(fieldName), value);
                    continue;
                }
            }

            // A field is printed only if a method named set plus the suffix is declared; for
            // example, getUserId needs setUserId.
            Method setter = setters.get("set" + getterSuffix); if (setter == null) continue;

            // skip the Bytes getter when a plain getter for the same field exists
            if (getterSuffix.endsWith("Bytes") && getters.containsKey("get" + getterSuffix.substring(0, getterSuffix.length() - 5))) continue;

            String fieldName = getterSuffix.substring(0, 1).toLowerCase() + getterSuffix.substring(1);
            Method getter = getters.get("get" + getterSuffix);
            Method hasMethod = getters.get("has" + getterSuffix);

            if (getter == null) continue;

            Object value = GeneratedMessageLite.invokeMethod(getter, message);

            // If a has-method exists, its result decides. If not, the value is printed only when
            // isDefaultValue says it differs from the default.
            boolean toInclude = hasMethod == null ? !isDefaultValue(value) : (Boolean) GeneratedMessageLite.invokeMethod(hasMethod, message);

            if (toInclude) {
                printField(sb, level, toSnakeCase(fieldName), value);
            }
        }

        // Each extension is printed under its field number in brackets, for example [100].
        if (message instanceof GeneratedMessageLite.ExtendableMessage) {
            Iterator<?> extensionEntries = ((GeneratedMessageLite.ExtendableMessage) message).extensions.iterator();

            while (extensionEntries.hasNext()) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) extensionEntries.next();
                printField(sb, level, "[" + ((GeneratedMessageLite.ExtensionDescriptor) entry.getKey()).getNumber() + "]", entry.getValue());
            }
        }

        // The cast requires message to be a GeneratedMessageLite; any other MessageLite throws
        // ClassCastException here.
        UnknownFieldSetLite unknownFields = ((GeneratedMessageLite) message).unknownFields;
        if (unknownFields != null) unknownFields.printWithIndent(sb, level);
    }

    public static final void printField(StringBuilder sb, int level, String name, Object value) {
        // Lists and maps are flattened: each element or entry is printed under the same name at
        // the same level.
        if (value instanceof List) {
            for (Object o : (List) value) printField(sb, level, name, o);

            return;
        } else if (value instanceof Map) {
            for (Object o : ((Map) value).entrySet()) printField(sb, level, name, o);

            return;
        }

        // Every field starts on a new line indented by level spaces. For example, level 2, name id
        // and value 5 give a newline followed by "  id: 5".
        sb.append('\n');

        for (int i = 0; i < level; i++) sb.append(' ');

        sb.append(name);

        if (value instanceof String) {
            sb.append(": \"")
                    .append(TextFormatEscaper.escapeText((String) value))
                    .append('"');
        } else if (value instanceof ByteString) {
            sb.append(": \"")
                    .append(TextFormatEscaper.escapeBytes((ByteString) value))
                    .append('"');
        } else if (value instanceof GeneratedMessageLite) {
            sb.append(" {");
            // Nested messages are printed two spaces deeper and closed with a brace at this level.
            printFields((GeneratedMessageLite<?, ?>) value, sb, level + 2);
            sb.append("\n");
            for (int i = 0; i < level; i++) sb.append(' ');
            sb.append("}");
        } else if (value instanceof Map.Entry) {
            // A map entry prints as a block whose key and value lines sit two spaces deeper.
            sb.append(" {");
            {
                Map.Entry<?, ?> mapEntry = (Map.Entry<?, ?>) value;
                printField(sb, level + 2, "key", mapEntry.getKey());
                printField(sb, level + 2, "value", mapEntry.getValue());
            }
            sb.append("\n");
            for (int i = 0; i < level; i++) sb.append(' ');
            sb.append("}");
        } else {
            sb.append(": ")
                    .append(value.toString());
        }
    }

    /**
     * Treats as default: false, 0, 0.0, an empty string or bytes, the type's default instance
     * (compared by identity) and an enum with ordinal 0. Any other type returns false, so it
     * counts as set.
     */
    public static boolean isDefaultValue(Object o) {
        if (o instanceof Boolean) {
            return !((Boolean) o).booleanValue();
        } else if (o instanceof Integer) {
            return ((Integer) o).intValue() == 0;
        } else if (o instanceof Float) {
            return ((Float) o).floatValue() == 0.0f;
        } else if (o instanceof Double) {
            return ((Double) o).doubleValue() == 0.0f;
        } else if (o instanceof String) {
            return o.equals("");
        } else if (o instanceof ByteString) {
            return o.equals(ByteString.EMPTY);
        } else if (o instanceof MessageLite) {
            return o == ((MessageLite) o).getDefaultInstanceForType();
        } else if (o instanceof java.lang.Enum) {
            return ((java.lang.Enum) o).ordinal() == 0;
        }
        return false;
    }

    /**
     * Puts an underscore before each uppercase letter and lowercases it, so userId becomes
     * user_id. A leading capital gives a leading underscore: Id becomes _id.
     */
    public static final String toSnakeCase(String name) {
        StringBuilder result = new StringBuilder();

        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (Character.isUpperCase(c)) result.append("_");
            result.append(Character.toLowerCase(c));
        }

        return result.toString();
    }
}
