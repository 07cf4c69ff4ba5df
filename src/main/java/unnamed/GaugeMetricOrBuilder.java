/*
 * Read-only view of a gauge metric message. It holds a session id, readable as text or bytes, and
 * gauge metadata, each with a has-check. It also holds repeated CPU and memory readings, each
 * readable as a list, by index or as a count.
 */
package unnamed;

import java.util.List;

public interface GaugeMetricOrBuilder extends MessageLiteOrBuilder3 {
    @Override
    MessageLite2 getDefaultInstanceForType();

    GaugeMetadata getGaugeMetadata();

    AndroidMemoryReading getAndroidMemoryReadings(int index);

    ByteString getSessionIdBytes();

    CpuMetricReading getCpuMetricReadings(int index);

    @Override
    boolean isInitialized();

    int getAndroidMemoryReadingsCount();

    List<AndroidMemoryReading> getAndroidMemoryReadingsList();

    String getSessionId();

    boolean hasGaugeMetadata();

    boolean hasSessionId();

    int getCpuMetricReadingsCount();

    List<CpuMetricReading> getCpuMetricReadingsList();
}
