package unnamed;

import android.view.View;

/**
 * A long press on a list row, with the row's item and position.
 */
public interface LongClickListener {
    void onLongClick(View view, Object item, int position);
}
