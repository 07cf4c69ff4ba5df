package com.minolio.base.data.entity.album;

import java.util.ArrayList;

/**
 * One album of the picker: its name, the pictures and videos in it (newest first) and the entry
 * whose thumbnail stands for the album (the first one added).
 */
public class AlbumEntry {
    public final String name;
    public final ArrayList<ImageEntry> imageList = new ArrayList<>();
    public ImageEntry coverImage;

    public AlbumEntry(String name) {
        this.name = name;
    }

    public void addPhoto(ImageEntry imageEntry) {
        if (coverImage == null) {
            coverImage = imageEntry;
        }
        imageList.add(imageEntry);
    }
}
