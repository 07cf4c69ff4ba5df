/*
 * There is one callback, and it passes the tag view together with its keyword, so a receiver can
 * use either.
 */
package unnamed;

import android.widget.TextView;

/**
 * Told when the user picks a related keyword in the search result list (the tags of the "no
 * results" row): the tag's view and the keyword it shows.
 */
public interface KeywordChangeListener {
    void onKeywordChanged(TextView view, String keyword);
}
