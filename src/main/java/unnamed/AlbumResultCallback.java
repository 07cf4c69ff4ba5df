package unnamed;

import com.minolio.base.data.entity.album.ImageEntry;

import java.util.ArrayList;

/**
 * Receives the pictures or videos picked (or the picture cropped) in the album.
 */
public interface AlbumResultCallback {
    void onAlbumResult(ArrayList<ImageEntry> results);
}
