/*
 * Request listener that records one image request's timing and identity into a shared
 * ImageRequestState, reading timestamps from the injected clock. Start stamps the start time and
 * caller context. Success, failure and cancellation each stamp the end time, so the start and end
 * times together give the request's duration.
 */
package unnamed;

public class ImageRequestLogger extends BaseRequestListener {
    public final Clock3 clock;
    public final ImageRequestState requestInfo;

    public ImageRequestLogger(Clock3 clock, ImageRequestState requestInfo) {
        super();
        this.clock = clock;
        this.requestInfo = requestInfo;
    }

    @Override
    public void onRequestCancellation(String requestId) {
        // Cancellation gets no request object, so only the end time and id are updated.
        requestInfo.setImageRequestEndTimeMs(clock.now());
        requestInfo.setRequestId(requestId);
    }

    @Override
    public void onRequestFailure(ImageRequestSpec request, String requestId, Throwable throwable, boolean isPrefetch) {
        requestInfo.setImageRequestEndTimeMs(clock.now());
        requestInfo.setImageRequest(request);
        requestInfo.setRequestId(requestId);
        requestInfo.setPrefetch(isPrefetch);
    }

    @Override
    public void onRequestStart(ImageRequestSpec request, Object callerContext, String requestId, boolean isPrefetch) {
        requestInfo.setImageRequestStartTimeMs(clock.now());
        requestInfo.setImageRequest(request);
        requestInfo.setCallerContext(callerContext);
        requestInfo.setRequestId(requestId);
        requestInfo.setPrefetch(isPrefetch);
    }

    @Override
    public void onRequestSuccess(ImageRequestSpec request, String requestId, boolean isPrefetch) {
        requestInfo.setImageRequestEndTimeMs(clock.now());
        requestInfo.setImageRequest(request);
        requestInfo.setRequestId(requestId);
        requestInfo.setPrefetch(isPrefetch);
    }
}
