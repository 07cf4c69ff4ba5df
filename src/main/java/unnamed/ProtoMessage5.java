/*
 * Message interface that re-declares the ProtoMessage2 operations it inherits, is also Cloneable,
 * and adds copy returning this same interface type.
 */
package unnamed;

import java.io.IOException;

public interface ProtoMessage5 extends ProtoMessage2, Cloneable {
    @Override
    boolean isInitialized();

    @Override
    int getSerializedSize();

    @Override
    void writeTo(CodedOutput outputStream) throws IOException;

    @Override
    ProtoMessage3 getUnknownFieldsLite();

    @Override
    ProtoMessage3 getExtensions();

    @Override
    ProtoMessage2 newBuilderForType();

    ProtoMessage5 copy();

    @Override
    ByteString2 getParser();
}
