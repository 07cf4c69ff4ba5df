// Stand-in for Twitter Kit (com.twitter.sdk.android), which the registry does not serve; written
// from the app's callers. The callers read no field of a tweet; BaseTweetView.setTweet takes one.
package com.twitter.sdk.android.core.models;

/**
 * Empty; Twitter Kit's Tweet carries the id, text and author.
 */
public class Tweet {
}
