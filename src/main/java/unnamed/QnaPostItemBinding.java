/*
 * Holds typed references to a layout whose root is a ConstraintLayout with one RecyclerView child.
 * inflate builds the layout and then bind looks up the RecyclerView by id, throwing at once when
 * the layout lacks it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QnaPostItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvQnA;

    public QnaPostItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvQnA) {
        this.rootView = rootView;
        this.rvQnA = rvQnA;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QnaPostItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QnaPostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and then adds the root itself, so attachToParent true
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(LayoutIds.pd_layout_qna_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QnaPostItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup break out to a single error path; reaching the
        // return means the view was found.
        missingId: {
            id = ViewIds2.rvQnA;
            RecyclerView rvQnA = ViewBindings.findChildViewById(rootView, id);
            if (rvQnA == null) {
                break missingId;
            }

            // Casts the root directly, so a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new QnaPostItemBinding((ConstraintLayout) rootView, rvQnA);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message includes the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
