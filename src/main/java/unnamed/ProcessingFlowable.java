/*
 * BaseFlowable subclass whose create factory returns a new instance typed as a DataSource, passing
 * its producer, context and listener through unchanged.
 */
package unnamed;

public class ProcessingFlowable<T> extends BaseFlowable<T> {
    public ProcessingFlowable(Producer<T> producer, ProducerContext producerContext, RequestListenerBase requestListener) {
        super(producer, producerContext, requestListener);
    }

    public static <T> DataSource<T> create(Producer<T> producer, ProducerContext producerContext, RequestListenerBase requestListener) {
        return new ProcessingFlowable<>(producer, producerContext, requestListener);
    }
}
