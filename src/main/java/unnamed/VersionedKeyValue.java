/*
 * Holds a message with two fields, an int version and a KeyValuePair payload, which start as 0 and
 * KeyValuePair.EMPTY. One default instance is built in the static block and registered with
 * GeneratedMessage2. Every parse and builder factory hands that instance to a GeneratedMessage2
 * helper. dispatch answers the generic operations the base class asks for: new instances,
 * builders, message info, the default instance and the parser. The Builder reads through its
 * instance and makes each change by calling copyOnWrite and then a static write or reset helper,
 * which calls the instance's setter or clearer.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Message holding a version number and a key-value payload.
 */
public final class VersionedKeyValue extends
        GeneratedMessage2<VersionedKeyValue, VersionedKeyValue.Builder> implements
        VersionedKeyValueOrBuilder {

    /**
     * The names array built in dispatch lists version_ before keyValue_, the same order as field
     * numbers 1 and 2.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * volatile lets the double-checked locking in the GET_PARSER case publish a fully built parser
     * to other threads.
     */
    private static volatile Parser<VersionedKeyValue> PARSER;
    private KeyValuePair keyValue_;
    private int version_;

    static {
        // This must be set before any factory runs, because the Builder constructor and every
        // parse method start from this object.
        DEFAULT_INSTANCE = new VersionedKeyValue();
        GeneratedMessage2.registerDefaultInstance(
                VersionedKeyValue.class, DEFAULT_INSTANCE);
    }

    public VersionedKeyValue() {
        // Starting at EMPTY means keyValue_ is never null; setKeyValue2 also rejects null.
        this.keyValue_ = KeyValuePair.EMPTY;
    }

    /**
     * Returns the same object as getDefaultInstance; the Builder constructor uses it.
     */
    public static VersionedKeyValue sharedInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * These static helpers give the Builder one route into the instance setters and clearers.
     */
    public static void writeVersion(VersionedKeyValue versionedKeyValue, int versionVal) {
        versionedKeyValue.setVersion2(versionVal);
    }

    public static void resetVersion(VersionedKeyValue versionedKeyValue) {
        versionedKeyValue.clearVersion2();
    }

    public static void writeKeyValue(VersionedKeyValue versionedKeyValue, KeyValuePair keyValuePair) {
        versionedKeyValue.setKeyValue2(keyValuePair);
    }

    public static void resetKeyValue(VersionedKeyValue versionedKeyValue) {
        versionedKeyValue.clearKeyValue2();
    }

    public final void clearKeyValue2() {
        // The payload goes back to the default instance's value, which the constructor set to
        // KeyValuePair.EMPTY, instead of becoming null.
        this.keyValue_ = getDefaultInstance().getKeyValue();
    }

    public final void clearVersion2() {
        // Zero is the version a new message starts with.
        this.version_ = 0;
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // The cast holds when createBuilder produces the object from dispatch's NEW_BUILDER case,
        // which is a Builder.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValue parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessage2.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VersionedKeyValue parseFrom(ByteBuffer byteBuffer) throws InvalidProtoException {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<VersionedKeyValue> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setKeyValue2(KeyValuePair keyValue) {
        // getClass() throws NullPointerException for a null argument, so a null payload is
        // rejected before the field is written.
        keyValue.getClass();
        this.keyValue_ = keyValue;
    }

    public final void setVersion2(int version) {
        this.version_ = version;
    }

    @Override
    public KeyValuePair getKeyValue() {
        return this.keyValue_;
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dispatch(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The field names are given in field-number order.
                return GeneratedMessage2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily created parser, guarded by double-checked locking.
                Parser parser = PARSER;
                // The field is checked once without the lock, so later calls skip synchronization
                // once a parser exists.
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        // The second check under the lock stops two racing threads from each
                        // creating and storing a parser.
                        if (parser == null) {
                            parser = new GeneratedMessage2.InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // This always reports the message as initialized (1), so no field is checked.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored, because the initialized state is fixed.
                return null;
            default:
                // Any operation not listed above is unsupported.
                throw new UnsupportedOperationException();
        }
    }

    public static Builder newBuilder(VersionedKeyValue versionedKeyValue) {
        // createBuilder receives the given message, unlike the no-argument newBuilder, which
        // starts from the default instance.
        return (Builder) DEFAULT_INSTANCE.createBuilder(versionedKeyValue);
    }

    public static VersionedKeyValue parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage2.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static VersionedKeyValue parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtoException {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static VersionedKeyValue parseFrom(KeyValuePair keyValuePair) throws InvalidProtoException {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, keyValuePair);
    }

    public static VersionedKeyValue parseFrom(KeyValuePair keyValuePair, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtoException {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, keyValuePair, extensionRegistryLite);
    }

    public static VersionedKeyValue parseFrom(byte[] bArr) throws InvalidProtoException {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static VersionedKeyValue parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtoException {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static VersionedKeyValue parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VersionedKeyValue parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static VersionedKeyValue parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static VersionedKeyValue parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessage2.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    /**
     * Builder for {@link VersionedKeyValue}.
     */
    public static final class Builder extends
            GeneratedMessage2.GeneratedBuilder<VersionedKeyValue, VersionedKeyValue.Builder> implements
            VersionedKeyValueOrBuilder {

        public Builder() {
            // The builder starts on the shared default instance. Each setter and clearer below
            // calls copyOnWrite before it writes through this.instance, and that order must be
            // kept.
            super(VersionedKeyValue.sharedInstance());
        }

        public Builder clearKeyValue() {
            copyOnWrite();
            VersionedKeyValue.resetKeyValue(this.instance);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            VersionedKeyValue.resetVersion(this.instance);
            return this;
        }

        @Override
        public KeyValuePair getKeyValue() {
            // Getters read this.instance directly without calling copyOnWrite.
            return this.instance.getKeyValue();
        }

        @Override
        public int getVersion() {
            return this.instance.getVersion();
        }

        public Builder setKeyValue(KeyValuePair keyValue) {
            copyOnWrite();
            // A null keyValue passes copyOnWrite and then throws NullPointerException inside
            // setKeyValue2.
            VersionedKeyValue.writeKeyValue(this.instance, keyValue);
            return this;
        }

        public Builder setVersion(int version) {
            copyOnWrite();
            // This stores any int, including negative values; clearVersion sets it back to 0.
            VersionedKeyValue.writeVersion(this.instance, version);
            return this;
        }
    }
}
