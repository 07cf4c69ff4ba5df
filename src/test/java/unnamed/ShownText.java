/*
 * Searches a view tree depth-first, children in index order, and returns the first TextView whose
 * text contains the given string, or null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Test helper: the first shown, laid-out text view under a view whose text holds the given text. */
public final class ShownText {

    private ShownText() {
    }

    public static View find(View view, String text) {
        // isShown is also false when any ancestor is hidden, so a hidden group's whole subtree is
        // skipped at its root.
        if (!view.isShown()) return null;
        // A containment match: "Save" also finds "Save all". A width of zero excludes views that
        // have not been laid out.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.getWidth() > 0) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
