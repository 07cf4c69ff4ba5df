/*
 * Network module subclass whose initialization reports failure and whose static helper refuses
 * every use.
 */
package unnamed;

public final class FallbackImpl extends BaseNetworkModule {
    public FallbackImpl(AppContext appContext) {
        super(appContext);
    }

    /**
     * Always throws SecurityException, so the String return type is never produced.
     */
    public static final String unsupportedOperation(String commandName, String loggingName) {
        throw new SecurityException("This implementation should not be used.");
    }

    @Override // unnamed.BaseNetworkModule
    public final boolean onInitialize() {
        return false;
    }
}
