// Stand-in for Twitter Kit (com.twitter.sdk.android), which the registry does not serve; written
// from the app's callers. The callers only name the type.
package com.twitter.sdk.android.core;

/**
 * Empty, unlike Twitter Kit's, which holds the OAuth token and secret.
 */
public class TwitterAuthToken {
}
