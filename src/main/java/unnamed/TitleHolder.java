/*
 * Holds a SpannableString title, keeping any styling spans, and returns it unchanged.
 */
package unnamed;

import android.text.SpannableString;

public class TitleHolder {
    public SpannableString title;

    public TitleHolder(SpannableString title) {
        this.title = title;
    }

    public SpannableString getTitle() {
        return this.title;
    }
}
