// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no registry
// serves; written from the app's callers. Nothing is fetched or played: the player keeps its
// state in memory and reports it to the listeners.
package com.google.android.youtube.player;

import android.app.Activity;

/** The activity that hosts a YouTubePlayerView. */
public class YouTubeBaseActivity extends Activity {
}
