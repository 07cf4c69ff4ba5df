package unnamed;

/**
 * Each constant carries the value a field of that type holds when unset.
 */
public enum JavaType {
    INT(0),
    LONG(0L),
    FLOAT(0F),
    DOUBLE(0D),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    /**
     * ENUM and MESSAGE have no shared default, so they carry null.
     */
    ENUM(null),
    MESSAGE(null);

    JavaType(final Object defaultDefault) {
        this.defaultDefault = defaultDefault;
    }

    /**
     * The default default value for fields of this type, if it's a primitive type.
     */
    public final Object defaultDefault;
}
