/*
 * Builder-or-message view that narrows the default instance type to MessageLite3.
 */
package unnamed;

public interface GenericMessageOrBuilder extends
    MessageLiteOrBuilder4 {

  @Override
  MessageLite3 getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
