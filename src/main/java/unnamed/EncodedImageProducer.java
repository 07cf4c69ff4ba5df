/*
 * Adapts a producer of encoded images into a producer of byte-buffer references: each request is
 * forwarded to the input producer with a wrapping consumer, which passes each result's buffer
 * reference on to the downstream consumer.
 */
package unnamed;

/**
 * Produces the byte buffer reference of each valid encoded image
 */
public class EncodedImageProducer implements Producer<CloseableReference<ByteBufferWrapper>> {
    public final Producer<EncodedImage> inputProducer;

    public EncodedImageProducer(Producer<EncodedImage> inputProducer) {
        this.inputProducer = inputProducer;
    }

    @Override
    public void produceResults(ResultConsumer<CloseableReference<ByteBufferWrapper>> consumer,
                               ImageRequestInfo requestInfo) {
        inputProducer.produceResults(new EncodedImageConsumer(consumer), requestInfo);
    }

    private class EncodedImageConsumer
            extends DelegatingConsumer<EncodedImage, CloseableReference<ByteBufferWrapper>> {
        public EncodedImageConsumer(ResultConsumer<CloseableReference<ByteBufferWrapper>> consumer) {
            super(consumer);
        }

        @Override
        public void onNewResultImpl(EncodedImage newResult, int status) {
            // Stays null for an invalid image, so the downstream consumer then receives null with
            // the same status.
            CloseableReference<ByteBufferWrapper> outputRef = null;
            try {
                if (EncodedImage.isValid(newResult)) {
                    outputRef = newResult.getByteBufferRef();
                }
                getConsumer().onNewResult(outputRef, status);
            } finally {
                CloseableReference.closeSafely(outputRef);
            }
        }
    }
}
