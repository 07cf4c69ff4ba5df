/*
 * Wraps the calendar day item layout in a binding. inflate builds the view tree from the layout
 * resource, then bind looks up the one required TextView and pairs it with the root
 * ConstraintLayout. If the child is absent, bind throws a NullPointerException that names the
 * resource it looked for.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DayCalendarItemBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final TextView tvDay;

    public DayCalendarItemBinding(@NonNull ConstraintLayout root, @NonNull TextView tvDay) {
        this.root = root;
        this.tvDay = tvDay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DayCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DayCalendarItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to supply layout parameters; attaching is done separately
        // below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.pd_item_calendar_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DayCalendarItemBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return, and id still holds the resource
        // that failed, so the error message can name it.
        missingId:
        {
            id = ViewIds2.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new DayCalendarItemBinding((ConstraintLayout) rootView, tvDay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
