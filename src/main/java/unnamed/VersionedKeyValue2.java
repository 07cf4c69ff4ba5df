/*
 * Message with an int version (field 1) and a KeyValuePair keyValue (field 2), built on the
 * GeneratedMessage2 runtime. Builder setters call copyOnWrite and then change the builder's
 * instance through the static helpers; the parse methods and newBuilder all start from
 * DEFAULT_INSTANCE, created and registered once in the static block. dispatch is how the runtime
 * asks for new instances, builders, field layout, the default instance and the parser, which is
 * built lazily on first request.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class VersionedKeyValue2 extends
        GeneratedMessage2<
                VersionedKeyValue2,
                VersionedKeyValue2.Builder>
        implements VersionedKeyValueOrBuilder {

    /**
     * Getters read straight from the wrapped instance; every setter and clear calls copyOnWrite
     * before changing it, in that order.
     */
    public static final class Builder extends
            GeneratedBuilder<
                    VersionedKeyValue2, Builder>
            implements VersionedKeyValueOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * @return The keyValue.
         */
        @Override
        public KeyValuePair getKeyValue() {
            return instance.getKeyValue();
        }

        /**
         * @param value The keyValue value to set.
         * @return This builder for chaining.
         */
        public Builder setKeyValue(KeyValuePair value) {
            copyOnWrite();
            setKeyValue3(instance, value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearKeyValue() {
            copyOnWrite();
            clearKeyValue3(instance);
            return this;
        }

        /**
         * @return The version.
         */
        @Override
        public int getVersion() {
            return instance.getVersion();
        }

        /**
         * @param value The version value to set.
         * @return This builder for chaining.
         */
        public Builder setVersion(int value) {
            copyOnWrite();
            setVersion3(instance, value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearVersion() {
            copyOnWrite();
            clearVersion3(instance);
            return this;
        }
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Defaults to 0, which clearVersion3 restores.
     */
    private int version_;
    /**
     * These static helpers let Builder change the private fields of its instance.
     */
    public static void setVersion3(VersionedKeyValue2 object, int value) {
        object.setVersion3(value);
    }
    public final void setVersion3(int value) {
        version_ = value;
    }
    public static void clearVersion3(VersionedKeyValue2 object) {
        object.clearVersion3();
    }
    public final void clearVersion3() {
        version_ = 0;
    }

    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    /**
     * Starts as KeyValuePair.EMPTY, not null.
     */
    private KeyValuePair keyValue_ = KeyValuePair.EMPTY;
    public static void setKeyValue3(VersionedKeyValue2 object, KeyValuePair value) {
        object.setKeyValue3(value);
    }

    public final void setKeyValue3(KeyValuePair value) {
        // getClass() throws NullPointerException on a null value before the field is touched, so
        // this setter never stores null.
        value.getClass();
        keyValue_ = value;
    }

    public static void clearKeyValue3(VersionedKeyValue2 object) {
        object.clearKeyValue3();
    }

    public final void clearKeyValue3() {
        // Resets to the default instance's current value rather than to null.
        keyValue_ = getDefaultInstance().getKeyValue();
    }

    /**
     * @return The keyValue.
     */
    @Override
    public KeyValuePair getKeyValue() {
        return keyValue_;
    }

    @Override
    public int getVersion() {
        return version_;
    }

    public static VersionedKeyValue2 parseFrom(KeyValuePair data)
            throws InvalidProtoException {
        // Each parseFrom and parseDelimitedFrom overload hands DEFAULT_INSTANCE to
        // GeneratedMessage2 as the prototype, passing the extension registry on where one is
        // given.
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VersionedKeyValue2 parseFrom(KeyValuePair data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtoException {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionedKeyValue2 parseFrom(byte[] data)
            throws InvalidProtoException {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VersionedKeyValue2 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtoException {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionedKeyValue2 parseFrom(ByteBuffer data)
            throws InvalidProtoException {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VersionedKeyValue2 parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtoException {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionedKeyValue2 parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionedKeyValue2 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionedKeyValue2 parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessage2.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionedKeyValue2 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage2.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionedKeyValue2 parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionedKeyValue2 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Creates the builder through DEFAULT_INSTANCE rather than calling the Builder constructor
        // directly.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VersionedKeyValue2 prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dispatch(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Each case returns at once; any other MethodToInvoke value reaches the
        // UnsupportedOperationException below.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // A fresh instance has version 0 and keyValue EMPTY.
                return new VersionedKeyValue2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Backing field names in field-number order: version_ for 1, keyValue_ for 2.
                Object[] objects = new Object[] {
                        "version_",
                        "keyValue_",
                };
                Object info =
                        GeneratedMessage2.newMessageInfo(
                                DEFAULT_INSTANCE,
                                "",
                                objects);
                return info;
            case GET_DEFAULT_INSTANCE:
                // Returns the shared default; changing its keyValue would also change what
                // clearKeyValue3 resets to.
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without a lock and
                // again inside the class lock, so only one InstanceParser is created and every
                // thread sees it fully built.
                Parser<VersionedKeyValue2> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new InstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1 and ignores SET_MEMOIZED_IS_INITIALIZED, so nothing is stored
                // per instance.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final VersionedKeyValue2 DEFAULT_INSTANCE;

    static {
        // Runs at class initialization, before any static method here can read DEFAULT_INSTANCE,
        // and registers the instance under this class with the runtime.
        DEFAULT_INSTANCE = new VersionedKeyValue2();
        GeneratedMessage2.registerDefaultInstance(
                VersionedKeyValue2.class, DEFAULT_INSTANCE);
    }

    public static VersionedKeyValue2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request.
     */
    private static volatile Parser<VersionedKeyValue2> PARSER;

    public static Parser<VersionedKeyValue2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
