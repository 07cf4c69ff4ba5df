/*
 * Adds one sort callback to the filter listener. It receives the position together with the chosen
 * SortList entry.
 */
package unnamed;

import com.minolio.base.data.entity.SortList;

/**
 * A filter listener that is also told of sort spinner choices (FilterLayout keeps it in the same
 * field as the general listener).
 */
public interface OnSortSelectedListener extends OnFilterItemSelectedListener {

    void onSortSelected(int position, SortList sortItem);
}
