/*
 * Extends ProducerListener, redeclaring its producer-level callbacks with nullness annotations on
 * each ImageRequestInfo and name. It also adds four request-level callbacks covering start,
 * success, failure and cancellation.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public interface RequestListenerBase extends ProducerListener {

    @Override
    void onProducerStart(@NonNull ImageRequestInfo requestInfo, @NonNull String producerName);

    /**
     * extraMap is nullable in each of the three finish callbacks.
     */
    @Override
    void onProducerFinishWithSuccess(
            @NonNull ImageRequestInfo requestInfo,
            @NonNull String producerName,
            @Nullable Map<String, String> extraMap);

    /**
     * Unlike the other producer callbacks, producerName has no nullness annotation here, and both
     * the Throwable and the extra map may be null.
     */
    @Override
    void onProducerFinishWithFailure(
            @NonNull ImageRequestInfo requestInfo,
            String producerName,
            @Nullable Throwable t,
            @Nullable Map<String, String> extraMap);

    @Override
    void onProducerFinishWithCancellation(
            @NonNull ImageRequestInfo requestInfo,
            @NonNull String producerName,
            @Nullable Map<String, String> extraMap);

    @Override
    void onProducerEvent(
            @NonNull ImageRequestInfo requestInfo,
            @NonNull String producerName,
            @NonNull String producerEvent);

    @Override
    void onUltimateProducerReached(
            @NonNull ImageRequestInfo requestInfo,
            @NonNull String producerName,
            boolean successful);

    @Override
    boolean requiresExtraMap(@NonNull ImageRequestInfo requestInfo, @NonNull String producerName);

    /**
     * Request-level callbacks take only the ImageRequestInfo; failure alone also receives a
     * Throwable, which may be null.
     */
    void onRequestStart(
            @NonNull ImageRequestInfo requestInfo);

    void onRequestSuccess(
            @NonNull ImageRequestInfo requestInfo);

    void onRequestFailure(
            @NonNull ImageRequestInfo requestInfo,
            @Nullable Throwable throwable);

    void onRequestCancellation(
            @NonNull ImageRequestInfo requestInfo);
}
