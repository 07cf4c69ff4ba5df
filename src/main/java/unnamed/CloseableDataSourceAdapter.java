/*
 * Adapts a producer of closeable references into a data source while keeping the caller's
 * references apart from the held one. setResult stores a cloneOrNull copy, getResult hands out
 * another cloneOrNull copy, and closeResult releases discarded results through closeSafely.
 */
package unnamed;

public class CloseableDataSourceAdapter<T> extends BaseFlowable<CloseableReference<T>> {
    public CloseableDataSourceAdapter(Producer<CloseableReference<T>> producer, ProducerContext context,
            RequestListenerBase requestListener) {
        super(producer, context, requestListener);
    }

    public static <T> DataSource<CloseableReference<T>> create(Producer<CloseableReference<T>> producer,
            ProducerContext context, RequestListenerBase listener) {
        // The begin and end checks wrap only construction, so the tracing section stays balanced
        // when tracing is on.
        if (Tracing.isTracing()) {
            Tracing.beginSection("CloseableProducerToDataSourceAdapter#create");
        }
        CloseableDataSourceAdapter<T> dataSource =
                new CloseableDataSourceAdapter<>(producer, context, listener);
        if (Tracing.isTracing()) {
            Tracing.endSection();
        }
        return dataSource;
    }

    @Override
    public void closeResult(CloseableReference<T> result) {
        CloseableReference.closeSafely(result);
    }

    @Override
    public void setResult(CloseableReference<T> ref, int status, ImageRequestInfo requestinfo) {
        // Only the copy is passed to the base class, so the caller still owns ref.
        super.setResult(CloseableReference.cloneOrNull(ref), status, requestinfo);
    }

    @Override
    public CloseableReference<T> getResult() {
        // Each caller receives its own copy, and the held result stays with the source.
        return CloseableReference.cloneOrNull(super.getResult());
    }
}
