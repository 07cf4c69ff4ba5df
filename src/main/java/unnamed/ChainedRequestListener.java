/*
 * Adapts callbacks that carry a whole ImageRequestInfo onto two listeners. For each event it first
 * unpacks the info into the separate arguments the first listener takes, then passes the unchanged
 * info to the second listener. Either listener may be null, and a null one is skipped. Both
 * listeners are also handed to the superclass constructor.
 */
package unnamed;

public class ChainedRequestListener extends ForwardingListenerBase implements RequestListenerBase {
  public final PipelineRequestListener firstListener;
  public final RequestListenerBase secondListener;

  public ChainedRequestListener(PipelineRequestListener firstListener, RequestListenerBase secondListener) {
    super(firstListener, secondListener);
    this.firstListener = firstListener;
    this.secondListener = secondListener;
  }

  @Override
  public void onRequestCancellation(ImageRequestInfo requestInfo) {
    if (this.firstListener != null) {
      // Cancellation gives the first listener only the request id. The other events also pass the
      // image request and prefetch flag, and only start passes the caller context.
      this.firstListener.onRequestCancellation(requestInfo.getId());
    }

    if (this.secondListener != null) {
      this.secondListener.onRequestCancellation(requestInfo);
    }
  }

  @Override
  public void onRequestFailure(ImageRequestInfo requestInfo, Throwable throwable) {
    if (this.firstListener != null) {
      this.firstListener.onRequestFailure(requestInfo.getImageRequest(), requestInfo.getId(), throwable, requestInfo.isPrefetch());
    }

    if (this.secondListener != null) {
      this.secondListener.onRequestFailure(requestInfo, throwable);
    }
  }

  @Override
  public void onRequestStart(ImageRequestInfo requestInfo) {
    if (this.firstListener != null) {
      this.firstListener.onRequestStart(requestInfo.getImageRequest(), requestInfo.getCallerContext(), requestInfo.getId(), requestInfo.isPrefetch());
    }

    if (this.secondListener != null) {
      this.secondListener.onRequestStart(requestInfo);
    }
  }

  @Override
  public void onRequestSuccess(ImageRequestInfo requestInfo) {
    if (this.firstListener != null) {
      this.firstListener.onRequestSuccess(requestInfo.getImageRequest(), requestInfo.getId(), requestInfo.isPrefetch());
    }

    if (this.secondListener != null) {
      this.secondListener.onRequestSuccess(requestInfo);
    }

  }
}
