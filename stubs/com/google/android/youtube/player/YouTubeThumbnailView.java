// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no registry
// serves; written from the app's callers. Nothing is fetched or played: the player keeps its
// state in memory and reports it to the listeners.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView meant to show a video's thumbnail. */
public class YouTubeThumbnailView extends ImageView {
    /**
     * Only sets up the ImageView: unlike the API's view, which loads a thumbnail after initialize,
     * this one never loads or shows anything.
     */
    public YouTubeThumbnailView(Context context) {
        super(context);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
