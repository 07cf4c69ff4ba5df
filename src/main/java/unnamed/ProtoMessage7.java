package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ProtoMessage7 extends GeneratedMessageLite<ProtoMessage7, ProtoMessage7.Builder> implements ProtoMessageOrBuilder {
    private static final ProtoMessage7 DEFAULT_INSTANCE;
    private static volatile Parser<ProtoMessage7> PARSER;
    static {
        DEFAULT_INSTANCE = new ProtoMessage7();
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage7.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage7 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke p0, Object p1, Object p2) {
        switch (p0) {
            default:
                throw new UnsupportedOperationException();
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new ProtoMessage7();
            }
            case GET_PARSER: {
                Parser<ProtoMessage7> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage7.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
    public static ProtoMessage7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.l();
    }
    public static Builder newBuilder(ProtoMessage7 defaultInstance) {
        return (Builder) DEFAULT_INSTANCE.m(defaultInstance);
    }
    public static ProtoMessage7 parseDelimitedFrom(InputStream p0) throws IOException {
        return GeneratedMessageLite.x(DEFAULT_INSTANCE, p0);
    }
    public static ProtoMessage7 parseDelimitedFrom(InputStream p0, ExtensionRegistryLite p1) throws IOException {
        return GeneratedMessageLite.y(DEFAULT_INSTANCE, p0, p1);
    }
    public static ProtoMessage7 parseFrom(ByteBuffer p0) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, p0);
    }
    public static ProtoMessage7 parseFrom(ByteBuffer p0, ExtensionRegistryLite p1) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, p0, p1);
    }
    public static ProtoMessage7 parseFrom(ByteString p0) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, p0);
    }
    public static ProtoMessage7 parseFrom(ByteString p0, ExtensionRegistryLite p1) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, p0, p1);
    }
    public static ProtoMessage7 parseFrom(byte[] p0) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, p0);
    }
    public static ProtoMessage7 parseFrom(byte[] p0, ExtensionRegistryLite p1) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, p0, p1);
    }
    public static ProtoMessage7 parseFrom(InputStream p0) throws IOException {
        return GeneratedMessageLite.D(DEFAULT_INSTANCE, p0);
    }
    public static ProtoMessage7 parseFrom(InputStream p0, ExtensionRegistryLite p1) throws IOException {
        return GeneratedMessageLite.E(DEFAULT_INSTANCE, p0, p1);
    }
    public static ProtoMessage7 parseFrom(CodedInputStream p0) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, p0);
    }
    public static ProtoMessage7 parseFrom(CodedInputStream p0, ExtensionRegistryLite p1) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, p0, p1);
    }
    public static Parser<ProtoMessage7> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProtoMessage7, ProtoMessage7.Builder> implements ProtoMessageOrBuilder {
        public Builder() {
            super(ProtoMessage7.defaultInstance());
        }
    }
}
