package unnamed;

import android.util.Log;

public final class LoggerTask implements Runnable {

    public final RemoteLogger logger;
    public final int level;
    public final String format;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    @Override
    public void run() {
        PrefsProvider2 prefsProvider = logger.environment.getPrefs();
        if (prefsProvider.isReady()) {
            if(RemoteLogger.getState(logger) == '\u0000'){
                if(logger.environment.getConfig().isEnabled()) {
                    logger.environment.ensureLoaded();
                    RemoteLogger.setState(logger, 'C');
                } else {
                    logger.environment.ensureLoaded();
                    RemoteLogger.setState(logger, 'c');
                }
            }

            if(RemoteLogger.getRetryTime(logger) < 0L){
                logger.environment.getConfig().reset();
                RemoteLogger.setRetryTime(logger, 73000L);
            }

            String levelStr = "01VDIWEA?".charAt(level) + "";
            String fullMessage = "2" + levelStr + RemoteLogger.getState(logger) + RemoteLogger.getRetryTime(logger) + ":" + RemoteLogger.buildMessage(true, format, firstArg, secondArg, thirdArg);

            if(fullMessage.length() > 1024){
                fullMessage = fullMessage.substring(0, 1024);
            }

            final MessageWriter writer = prefsProvider.writer;
            if(writer != null){
                writer.write(fullMessage, 1L);
            }
        } else {
            Log.println(Log.ERROR, logger.getTag(), "Persisted config not initialized. Not logging error/warn");
        }
    }

    public LoggerTask(RemoteLogger logger, int level, String format, Object firstArg, Object secondArg, Object thirdArg) {
        this.logger = logger;
        this.level = level;
        this.format = format;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
}
