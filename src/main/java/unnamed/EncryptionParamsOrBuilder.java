package unnamed;

/**
 * Protobuf interface {@code EncryptionParams}
 */
public interface EncryptionParamsOrBuilder
    extends
    MessageLiteOrBuilder5 {

  /**
   * Part of the Protobuf read interface for EncryptionParams, shared by the message and its
   * builder.
   */
  @Override
  ProtoMessage getDefaultInstanceForType();

  /**
   * @return Whether the params field is set.
   */
  boolean hasParams();

  /**
   * @return The params.
   */
  Params getParams();

  /**
   * @return The version.
   */
  int getVersion();

  /**
   * @return The keySize.
   */
  int getKeySize();

  @Override
  boolean isInitialized();
}
