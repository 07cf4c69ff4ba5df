package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface DataFetcher<T> {
    /**
     * Receives the result of a load.
     *
     * @param <T> The type of data that may be returned.
     */
    interface Callback2<T> {
        /**
         * Called when the data is ready.
         *
         * @param data The loaded data, may be {@code null}.
         */
        void onDataReady(@Nullable T data);

        /**
         * Called when the load has failed.
         *
         * @param e the {@link Exception} indicating why the load failed.
         */
        void onLoadFailed(@NonNull Exception e);
    }

    /**
     * Loads the data and reports the result to the callback.
     *
     * @param priority The priority with which the request should be completed.
     * @param callback A callback that receives the loaded data or the failure.
     */
    void loadData(@NonNull Priority2 priority, @NonNull Callback2<? super T> callback);

    /**
     * Releases any resources used by this data fetcher.
     */
    void cleanup();

    /**
     * Attempts to cancel the load in progress.
     */
    void cancel();

    /**
     * Returns the class of the data this fetcher will attempt to obtain.
     */
    @NonNull
    Class<T> getDataClass();

    /**
     * Returns the {@link DataSource} this fetcher will return data from.
     */
    @NonNull
    DataSource getDataSource();
}
