/*
 * Message-or-builder contract exposing the default instance and initialization check.
 */
package unnamed;

public interface EffectListOrBuilder extends GeneratedMessage.MessageOrBuilder {
    @Override
    MessageLite3 getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
