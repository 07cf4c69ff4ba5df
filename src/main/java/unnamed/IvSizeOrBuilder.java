/*
 * Read-only accessors for a message with an int IvSize field, extending MessageLiteOrBuilder5.
 */
package unnamed;

public interface IvSizeOrBuilder extends MessageLiteOrBuilder5 {
    @Override
    fp6 getDefaultInstanceForType();

    int getIvSize();

    @Override
    boolean isInitialized();
}
