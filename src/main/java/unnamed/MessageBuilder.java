/*
 * Builder for ExperimentRequest messages, merged from bytes or another message; byte parsing can
 * throw InvalidProtocolException.
 */
package unnamed;

public interface MessageBuilder extends Cloneable, MetadataHolder2 {
    MessageBuilder mergeFrom(byte[] byteArray, ExtensionRegistry registry) throws InvalidProtocolException;

    ExperimentRequest build();

    MessageBuilder mergeFrom(ExperimentRequest message);

    MessageBuilder mergeFrom(byte[] byteArray) throws InvalidProtocolException;

    @Override
    ExperimentRequest getMetadata();
}
