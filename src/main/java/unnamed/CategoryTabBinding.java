/*
 * View binding for the category tab layout, whose root view is itself the tab's text view. inflate
 * builds that view, attaches it to a parent if asked, and passes it to bind, which wraps it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class CategoryTabBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView root;
    @NonNull
    public final AppCompatTextView tvTabNm;

    public CategoryTabBinding(@NonNull AppCompatTextView root, @NonNull AppCompatTextView tvTabNm) {
        this.root = root;
        this.tvTabNm = tvTabNm;
    }

    @NonNull
    public static CategoryTabBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The label and the root are the same view, so both fields point to one object; a root
        // that is not an AppCompatTextView fails here with ClassCastException.
        AppCompatTextView tvTabNm = (AppCompatTextView) rootView;
        return new CategoryTabBinding((AppCompatTextView) rootView, tvTabNm);
    }

    @NonNull
    public static CategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind gets the layout's own root; attaching is done by
        // hand after, so attachToParent may only be true with a non-null parent.
        View root = inflater.inflate(LayoutIds.item_category_tab_tag_inner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public AppCompatTextView getRoot() {
        return root;
    }
}
