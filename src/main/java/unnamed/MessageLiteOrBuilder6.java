/*
 * Narrows the inherited default-instance accessor so that it returns MessageLite3.
 */
package unnamed;

public interface MessageLiteOrBuilder6 extends MessageLiteOrBuilder4 {

  @Override
  MessageLite3 getDefaultInstanceForType();

  @Override
  boolean isInitialized();

}
