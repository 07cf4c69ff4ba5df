/*
 * Callback that receives the album entry the user clicked.
 */
package unnamed;

import com.minolio.base.data.entity.album.AlbumEntry;

public interface AlbumClickListener {
    void onClickAlbum(AlbumEntry albumEntry);
}
