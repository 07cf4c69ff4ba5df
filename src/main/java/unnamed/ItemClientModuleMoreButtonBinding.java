/*
 * Inflates the item_client_module_more_button layout and binds its two required children, tvTitle
 * and vButton. The view is always inflated detached and then added to the parent only when asked.
 * bind looks each child up by id. It throws a NullPointerException naming the first id it cannot
 * find, so a binding never holds a missing view.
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

public final class ItemClientModuleMoreButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final GlobalComponent tvTitle;
    @NonNull
    public final View vButton;

    public ItemClientModuleMoreButtonBinding(@NonNull ConstraintLayout rootView, @NonNull GlobalComponent tvTitle, @NonNull View vButton) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.vButton = vButton;
    }

    @NonNull
    public static ItemClientModuleMoreButtonBinding bind(@NonNull View rootView) {
        View view = rootView;
        // id holds whichever id is being looked up, so if a lookup fails the error below reports
        // that id. tvTitle is checked before vButton.
        int id = ViewIds.tvTitle;
        GlobalComponent tvTitle = ViewBindings.findChildViewById(view, id);
        if (tvTitle != null) {
            id = ViewIds.vButton;
            View vButton = ViewBindings.findChildViewById(view, id);
            if (vButton != null) {
                // The root is cast to ConstraintLayout, so bind expects the layout's root to be
                // that type.
                return new ItemClientModuleMoreButtonBinding((ConstraintLayout) rootView, tvTitle, vButton);
            }
        }
        // Reached only when a lookup returned null, and id still names the view that was not
        // found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemClientModuleMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemClientModuleMoreButtonBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClientModuleMoreButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false so the returned view is the layout root
        // rather than the parent. Attaching is then done by hand below.
        View inflate = inflater.inflate(LayoutIds.item_client_module_more_button, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return ItemClientModuleMoreButtonBinding.bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
