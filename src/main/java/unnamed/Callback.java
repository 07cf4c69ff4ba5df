/*
 * Turns Retrofit's callback into two hooks: success gets a 2xx response's body together with the
 * response, and failure gets either an error response or a transport failure.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Response;

/**
 * retrofit Callback
 */
public abstract class Callback<T> implements retrofit2.Callback<T> {


    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            success(new Result2<>(response.body(), response));
        } else {
            failure(new ErrorResponse(response));
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable throwable) {

        // No HTTP response exists on this path, so the throwable is kept as the cause instead.
        failure(new TwitterException("Request Failure", throwable));
    }

    public abstract void success(Result2<T> res);

    public abstract void failure(TwitterException exception);
}
