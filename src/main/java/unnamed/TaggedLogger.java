/*
 * Fixes a level, an enabled flag and a debug flag for a LogDispatcher, so callers pass only a
 * message and up to three arguments. Each method forwards to logger.log, filling the argument
 * slots it does not use with null.
 */
package unnamed;

public final class TaggedLogger {
    public final LogDispatcher logger;
    public final int logLevel;
    public final boolean isEnabled;
    public final boolean isDebug;

    public TaggedLogger(LogDispatcher delegate, int level, boolean enabled, boolean isDebug) {
        this.logger = delegate;
        this.logLevel = level;
        this.isEnabled = enabled;
        this.isDebug = isDebug;
    }

    public final void logMessage(String message) {
        logger.log(logLevel, isEnabled, isDebug, message, (Object)null, (Object)null, (Object)null);
    }

    public final void logMessageWithArg(String message, Object arg) {
        logger.log(logLevel, isEnabled, isDebug, message, arg, (Object)null, (Object)null);
    }

    public final void logMessageWith2Args(String message, Object arg1, Object arg2) {
        logger.log(logLevel, isEnabled, isDebug, message, arg1, arg2, (Object)null);
    }

    public final void logMessageWith3Args(String message, Object arg1, Object arg2, Object arg3) {
        logger.log(logLevel, isEnabled, isDebug, message, arg1, arg2, arg3);
    }
}
