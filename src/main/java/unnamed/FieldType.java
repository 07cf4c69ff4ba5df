/*
 * Lists field value types, each carrying a default value; ENUM and MESSAGE carry null, and
 * BYTE_STRING carries ByteString.EMPTY.
 */
package unnamed;

public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(0F),
    DOUBLE(0D),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Object defaultValue;

    private FieldType(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
