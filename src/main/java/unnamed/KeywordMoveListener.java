/*
 * Both callbacks pass the keyword's own TextView; the keyword is read from that view.
 */
package unnamed;

import android.widget.TextView;

/**
 * A recommended keyword of the chat keypad: tapped, or moved into the input field.
 */
public interface KeywordMoveListener {
    void onKeywordClick(TextView keywordView);

    void onKeywordMove(TextView keywordView);
}
