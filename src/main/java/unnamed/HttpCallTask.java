/*
 * Runs a Retrofit Call synchronously as a BaseTask and relays the outcome to an optional
 * NetCallback listener. request stores the listener, signals start, then hands off to BaseTask.
 * doTask executes the call and records the response and its status code. onTaskCompleted or
 * onTaskException then signal finish and route to success or error. A call must be set before
 * doTask runs, or it throws.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Response;

public class HttpCallTask extends BaseTask implements NetCallback<Response> {

    public NetCallback netListener;
    public Call call;
    public Response response;
    /**
     * Stays at -1000 when no response is obtained, because execute threw or returned null, so the
     * error path receives -1000.
     */
    public int httpCode = -1000;
    public boolean retryDialog = true;
    public boolean fromCache = false;

    @Override
    public BaseTask doTask() {
        if (call == null) {
            throw new RuntimeException("Retrofit Call must be defined");
        }
        try {
            // An exception here leaves response unchanged, null on a first run, and the catch
            // returns early with httpCode untouched.
            response = call.execute();
            if (response == null) {
                return this;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (response == null) {
                return this;
            }
        } finally {
            if (response != null) {
                httpCode = response.code();
            }
        }
        // Reached only with a non-null response, so it repeats the finally block's assignment.
        httpCode = response.code();
        return this;
    }

    public Call getCall() {
        return call;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public NetCallback getNetListener() {
        return netListener;
    }

    public boolean isRetryDialog() {
        return retryDialog;
    }

    @Override
    public void onNetError(int code, Response result) {
        if (netListener != null) {
            netListener.onNetError(code, result);
        }
    }

    @Override
    public void onNetFinish() {
        if (netListener != null) {
            netListener.onNetFinish();
        }
    }

    @Override
    public void onNetStart() {
        if (netListener != null) {
            netListener.onNetStart();
        }
    }

    @Override
    public void onTaskCompleted(BaseTask task) {
        super.onTaskCompleted(task);
        // A network response overrides a cache response, so a conditional request revalidated by
        // the server is reported as not from cache.
        if (response != null) {
            if (response.raw() != null
                    && response.raw().cacheResponse() != null) {
                fromCache = true;
            }
            if (response.raw() != null
                    && response.raw().networkResponse() != null) {
                fromCache = false;
            }
        }
        Logger3.v(String.format("--> onTaskCompleted(Cache Data:%s, Http Code:%s %s)",
                Boolean.toString(fromCache), httpCode, call.request().url()));
        onNetFinish();
        // Only exactly 200 counts as success; for example, 204 or 304 goes to onNetError.
        if (200 == httpCode) {
            onNetSuccess(response);
        } else {
            onNetError(httpCode, response);
        }
    }

    @Override
    public void onTaskException() {
        super.onTaskException();
        Logger3.e(String.format("--> onTaskException(Http Code:%s %s)", httpCode, call.request().url()));
        onNetFinish();
        onNetError(httpCode, response);
    }

    /**
     * The listener is set before onNetStart so that the start event reaches it.
     */
    public void request(NetCallback interfaces) {
        this.netListener = interfaces;
        onNetStart();
        super.request();
    }

    public void setCall(Call call) {
        this.call = call;
    }

    public void setRetryDialog(boolean retryDialog) {
        this.retryDialog = retryDialog;
    }

    @Override
    public void onNetSuccess(Response result) {
        if (netListener != null) {
            netListener.onNetSuccess(result);
        }
    }
}
