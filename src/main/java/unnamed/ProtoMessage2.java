/*
 * Interface for a serializable proto message: its parser, builder, initialization check,
 * serialized size, extension and unknown fields, and writing to coded output.
 */
package unnamed;

import java.io.IOException;

public interface ProtoMessage2 extends MessageOrBuilder {
    MessageParser getParser();

    @Override
    ProtoMessage2 newBuilderForType();

    @Override
    boolean isInitialized();

    int getSerializedSize();

    MessageFields getExtensions();

    MessageFields getUnknownFieldsLite();

    void writeTo(CodedOutput output) throws IOException;
}
