/*
 * Binds a swipe list-item layout whose FrameLayout root holds a RecyclerView and a plain View.
 * inflate builds the layout without attaching it, adds it to the parent if asked, and passes the
 * item root to bind. bind looks up both children by ID and returns the filled binding, or throws
 * naming the first ID it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemKillerTimeDealSwipeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final View vBack;

    public ItemKillerTimeDealSwipeBinding(@NonNull FrameLayout root, @NonNull RecyclerView rvContent,
            @NonNull View vBack) {
        this.root = root;
        this.rvContent = rvContent;
        this.vBack = vBack;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemKillerTimeDealSwipeBinding bind(@NonNull View view) {
        // id is set before each lookup so the exception names the ID that failed; e.g. if
        // rvContent is found but vBack is not, id holds vBack when the throw runs.
        int id;
        missingId:
        {
            id = ViewIds2.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(view, id);
            if (rvContent != null) {
                id = ViewIds2.vBack;
                View vBack = ViewBindings.findChildViewById(view, id);
                if (vBack != null) {
                    return new ItemKillerTimeDealSwipeBinding((FrameLayout) view, rvContent, vBack);
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemKillerTimeDealSwipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKillerTimeDealSwipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and adding afterwards means bind receives the item
        // root rather than the parent; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(LayoutIds.t_list_item_killer_time_deal_swipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
