/*
 * Wraps an Apache HttpClient ResponseHandler so each response is measured before it is processed.
 * handleResponse copies elapsed time, status code, and, when present, payload length and content
 * type into the shared metrics builder. It then calls build and finally hands the unchanged
 * response to the delegate, whose result it returns.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public class InstrumentedResponseHandler<T> implements ResponseHandler<T> {

  public final ResponseHandler<? extends T> delegate;
  public final Timer timer;
  public final NetworkMetricsBuilder metricBuilder;

  public InstrumentedResponseHandler(
      ResponseHandler<? extends T> delegate, Timer timer, NetworkMetricsBuilder metricBuilder) {
    this.delegate = delegate;
    this.timer = timer;
    this.metricBuilder = metricBuilder;
  }

  @Override
  public T handleResponse(HttpResponse httpResponse) throws IOException {
    // Elapsed time is read first, so it covers the span up to response arrival, not the delegate's
    // processing.
    metricBuilder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
    metricBuilder.setHttpResponseCode(httpResponse.getStatusLine().getStatusCode());
    Long payloadSize = NetworkMetricsLogger.getApacheHttpMessageContentLength(httpResponse);
    // Length or content type can be absent; a null leaves that field of the builder unset rather
    // than writing a placeholder.
    if (payloadSize != null) {
      metricBuilder.setResponsePayloadBytes(payloadSize);
    }
    String contentType = NetworkMetricsLogger.getApacheHttpResponseContentType(httpResponse);
    if (contentType != null) {
      metricBuilder.setResponseContentType(contentType);
    }
    // Building before delegating means the metric is recorded even if the delegate then throws.
    metricBuilder.build();
    return delegate.handleResponse(httpResponse);
  }
}
