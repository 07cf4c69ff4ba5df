package unnamed;

import java.util.Map;

/**
 * Listener interface to listen onto some events coming from the producer sequence.
 */
public interface ProducerEventListener {

  /**
   * Callback on event in a producer sequence.
   *
   * @param requestId The id of the request related to this event.
   * @param producerName The name of the producer this event happened in.
   * @param eventName The name of the event.
   */
  void onProducerEvent(String requestId,
                       String producerName,
                       String eventName);

  /**
   * Requests to know whether the caller cares about an extra map with the
   * {@link #onProducerFinishWithSuccess}, {@link #onProducerFinishWithFailure} and
   * {@link #onProducerFinishWithCancellation} callbacks.
   *
   * @param requestId The id of the request for which the listener requires a map.
   */
  boolean requiresExtraMap(String requestId);

  /**
   * Callback on event on the start of a producer sequence.
   *
   * @param requestId The id of the request.
   * @param producerName The name of the first producer in the sequence.
   */
  void onProducerStart(String requestId, String producerName);

  /**
   * Callback on event on the end of a successful producer sequence.
   *
   * @param requestId The id of the request.
   * @param producerName The name of the last producer in the sequence.
   * @param extraMap Any extra map returned for the producer sequence.
   */
  void onProducerFinishWithSuccess(String requestId,
                                   String producerName,
                                   Map<String, String> extraMap);

  /**
   * Callback on event on the end of a producer sequence that returned a failure.
   *
   * @param requestId The id of the request.
   * @param producerName The name of the last producer in the sequence.
   * @param tr The failure reason.
   * @param extraMap Any extra map returned for the producer sequence.
   */
  void onProducerFinishWithFailure(String requestId,
                                   String producerName,
                                   Throwable tr,
                                   Map<String, String> extraMap);

  /**
   * Callback on event on the end of a cancelled producer sequence.
   *
   * @param requestId The id of the request.
   * @param producerName The name of the last producer in the sequence.
   * @param extraMap Any extra map returned for the producer sequence.
   */
  void onProducerFinishWithCancellation(String requestId,
                                        String producerName,
                                        Map<String, String> extraMap);

  /**
   * @param requestId the id of the associated request
   * @param producerName the name of the ultimate producer
   * @param successful whether this resulted in a success or failure
   */
  void onUltimateProducerReached(String requestId, String producerName, boolean successful);
}
