/*
 * Wraps an OkHttp callback so each asynchronous call records network metrics before the caller's
 * own callback runs. A failure logs the URL, method, start time and elapsed time as an error. A
 * response hands the builder and timings to FirebasePerfOkHttpClient. Both paths call the delegate
 * last, with the same arguments.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class MetricsCallback implements Callback {
  public final Callback delegate;
  public final NetworkMetricsBuilder metricsBuilder;
  public final Timer timer;
  public final long startTimeMicros;

  public MetricsCallback(
          Callback delegate,
          PerfMetricsConfig metricsConfig,
          Timer timer,
          long startTimeMicros) {
    this.delegate = delegate;
    this.metricsBuilder = NetworkMetricsBuilder.builder(metricsConfig);
    this.startTimeMicros = startTimeMicros;
    this.timer = timer;
  }

  @Override
  public void onFailure(Call call, IOException exception) {
    Request request = call.request();
    // Request, URL and method are each checked for null, so timings are still logged when any is
    // absent.
    if(request != null) {
      HttpUrl url = request.url();
      if(url != null) {
        this.metricsBuilder.setUrl(url.url().toString());
      }

      if(request.method() != null) {
        this.metricsBuilder.setHttpMethod(request.method());
      }
    }

    metricsBuilder.setRequestStartTimeMicros(this.startTimeMicros);
    metricsBuilder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
    NetworkMetricsLogger.logError(this.metricsBuilder);
    this.delegate.onFailure(call, exception);
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    // Duration is read before sending, so it measures up to the response's arrival, not the metric
    // work.
    long durationMicros = timer.getDurationMicros();
    FirebasePerfOkHttpClient.sendNetworkMetric(response, metricsBuilder, this.startTimeMicros, durationMicros);
    this.delegate.onResponse(call, response);
  }
}
