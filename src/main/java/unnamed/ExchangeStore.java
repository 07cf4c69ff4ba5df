/*
 * Collects captured exchange pairs in one process-wide list. The capture callback appends through
 * add, and the history screen reads a snapshot through getData. Both methods hold the store's
 * lock, so a read and an append never overlap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The HTTP exchanges captured in this process (debug builds), oldest first, for the API history
 * screen. Captures arrive on OkHttp's threads and are read on the main thread.
 */
public final class ExchangeStore implements NetworkCaptureInterceptor.CaptureListener {
    public static final ExchangeStore instance = new ExchangeStore();

    /**
     * The list only grows; nothing here removes an entry.
     */
    private final List<ExchangePair> data = new ArrayList<>();

    private ExchangeStore() {
    }

    public synchronized void add(ExchangePair pair) {
        data.add(pair);
    }

    @Override
    public void capture(ExchangePair reqAndResp) {
        add(reqAndResp);
    }

    /**
     * A copy of the captured exchanges at the time of the call.
     */
    public synchronized List<ExchangePair> getData() {
        return new ArrayList<>(data);
    }
}
