/*
 * Binds the auto-complete shortcut item layout to typed fields for its ConstraintLayout root, two
 * GlobalComponent children and a background view. inflate builds the view tree and passes it to
 * bind. bind looks up each child by id and creates the binding only when all three are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.GlobalComponent;

public final class ShortcutItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final GlobalComponent gpArrow;

    @NonNull
    public final GlobalComponent tvShortcut;

    @NonNull
    public final View vBg;

    public ShortcutItemBinding(@NonNull ConstraintLayout root, @NonNull GlobalComponent gpArrow,
                                @NonNull GlobalComponent tvShortcut, @NonNull View vBg) {
        this.root = root;
        this.gpArrow = gpArrow;
        this.tvShortcut = tvShortcut;
        this.vBg = vBg;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShortcutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShortcutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so parent only supplies layout parameters. The view
        // is added manually afterwards, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(LayoutIds.item_search_home_auto_complete_shortcut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShortcutItemBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so when one fails, the exception names the first
        // missing view and the later lookups are skipped.
        int id = ViewIds2.gpArrow;
        GlobalComponent gpArrow = ViewBindings.findChildViewById(rootView, id);
        if (gpArrow != null) {
            id = ViewIds2.tvShortcut;
            GlobalComponent tvShortcut = ViewBindings.<GlobalComponent>findChildViewById(rootView, id);
            if (tvShortcut != null) {
                id = ViewIds2.vBg;
                View vBg = ViewBindings.findChildViewById(rootView, id);
                if (vBg != null) {
                    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
                    return new ShortcutItemBinding((ConstraintLayout) rootView, gpArrow, tvShortcut, vBg);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
