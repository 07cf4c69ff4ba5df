/*
 * Collects an album's entries through addPhoto, which makes the first entry the cover, and carries
 * them across a Parcel. writeToParcel and the Parcel constructor must keep the same order: the
 * name, then the typed list, then the cover's index.
 */
package com.minolio.base.data.entity.album;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One album of the picker: its name, the pictures and videos in it (newest first) and the entry
 * whose thumbnail stands for the album (the first one added). Parcelable, as the album list is handed
 * to the album screen in its arguments.
 */
public class AlbumEntry implements Parcelable {
    public final String name;
    /**
     * This list is final and created here, so the Parcel constructor fills this same list and it
     * is never null.
     */
    public final ArrayList<ImageEntry> imageList = new ArrayList<>();
    public ImageEntry coverImage;

    public AlbumEntry(String name) {
        this.name = name;
    }

    protected AlbumEntry(Parcel in) {
        name = in.readString();
        in.readTypedList(imageList, ImageEntry.CREATOR);
        // The cover is the first entry added, so it is written as its index in imageList.
        int coverIndex = in.readInt();
        // Any index outside the list, such as the -1 written for no cover, leaves coverImage null.
        coverImage = coverIndex >= 0 && coverIndex < imageList.size() ? imageList.get(coverIndex) : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(imageList);
        // indexOf compares with equals, which ImageEntry does not override, so only the very
        // object in the list matches; a cover that is not in the list is written as -1.
        dest.writeInt(coverImage == null ? -1 : imageList.indexOf(coverImage));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AlbumEntry> CREATOR = new Creator<AlbumEntry>() {
        @Override
        public AlbumEntry createFromParcel(Parcel in) {
            return new AlbumEntry(in);
        }

        @Override
        public AlbumEntry[] newArray(int size) {
            return new AlbumEntry[size];
        }
    };

    public void addPhoto(ImageEntry imageEntry) {
        if (coverImage == null) {
            coverImage = imageEntry;
        }
        imageList.add(imageEntry);
    }
}
