package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tool.component.ButtonComponent;

/**
 * ViewBinding for {@code item_event_more_box.xml} layout.
 */
public final class ItemEventMoreBoxBinding implements ViewBinding {

    /**
     * The root view of this layout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The view with id {@code @+id/bcTitle}.
     */
    @NonNull
    public final ButtonComponent bcTitle;

    public ItemEventMoreBoxBinding(@NonNull ConstraintLayout root, @NonNull ButtonComponent bcTitle) {
        this.root = root;
        this.bcTitle = bcTitle;
    }

    /**
     * @return The root view of this layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflate, bind, and return the {@code @layout/item_event_more_box} layout.
     *
     * @param layoutInflater The LayoutInflater used to inflate the layout.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static ItemEventMoreBoxBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate, bind, and return the {@code @layout/item_event_more_box} layout;
     * optionally sets this inflated layout as a child of {@code parent}.
     *
     * @param layoutInflater The LayoutInflater used to inflate the layout.
     * @param parent         The parent to which to add this inflated layout.
     * @param attachToParent Whether to add this inflated layout as a child of {@code parent}.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static ItemEventMoreBoxBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        final View root = layoutInflater.inflate(LayoutIds.item_event_more_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the inflated layout.
     *
     * @param rootView The view hierarchy to bind the {@link ViewBinding}.
     * @return The binding for the given view hierarchy.
     */
    @NonNull
    public static ItemEventMoreBoxBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds2.bcTitle;
            ButtonComponent bcTitle = ViewBindings.findChildViewById(rootView, id);
            if (bcTitle == null) {
                break missingId;
            }

            return new ItemEventMoreBoxBinding((ConstraintLayout) rootView, bcTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
