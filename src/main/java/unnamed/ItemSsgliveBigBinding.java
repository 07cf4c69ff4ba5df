/*
 * Holds typed references to the views of the item_ssglive_big layout so callers can reach them
 * without repeated lookups. inflate builds the layout from R.layout.item_ssglive_big, adds it to a
 * parent if asked, then hands the root to bind. bind casts the root itself to ConstraintLayout,
 * finds each other view by its R.id, and passes them all to the constructor. If a required view is
 * absent, bind throws NullPointerException naming that id's resource instead of returning a
 * partial binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.presentation.common.widget.ConstraintCardLayout;
import com.minolio.base.presentation.ssgtalk.view.widget.SpaceView;

// Binding class for item_ssglive_big.xml
public final class ItemSsgliveBigBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root_id;

    @NonNull
    public final AppCompatTextView bar;

    @NonNull
    public final SpaceView bottomMargin;

    @NonNull
    public final ConstraintCardLayout clLive;

    /**
     * Filled from the root view itself rather than from a child lookup, unlike every other field
     * except root_id.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ConstraintCardLayout layoutAlarm;

    @NonNull
    public final ConstraintCardLayout layoutLiveState;

    /**
     * The field keeps this spelling, and bind finds it through R.id.ll_cateogry, so the field name
     * and the id differ in form.
     */
    @NonNull
    public final LinearLayout llCateogry;

    @NonNull
    public final LinearLayout llDateInfo;

    /**
     * Typed as a plain View, so bind does no cast for it; notiAlarmRight, notiCountRight,
     * notiDdayRight, notiSpace, notiSpaceLeft and textTopMargin are the same.
     */
    @NonNull
    public final View middleSpace;

    @NonNull
    public final ConstraintCardLayout notiAlarm;

    @NonNull
    public final View notiAlarmRight;

    @NonNull
    public final View notiCountRight;

    @NonNull
    public final View notiDdayRight;

    @NonNull
    public final View notiSpace;

    @NonNull
    public final View notiSpaceLeft;

    @NonNull
    public final SimpleDraweeView sdvThumbnail;

    @NonNull
    public final View textTopMargin;

    @NonNull
    public final AppCompatTextView tvAlarm;

    @NonNull
    public final AppCompatTextView tvCategory;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final AppCompatTextView tvLive;

    @NonNull
    public final AppCompatTextView tvLiveState;

    @NonNull
    public final AppCompatTextView tvMainTitle01;

    @NonNull
    public final AppCompatTextView tvNotiAlarm;

    @NonNull
    public final AppCompatTextView tvSsgOnly;

    @NonNull
    public final TextView tvTime;

    /**
     * Stores the views as given without checking them; bind is the path that ensures each argument
     * was found in the layout.
     */
    public ItemSsgliveBigBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView bar,
            @NonNull SpaceView bottomMargin, @NonNull ConstraintCardLayout clLive,
            @NonNull ConstraintLayout clRoot, @NonNull ConstraintCardLayout layoutAlarm,
            @NonNull ConstraintCardLayout layoutLiveState, @NonNull LinearLayout llCateogry,
            @NonNull LinearLayout llDateInfo, @NonNull View middleSpace,
            @NonNull ConstraintCardLayout notiAlarm, @NonNull View notiAlarmRight,
            @NonNull View notiCountRight, @NonNull View notiDdayRight, @NonNull View notiSpace,
            @NonNull View notiSpaceLeft, @NonNull SimpleDraweeView sdvThumbnail,
            @NonNull View textTopMargin, @NonNull AppCompatTextView tvAlarm,
            @NonNull AppCompatTextView tvCategory, @NonNull TextView tvDate,
            @NonNull AppCompatTextView tvLive, @NonNull AppCompatTextView tvLiveState,
            @NonNull AppCompatTextView tvMainTitle01, @NonNull AppCompatTextView tvNotiAlarm,
            @NonNull AppCompatTextView tvSsgOnly, @NonNull TextView tvTime) {
        this.root_id = root;
        this.bar = bar;
        this.bottomMargin = bottomMargin;
        this.clLive = clLive;
        this.clRoot = clRoot;
        this.layoutAlarm = layoutAlarm;
        this.layoutLiveState = layoutLiveState;
        this.llCateogry = llCateogry;
        this.llDateInfo = llDateInfo;
        this.middleSpace = middleSpace;
        this.notiAlarm = notiAlarm;
        this.notiAlarmRight = notiAlarmRight;
        this.notiCountRight = notiCountRight;
        this.notiDdayRight = notiDdayRight;
        this.notiSpace = notiSpace;
        this.notiSpaceLeft = notiSpaceLeft;
        this.sdvThumbnail = sdvThumbnail;
        this.textTopMargin = textTopMargin;
        this.tvAlarm = tvAlarm;
        this.tvCategory = tvCategory;
        this.tvDate = tvDate;
        this.tvLive = tvLive;
        this.tvLiveState = tvLiveState;
        this.tvMainTitle01 = tvMainTitle01;
        this.tvNotiAlarm = tvNotiAlarm;
        this.tvSsgOnly = tvSsgOnly;
        this.tvTime = tvTime;
    }

    /**
     * Satisfies ViewBinding by returning the root ConstraintLayout, the view a caller adds to a
     * list item or parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root_id;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent.
     */
    @NonNull
    public static ItemSsgliveBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to LayoutInflater so the inflated root is returned and can be bound directly; a
     * non-null parent is still used to build the root's layout params.
     */
    @NonNull
    public static ItemSsgliveBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ssglive_big, parent, false);
        // Attaching is done here by hand; with attachToParent true, parent must be non-null or
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so if a lookup fails the root is already attached to
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Expects the root of an item_ssglive_big layout; view must be a ConstraintLayout, or the cast
     * to clRoot throws ClassCastException.
     */
    @NonNull
    public static ItemSsgliveBigBinding bind(@NonNull View view) {
        // Holds the id being looked up; each step assigns it before its lookup, so after a break
        // it names the view that was not found.
        int id;
        // Labeled block: a missing view breaks out to the throw below, while success returns from
        // inside, so the throw is reached only by a break.
        missingId: {
        id = R.id.bar;
        // ViewBindings.findChildViewById searches beneath view for the id; a found view of another
        // class makes the cast throw ClassCastException rather than take the null path.
        AppCompatTextView bar = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (bar == null) {
            break missingId;  // can't proceed with null bar
        }
        // Lookups run in a fixed order and stop at the first absent view, so when several are
        // missing only the earliest in this sequence is reported.
        id = R.id.bottomMargin;
        SpaceView bottomMargin = (SpaceView) ViewBindings.findChildViewById(view, id);
        if (bottomMargin == null) {
            break missingId;
        }
        id = R.id.clLive;
        ConstraintCardLayout clLive = (ConstraintCardLayout) ViewBindings.findChildViewById(view, id);
        if (clLive == null) {
            break missingId;
        }
        // The root itself serves as clRoot, with no id lookup and no null check, taken between the
        // clLive and layoutAlarm lookups.
        ConstraintLayout clRoot = (ConstraintLayout) view;
        id = R.id.layoutAlarm;
        ConstraintCardLayout layoutAlarm = (ConstraintCardLayout) ViewBindings.findChildViewById(view, id);
        if (layoutAlarm == null) {
            break missingId;
        }
        id = R.id.layoutLiveState;
        ConstraintCardLayout layoutLiveState = (ConstraintCardLayout) ViewBindings.findChildViewById(view, id);
        if (layoutLiveState == null) {
            break missingId;
        }
        id = R.id.ll_cateogry;
        LinearLayout llCateogry = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (llCateogry == null) {
            break missingId;
        }
        id = R.id.llDateInfo;
        LinearLayout llDateInfo = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (llDateInfo == null) {
            break missingId;
        }
        id = R.id.middle_space;
        // No cast here, since the field is a plain View; a view of any class with this id is
        // accepted.
        View middleSpace = ViewBindings.findChildViewById(view, id);
        if (middleSpace == null) {
            break missingId;
        }
        id = R.id.notiAlarm;
        ConstraintCardLayout notiAlarm = (ConstraintCardLayout) ViewBindings.findChildViewById(view, id);
        if (notiAlarm == null) {
            break missingId;
        }
        id = R.id.notiAlarmRight;
        View notiAlarmRight = ViewBindings.findChildViewById(view, id);
        if (notiAlarmRight == null) {
            break missingId;
        }
        id = R.id.notiCountRight;
        View notiCountRight = ViewBindings.findChildViewById(view, id);
        if (notiCountRight == null) {
            break missingId;
        }
        id = R.id.notiDdayRight;
        View notiDdayRight = ViewBindings.findChildViewById(view, id);
        if (notiDdayRight == null) {
            break missingId;
        }
        id = R.id.notiSpace;
        View notiSpace = ViewBindings.findChildViewById(view, id);
        if (notiSpace == null) {
            break missingId;
        }
        id = R.id.notiSpaceLeft;
        View notiSpaceLeft = ViewBindings.findChildViewById(view, id);
        if (notiSpaceLeft == null) {
            break missingId;
        }
        id = R.id.sdvThumbnail;
        SimpleDraweeView sdvThumbnail = (SimpleDraweeView) ViewBindings.findChildViewById(view, id);
        if (sdvThumbnail == null) {
            break missingId;
        }
        id = R.id.textTopMargin;
        View textTopMargin = ViewBindings.findChildViewById(view, id);
        if (textTopMargin == null) {
            break missingId;
        }
        id = R.id.tvAlarm;
        AppCompatTextView tvAlarm = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (tvAlarm == null) {
            break missingId;
        }
        id = R.id.tvCategory;
        AppCompatTextView tvCategory = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (tvCategory == null) {
            break missingId;
        }
        id = R.id.tvDate;
        // tvDate and tvTime are cast to TextView, not AppCompatTextView, so any TextView subclass
        // carrying those ids passes.
        TextView tvDate = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvDate == null) {
            break missingId;
        }
        id = R.id.tvLive;
        AppCompatTextView tvLive = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (tvLive == null) {
            break missingId;
        }
        id = R.id.tvLiveState;
        AppCompatTextView tvLiveState = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (tvLiveState == null) {
            break missingId;
        }
        id = R.id.tvMainTitle01;
        AppCompatTextView tvMainTitle01 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (tvMainTitle01 == null) {
            break missingId;
        }
        id = R.id.tvNotiAlarm;
        AppCompatTextView tvNotiAlarm = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (tvNotiAlarm == null) {
            break missingId;
        }
        id = R.id.tvSsgOnly;
        AppCompatTextView tvSsgOnly = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (tvSsgOnly == null) {
            break missingId;
        }
        id = R.id.tvTime;
        TextView tvTime = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvTime == null) {
            break missingId;
        }
        // clRoot is passed twice, as root and as clRoot, so root_id and clRoot refer to the same
        // object in every binding bind builds.
        return new ItemSsgliveBigBinding(clRoot, bar, bottomMargin, clLive, clRoot,
                layoutAlarm, layoutLiveState, llCateogry, llDateInfo, middleSpace, notiAlarm,
                notiAlarmRight, notiCountRight, notiDdayRight, notiSpace, notiSpaceLeft,
                sdvThumbnail, textTopMargin, tvAlarm, tvCategory, tvDate, tvLive, tvLiveState,
                tvMainTitle01, tvNotiAlarm, tvSsgOnly, tvTime);
        }
        // getResourceName turns the failing integer id into its full package:type/entry name, so a
        // missing tvTime is reported with a name ending in id/tvTime.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
