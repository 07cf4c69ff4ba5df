package com.minolio.base.data.entity.album;

import android.net.Uri;

/**
 * One picture or video of the album: the local file path, whether it is a video (and its length
 * in milliseconds) and whether it is checked in the album grid.
 */
public class ImageEntry {
    public String path;
    public boolean isVideo;
    public long duration;
    public boolean isChecked;

    public ImageEntry(String path, boolean isVideo, long duration) {
        this.path = path;
        this.isVideo = isVideo;
        this.duration = duration;
    }

    /**
     * An image entry for the file of the given uri (e.g. a cropped picture).
     */
    public static ImageEntry from(Uri uri) {
        return new ImageEntry(uri.getPath(), false, 0L);
    }
}
