package unnamed;

/**
 * One log entry ready to go out: running it sends it. ReactLogSender runs or queues these,
 * screens collect them in their LogQueue, and the debug history (ReactHistoryManager) keeps and
 * filters them by target area code, detail code and advertising flag.
 */
public abstract class LogTask implements Runnable {

    /** Target area code of the entry (the old depth string when there is one). */
    public abstract String getTareaCd();

    /** Detail code of the target area, e.g. "t00060"; "t00000" and "t10000" are batched. */
    public abstract String getTareaDtlCd();

    /** True when the entry logs an advertisement. */
    public abstract boolean isAdvertise();
}
