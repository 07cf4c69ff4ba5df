package unnamed;

public final class TimedEvent {
    public final String appId;

    // Taken from the clock's elapsed realtime when the instance is created.
    public long startTimeMillis;

    public TimedEvent(AppContext appContext, String appId) {
        this.appId = appId;
        this.startTimeMillis = appContext.getClock().elapsedRealtime();
    }

    // Uses the app id supplied by the app context.
    public TimedEvent(AppContext appContext, EventMeta eventMeta) {
        this(appContext, appContext.getAppInfo().getAppId());
    }

    /**
     * Same as the two-argument form; the event meta is ignored.
     */
    public TimedEvent(AppContext appContext, String appId, EventMeta eventMeta) {
        this(appContext, appId);
    }
}
