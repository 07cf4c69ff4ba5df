/*
 * Binds the drawer layout's root and its button, group, layer and list into final fields, so
 * callers reach them without repeated lookups. Each inflate overload builds the view tree from one
 * layout resource and hands its root to bind. bind looks up each child by id in a fixed order and
 * throws on the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.feature.abcmm.presentation.view.SCConfigureConstraintLayout;
import com.tool.component.ButtonComponent;

public final class CategorySiblingsCtgListDrawerBinding implements ViewBinding {
    @NonNull
    public final SCConfigureConstraintLayout root;

    @NonNull
    public final ButtonComponent btnMore;

    @NonNull
    public final Group gpMore;

    @NonNull
    public final Layer lyBtn;

    @NonNull
    public final RecyclerView rvCtg;

    public CategorySiblingsCtgListDrawerBinding(@NonNull SCConfigureConstraintLayout rootView,
            @NonNull ButtonComponent btnMore, @NonNull Group gpMore, @NonNull Layer lyBtn,
            @NonNull RecyclerView rvCtg) {
        this.root = rootView;
        this.btnMore = btnMore;
        this.gpMore = gpMore;
        this.lyBtn = lyBtn;
        this.rvCtg = rvCtg;
    }

    @Override
    @NonNull
    public SCConfigureConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CategorySiblingsCtgListDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategorySiblingsCtgListDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the inflated root rather than the parent, while
        // a non-null parent still supplies layout params; attaching is done by hand below so bind
        // always gets the layout root.
        View root =
                inflater.inflate(LayoutIds.item_category_siblings_ctg_list_drawer, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategorySiblingsCtgListDrawerBinding bind(@NonNull View rootView) {
        // The id of the first missing child view is kept for the error message.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding that view's
        // id; for example, if the group is absent, id ends as ViewIds2.gpMore and the layer and
        // list lookups never run.
        missingId: {
            id = ViewIds2.btnMore;
            ButtonComponent btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = ViewIds2.gpMore;
            Group gpMore = ViewBindings.findChildViewById(rootView, id);
            if (gpMore == null) {
                break missingId;
            }

            id = ViewIds2.lyBtn;
            Layer lyBtn = ViewBindings.findChildViewById(rootView, id);
            if (lyBtn == null) {
                break missingId;
            }

            id = ViewIds2.rvCtg;
            RecyclerView rvCtg = ViewBindings.findChildViewById(rootView, id);
            if (rvCtg == null) {
                break missingId;
            }

            // The root itself must be an SCConfigureConstraintLayout, or this cast throws
            // ClassCastException.
            return new CategorySiblingsCtgListDrawerBinding((SCConfigureConstraintLayout) rootView,
                    btnMore, gpMore, lyBtn, rvCtg);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
