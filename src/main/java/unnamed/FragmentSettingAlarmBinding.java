/*
 * View binding that holds typed references to the views of one inflated layout. inflate loads the
 * layout resource without attaching it, adds the root to the parent if asked, and passes the root
 * to bind. bind looks up each of the thirteen child views by id and builds the immutable holder
 * only when all of them are found. The first missing view stops the lookup and throws an exception
 * naming that view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minolio.base.presentation.setting.view.SwitchCustomWidth;
import com.minolio.base.presentation.titlebar.GlobalTitleBarView;

public final class FragmentSettingAlarmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout btnPushSsgTalk;

    @NonNull
    public final ImageView ivPushCard;

    @NonNull
    public final ImageView ivPushSsgTalk;

    @NonNull
    public final LinearLayout layoutPushAd;

    @NonNull
    public final LinearLayout layoutPushAlarm;

    @NonNull
    public final ConstraintLayout layoutPushCard;

    @NonNull
    public final LinearLayout layoutPushSsgTalk;

    @NonNull
    public final SwitchCustomWidth togglePushAd;

    @NonNull
    public final SwitchCustomWidth togglePushAlarm;

    @NonNull
    public final TextView tvPushCardDesc;

    @NonNull
    public final TextView tvPushCardTitle;

    @NonNull
    public final View vDimAlarmAd;

    @NonNull
    public final GlobalTitleBarView vTitleBar;

    /**
     * Only stores the given views and does no lookups or null checks itself, so any caller other
     * than bind must supply views that match the layout.
     */
    public FragmentSettingAlarmBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnPushSsgTalk, @NonNull ImageView ivPushCard,
            @NonNull ImageView ivPushSsgTalk, @NonNull LinearLayout layoutPushAd,
            @NonNull LinearLayout layoutPushAlarm, @NonNull ConstraintLayout layoutPushCard,
            @NonNull LinearLayout layoutPushSsgTalk, @NonNull SwitchCustomWidth togglePushAd,
            @NonNull SwitchCustomWidth togglePushAlarm, @NonNull TextView tvPushCardDesc,
            @NonNull TextView tvPushCardTitle, @NonNull View vDimAlarmAd,
            @NonNull GlobalTitleBarView vTitleBar) {
        this.rootView = rootView;
        this.btnPushSsgTalk = btnPushSsgTalk;
        this.ivPushCard = ivPushCard;
        this.ivPushSsgTalk = ivPushSsgTalk;
        this.layoutPushAd = layoutPushAd;
        this.layoutPushAlarm = layoutPushAlarm;
        this.layoutPushCard = layoutPushCard;
        this.layoutPushSsgTalk = layoutPushSsgTalk;
        this.togglePushAd = togglePushAd;
        this.togglePushAlarm = togglePushAlarm;
        this.tvPushCardDesc = tvPushCardDesc;
        this.tvPushCardTitle = tvPushCardTitle;
        this.vDimAlarmAd = vDimAlarmAd;
        this.vTitleBar = vTitleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received as rootView.
        return rootView;
    }

    @NonNull
    public static FragmentSettingAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout parameters apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the inflated root itself, which bind needs;
        // with true, LayoutInflater would return the parent instead.
        View root = inflater.inflate(LayoutIds.fragment_setting_alarm, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingAlarmBinding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup, so after a break it identifies the
        // view that was missing.
        int id;
        // Each failed lookup breaks out of this labeled block, so reaching the return inside it
        // means all thirteen views were found.
        missingId: {
            id = ViewIds.btnPushSsgTalk;
            // The lookup returns null when no view has this id. A view of a different class would
            // throw ClassCastException at this typed assignment.
            ConstraintLayout btnPushSsgTalk = ViewBindings.findChildViewById(rootView, id);
            if (btnPushSsgTalk == null) {
                break missingId;
            }

            id = ViewIds.ivPushCard;
            ImageView ivPushCard = ViewBindings.findChildViewById(rootView, id);
            if (ivPushCard == null) {
                break missingId;
            }

            id = ViewIds.ivPushSsgTalk;
            ImageView ivPushSsgTalk = ViewBindings.findChildViewById(rootView, id);
            if (ivPushSsgTalk == null) {
                break missingId;
            }

            id = ViewIds.layoutPushAd;
            LinearLayout layoutPushAd = ViewBindings.findChildViewById(rootView, id);
            if (layoutPushAd == null) {
                break missingId;
            }

            id = ViewIds.layoutPushAlarm;
            LinearLayout layoutPushAlarm = ViewBindings.findChildViewById(rootView, id);
            if (layoutPushAlarm == null) {
                break missingId;
            }

            id = ViewIds.layoutPushCard;
            ConstraintLayout layoutPushCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutPushCard == null) {
                break missingId;
            }

            id = ViewIds.layoutPushSsgTalk;
            LinearLayout layoutPushSsgTalk = ViewBindings.findChildViewById(rootView, id);
            if (layoutPushSsgTalk == null) {
                break missingId;
            }

            id = ViewIds.togglePushAd;
            SwitchCustomWidth togglePushAd = ViewBindings.findChildViewById(rootView, id);
            if (togglePushAd == null) {
                break missingId;
            }

            id = ViewIds.togglePushAlarm;
            SwitchCustomWidth togglePushAlarm = ViewBindings.findChildViewById(rootView, id);
            if (togglePushAlarm == null) {
                break missingId;
            }

            id = ViewIds.tvPushCardDesc;
            TextView tvPushCardDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPushCardDesc == null) {
                break missingId;
            }

            id = ViewIds.tvPushCardTitle;
            TextView tvPushCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPushCardTitle == null) {
                break missingId;
            }

            id = ViewIds.vDimAlarmAd;
            // vDimAlarmAd is typed as plain View, so a view of any class with this id is accepted.
            View vDimAlarmAd = ViewBindings.findChildViewById(rootView, id);
            if (vDimAlarmAd == null) {
                break missingId;
            }

            id = ViewIds.vTitleBar;
            GlobalTitleBarView vTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (vTitleBar == null) {
                break missingId;
            }

            // rootView is cast here, so binding a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new FragmentSettingAlarmBinding((ConstraintLayout) rootView, btnPushSsgTalk,
                    ivPushCard, ivPushSsgTalk, layoutPushAd, layoutPushAlarm, layoutPushCard,
                    layoutPushSsgTalk, togglePushAd, togglePushAlarm, tvPushCardDesc,
                    tvPushCardTitle, vDimAlarmAd, vTitleBar);
        }
        // Reached only after a break. It turns the numeric id into its resource name for the
        // message, so a missing title bar reports the name behind ViewIds.vTitleBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
