/*
 * Subclasses run as BackgroundTask2 work. Building an instance already reports onProducerStart for
 * requestId. Each of cancel, error and success first reports to the listener, then tells the
 * consumer. The matching extra-map hook is called only when requiresExtraMap returns true;
 * otherwise null is sent.
 */
package unnamed;

import java.util.Map;

/** Reports start and finish to a producer listener and forwards the outcome to a consumer. */
public abstract class BaseListenedProducer<T> extends BackgroundTask2<T> {
  public final ResultConsumer<T> consumer;
  public final ProducerListener producerListener;
  public final String requestId;
  public final ImageRequestInfo producerContext;

  public BaseListenedProducer(ResultConsumer<T> consumer,
      ProducerListener producerListener, ImageRequestInfo producerContext, String requestId) {
    this.consumer = consumer;
    this.producerListener = producerListener;
    this.requestId = requestId;
    this.producerContext = producerContext;
    // Start is reported inside the constructor, before any subclass constructor body runs.
    producerListener.onProducerStart(producerContext, requestId);
  }

  @Override
  public void onCancelled() {
    producerListener.onProducerFinishWithCancellation(
        producerContext, requestId, producerListener.requiresExtraMap(producerContext, requestId) ?
            getExtraMapOnCancel() : null);
    consumer.onCancellation();
  }

  /**
   * Subclasses override these hooks to attach details; the default null matches what is sent when
   * the listener asks for no map.
   */
  public Map<String, String> getExtraMapOnCancel() {
    return null;
  }

  @Override
  public void onError(Exception e) {
    producerListener.onProducerFinishWithFailure(
        producerContext, requestId, e, producerListener.requiresExtraMap(producerContext, requestId) ?
            getExtraMapOnFailure(e) : null);
    consumer.onFailure(e);
  }

  public Map<String, String> getExtraMapOnFailure(Exception e) {
    return null;
  }

  @Override
  public void onSuccess(T result) {
    producerListener.onProducerFinishWithSuccess(
        producerContext, requestId, producerListener.requiresExtraMap(producerContext, requestId) ?
            getExtraMapOnSuccess(result) : null);
    consumer.onNewResult(result, 1);
  }

  public Map<String, String> getExtraMapOnSuccess(T result) {
    return null;
  }
}
