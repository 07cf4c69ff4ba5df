/*
 * onSearch gets only the keyword, onSearchClick also gets the clicked view, and focus changes
 * arrive separately as a flag.
 */
package unnamed;

import android.view.View;

/**
 * The talk search views' listener: typed text, the search button and the field's focus.
 */
public interface LongClickListener2 {
    void onSearch(String keyword);

    void onSearchClick(View view, String keyword);

    void onSearchFocusChange(boolean hasFocus);
}
