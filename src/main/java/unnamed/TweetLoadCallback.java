/*
 * Wraps a tweet load callback. On success it caches the tweet, shows it in the view, and then
 * forwards the result. On failure it only forwards the error. The delegate is optional and may be
 * null.
 */
package unnamed;

import com.twitter.sdk.android.tweetui.BaseTweetView;

public class TweetLoadCallback extends Callback<Tweet> {

    public final BaseTweetView tweetView;
    public final TweetStore tweetStore;
    public final Callback<Tweet> delegate;

    public TweetLoadCallback(BaseTweetView tweetView, TweetStore tweetStore, Callback<Tweet> delegate) {
        this.tweetView = tweetView;
        this.tweetStore = tweetStore;
        this.delegate = delegate;
    }

    @Override
    public void failure(TwitterException e) {
        if (delegate != null) {
            delegate.failure(e);
        }
    }

    @Override
    public void success(Result2<Tweet> result) {
        // Caching and display happen before the delegate is called, and they still run when the
        // delegate is null.
        tweetStore.cacheTweet(result.data);
        tweetView.setTweet(result.data);
        if (delegate != null) {
            delegate.success(result);
        }
    }
}
