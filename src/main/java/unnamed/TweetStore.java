/*
 * Fetches tweets through the API client's statuses service, keeps up to 20 of them by id in an LRU
 * cache, and also caches ItemGroup conversions. showStatus answers from the cache when it can and
 * posts that result on the given Handler; otherwise StatusCallback caches the fetched tweet before
 * passing it on. Favorite creation and removal first get the active session through requireSession
 * and only then call a client built for that session; with no session, the callback receives a
 * SessionException.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import androidx.collection.LruCache;

import java.util.List;

public class TweetStore {

    public final LruCache<Long, Tweet> statusCache;
    /**
     * Both caches hold at most 20 entries; userCache is keyed by the tweet id, not by a user id.
     */
    public final LruCache<Long, ItemGroup> userCache;
    public final ApiClientManager apiClientManager;
    public final SessionProvider<UserSession> sessionProvider;
    public final Handler handler;

    public TweetStore(final Handler handler, final SessionProvider<UserSession> userSessionSessionProvider) {
        this(handler, userSessionSessionProvider, ApiClientManager.getInstance());
    }

    public TweetStore(final Handler handler, final SessionProvider<UserSession> userSessionSessionProvider, ApiClientManager apiClientManager) {
        this.apiClientManager = apiClientManager;
        this.handler = handler;
        this.sessionProvider = userSessionSessionProvider;
        this.statusCache = new LruCache<>(20);
        this.userCache = new LruCache<>(20);
    }

    public void showStatus(final long tId, final Callback<Tweet> callback) {
        // A cache hit is not returned directly but posted through the handler, so the callback
        // runs later on the handler's thread.
        Tweet live = statusCache.get(tId);
        if (live != null) {
            deliverStatus(live, callback);
            return;
        }

        // On a miss, the result reaches the caller only through StatusCallback, which also stores
        // it in statusCache.
        getApiClientManager(this).getApiClient().getStatusesService().show(tId,  null, null,  null).enqueue(new StatusCallback(callback));
    }

    public void lookupStatuses(List<Long> ids, Callback<List<Tweet>> callback) {
        // The ids are joined with commas, so [1, 2, 3] becomes "1,2,3"; the original list is kept
        // so the response can be reordered against it.
        final String tIds = TextUtils.join(",", ids);
        getApiClientManager(this).getApiClient().getStatusesService().lookup(tIds, null, null, null).enqueue(new StatusListCallback(ids, callback));
    }

    public void cacheStatus(Tweet tw) {
        statusCache.put(tw.id, tw);
    }

    /**
     * Completes synchronously: success with the active session and a null response, or failure
     * with a SessionException when the provider has no session.
     */
    public void requireSession(final Callback<UserSession> userSessionCallback) {
        final UserSession session = sessionProvider.getActiveSession();
        if (session != null) {
            userSessionCallback.success(new Result2<>(session, null));
            return;
        }
        userSessionCallback.failure(new SessionException("User authorization required"));
    }


    /**
     * Null input returns null. On a cache miss the tweet is converted, and the result is cached
     * only when it is non-null and its title is non-empty, so an untitled conversion is redone on
     * every call.
     */
    public ItemGroup getCachedUser(Tweet w) {
        if (w == null)
            return null;
        final ItemGroup user = userCache.get(w.id);
        if (user != null)
            return user;

        final ItemGroup u = StatusConverter.toItemGroup(w);
        if (u != null && !TextUtils.isEmpty(u.title))
            userCache.put(w.id, u);
        return u;
    }

    public final void deliverStatus(final Tweet w, final Callback<Tweet> callback) {
        // With a null callback, the cached tweet is dropped and nothing is posted.
        if (callback == null) {
            return;
        }

        handler.post(() -> deliverSuccess(callback, w));
    }

    public void createFavorite(final long sId, final Callback<Tweet> callback) {
        requireSession(new SessionCallback<UserSession>(callback, AppLogger2.getLogger()) {
            @Override
            public void success(Result2<UserSession> userSessionResult) {
                // Runs only after requireSession succeeded; the caller's callback receives the
                // favorite response directly, and nothing is cached.
                getApiClientManager(TweetStore.this).getApiClient(userSessionResult.data).getFavoriteService().create(sId, false).enqueue(callback);
            }
        });
    }

    public void destroyFavorite(final long sId, final Callback<Tweet> callback) {
        requireSession(new SessionCallback<UserSession>(callback, AppLogger2.getLogger()) {
            @Override
            public void success(Result2<UserSession> userSessionResult) {
                getApiClientManager(TweetStore.this).getApiClient(userSessionResult.data).getFavoriteService().destroy(sId, false).enqueue(callback);
            }
        });
    }

    public static ApiClientManager getApiClientManager(TweetStore store) {
        return store.apiClientManager;
    }

    public static void deliverSuccess(Callback<Tweet> callback, Tweet tweet) {
        callback.success(new Result2<>(tweet, null));
    }

    public class StatusCallback extends Callback<Tweet> {

        public final Callback<Tweet> callback;

        public StatusCallback(Callback<Tweet> cb) {
            this.callback = cb;
        }

        @Override
        public void success(Result2<Tweet> tTwitterApiClientResult) {
            Tweet s = tTwitterApiClientResult.data;
            // The tweet is cached before the null check, so a fetched tweet is stored even when no
            // callback was given.
            cacheStatus(s);
            if (callback != null)
                callback.success(new Result2<>(s, tTwitterApiClientResult.response));
        }

        @Override
        public void failure(TwitterException e) {
            if (this.callback != null)
                this.callback.failure(e);
        }
    }

    public class StatusListCallback extends Callback<List<Tweet>> {
        public final List<Long> statusIds;
        public final Callback<List<Tweet>> callback;

        public StatusListCallback(List<Long> ids, Callback<List<Tweet>> callback) {
            this.callback = callback;
            this.statusIds = ids;
        }

        @Override
        public void success(Result2<List<Tweet>> result) {
            if (this.callback != null) {
                // The requested ids and the returned tweets go to ListUtils3.orderByIds, and its
                // result is what the caller receives; list lookups do not fill statusCache.
                List<Tweet> list = ListUtils3.orderByIds(this.statusIds, result.data);
                this.callback.success(new Result2<>(list, result.response));
            }
        }

        @Override
        public void failure(TwitterException exception) {
            if (this.callback != null)
                this.callback.failure(exception);
        }
    }
}
