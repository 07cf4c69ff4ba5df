/*
 * Builder contract for ProtoMessage2 messages: build or buildPartial produce one, and mergeFrom
 * folds another in.
 */
package unnamed;

public interface ProtoMessage3 extends MessageLiteOrBuilder2, Cloneable {
    ProtoMessage2 build();

    ProtoMessage2 buildPartial();

    @Override
    ProtoMessage2 getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    ProtoMessage3 mergeFrom(ProtoMessage2 message);
}
