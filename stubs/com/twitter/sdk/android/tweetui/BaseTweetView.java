// Stand-in for Twitter Kit (com.twitter.sdk.android), which the registry does not serve; written
// from the app's callers.
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.twitter.sdk.android.core.models.Tweet;

/** A view showing one tweet; the stand-in only keeps the tweet it is given. */
public abstract class BaseTweetView extends RelativeLayout {
    private Tweet tweet;

    public BaseTweetView(Context context) {
        super(context);
    }

    public BaseTweetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only keeps the tweet; Twitter Kit's view also draws it.
     */
    public void setTweet(Tweet tweet) {
        this.tweet = tweet;
        requestLayout();
    }
}
