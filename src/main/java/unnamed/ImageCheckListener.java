/*
 * Implementers get one call per event: a check, an uncheck, or a tap. Each call carries the
 * ImageEntry concerned; a tap also passes the view that was touched.
 */
package unnamed;

import android.view.View;

import com.minolio.base.data.entity.album.ImageEntry;

/**
 * The album grid's picks: an image checked, unchecked, or tapped to be viewed.
 */
public interface ImageCheckListener {
    void onCheckedImage(ImageEntry entry);

    void onUnCheckedImage(ImageEntry entry);

    void onClickImage(View view, ImageEntry entry);
}
