package unnamed;

/**
 * Read accessors for a lite message; check each has-method first, since an unset field reads as
 * its default.
 */
public interface ClientPerfOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return Whether the usedAppJavaHeapMemoryKb field is set.
   */
  boolean hasUsedAppJavaHeapMemoryKb();
  /**
   * @return The usedAppJavaHeapMemoryKb.
   */
  int getUsedAppJavaHeapMemoryKb();

  /**
   * @return Whether the clientTimeUs field is set.
   */
  boolean hasClientTimeUs();
  /**
   * @return The clientTimeUs.
   */
  long getClientTimeUs();

  @Override
  com.google.protobuf.MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
