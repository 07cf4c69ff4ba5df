/*
 * Both callbacks get the view, the untyped item and its position, so implementers cast the item
 * themselves.
 */
package unnamed;

import android.view.View;

/**
 * A click and a long press on a list row, with the row's item and position.
 */
public interface LongClickListener {
    void onClick(View view, Object item, int position);

    void onLongClick(View view, Object item, int position);
}
