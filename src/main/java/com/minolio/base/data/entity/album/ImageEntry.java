/*
 * Carries one picked file through a Parcel. The Parcel constructor must read the fields in the
 * order writeToParcel writes them, with each boolean stored as one byte.
 */
package com.minolio.base.data.entity.album;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture or video of the album: the local file path, whether it is a video (and its length
 * in milliseconds) and whether it is checked in the album grid.
 */
public class ImageEntry implements Parcelable {
    public String path;
    public boolean isVideo;
    public long duration;
    /**
     * Neither the constructor nor from sets this field, so it starts false; it does travel through
     * the Parcel, so a checked state survives being passed on.
     */
    public boolean isChecked;

    public ImageEntry(String path, boolean isVideo, long duration) {
        this.path = path;
        this.isVideo = isVideo;
        this.duration = duration;
    }

    protected ImageEntry(Parcel in) {
        path = in.readString();
        isVideo = in.readByte() != 0;
        duration = in.readLong();
        isChecked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeByte((byte) (isVideo ? 1 : 0));
        dest.writeLong(duration);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageEntry> CREATOR = new Creator<ImageEntry>() {
        @Override
        public ImageEntry createFromParcel(Parcel in) {
            return new ImageEntry(in);
        }

        @Override
        public ImageEntry[] newArray(int size) {
            return new ImageEntry[size];
        }
    };

    /**
     * An image entry for the file of the given uri (e.g. a cropped picture).
     */
    public static ImageEntry from(Uri uri) {
        // Only the path part of the uri is kept, without its scheme; the entry is an image with
        // duration 0.
        return new ImageEntry(uri.getPath(), false, 0L);
    }
}
