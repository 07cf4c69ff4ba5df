/*
 * Schema factory that supports no message type: isSupported always returns false, and createSchema
 * always throws.
 */
package unnamed;

public final class NoSchemaFactory implements SchemaFactory {
  @Override public final boolean isSupported(Class<?> messageType) {
    return false;
  }

  @Override public final FeatureFlags createSchema(Class<?> messageType) {
    throw new IllegalStateException("This should never be called.");
  }
}
