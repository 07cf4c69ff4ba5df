/*
 * View binding for the t_inner_item_keyword layout, holding its root ConstraintLayout, two
 * AppCompatTextView children and a RankingView. bind looks up each child by id and throws if one
 * is missing. The inflate overloads inflate the layout and then call bind, so they fail the same
 * way.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.common.widget.component.view.RankingView;

/**
 * @see t_inner_item_keyword
 */
public final class RankingItemBinding
    implements ViewBinding
{
    /**
     * The layout's root view, also returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout root;  // rootView

    @NonNull
    public final AppCompatTextView tvIndex;

    @NonNull
    public final AppCompatTextView tvLink;

    @NonNull
    public final RankingView vRanking;

    public RankingItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvIndex,
        @NonNull AppCompatTextView tvLink, @NonNull RankingView vRanking)
    {
        this.root = rootView;
        this.tvIndex = tvIndex;
        this.tvLink = tvLink;
        this.vRanking = vRanking;
    }

    /**
     * Assumes the {@code rootView} has all of the expected child views
     * whose ids match the ViewBinding field names.
     */
    @NonNull
    public static RankingItemBinding bind(@NonNull View rootView)
    {
        int id;
        // Each lookup stores its id in id before the result is checked, so breaking out of the
        // labeled block leaves id naming the first missing view. Example: a missing tv_link puts
        // that id's resource name in the exception message.
        missingId:
        {
            id = ViewIds2.tvIndex;
            AppCompatTextView tvIndex = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null)
            {
                break missingId;
            }

            id = ViewIds2.tv_link;
            AppCompatTextView tvLink = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
            if (tvLink == null)
            {
                break missingId;
            }

            id = ViewIds2.vRanking;
            RankingView vRanking = (RankingView)ViewBindings.findChildViewById(rootView, id);
            if (vRanking == null)
            {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException.
            return new RankingItemBinding((ConstraintLayout)rootView, tvIndex, tvLink, vRanking);
        }

        String missingResourceTypeName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceTypeName));
    }

    /**
     * @see t_inner_item_keyword
     */
    @NonNull
    public static RankingItemBinding inflate(@NonNull LayoutInflater inflater)
    {
        // No parent, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    /**
     * @see t_inner_item_keyword
     */
    @NonNull
    public static RankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        int resourceId = LayoutIds.t_inner_item_keyword;

        // Inflated against parent but not attached, so the root takes layout params from the
        // parent. It is added by hand only when attachToParent is true, which then needs a
        // non-null parent.
        View rootView = inflater.inflate(resourceId, parent, false);
        if (attachToParent)
        {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return root;
    }
}
