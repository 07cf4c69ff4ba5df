/*
 * Declares the lite message contract with covariant default-instance and initialization checks.
 */
package unnamed;

public interface LiteMessageOrBuilder extends MessageLiteOrBuilder4 {
    @Override
    MessageLite3 getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
