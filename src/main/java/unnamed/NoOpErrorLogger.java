/*
 * ErrorLogger whose logError discards every call, handed out as one lazily created shared
 * instance.
 */
package unnamed;

public class NoOpErrorLogger implements ErrorLogger {
    public static NoOpErrorLogger instance;

    /**
     * Synchronized so that concurrent first calls cannot each create a separate instance.
     */
    public static synchronized NoOpErrorLogger getInstance() {
        if (instance == null) {
            instance = new NoOpErrorLogger();
        }
        return instance;
    }

    @Override
    public void logError(
            ErrorLogger.ErrorCategory category, Class<?> clazz, String additionalInfo, Throwable throwable) {
    }
}
