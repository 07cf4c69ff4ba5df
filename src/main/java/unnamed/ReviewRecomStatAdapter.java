/*
 * Shows review attribute statistics as an expandable list. Each group row comes from an attribute
 * group in items, and its children are that group's attributes, each with a percentage bar.
 * setData replaces the list and redraws. The expandMode flag, read through isExpandActive whenever
 * a group row binds, switches group rows between a compact fold layout that shows only the
 * selected attribute and an expanded header layout. Each view holder inflates its own row layout,
 * and touch-driven expand and collapse is turned off.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.minolio.base.SsgApplication;
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewRecomAttrGrpItem;
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewRecomAttrItem;

import java.util.ArrayList;
import java.util.Locale;

public class ReviewRecomStatAdapter extends AbstractExpandableItemAdapter<ReviewRecomStatAdapter.GroupViewHolder, ReviewRecomStatAdapter.ChildViewHolder> {
    /**
     * View type codes for group and child rows; each kind has only one layout.
     */
    public static final int TYPE_GROUP_STAT = 0;
    public static final int TYPE_CHILD_STAT = 1000;

    /**
     * Backing list of groups; setData clears and refills this same list object instead of
     * replacing it.
     */
    public ArrayList<ReviewRecomAttrGrpItem> items = new ArrayList<>();

    /**
     * Read while group rows bind; changing it alone does not rebind rows already on screen.
     */
    public boolean expandMode = false;

    public ReviewRecomStatAdapter() {
        // Ids are the group and child positions, which stay unique within one data set.
        setHasStableIds(true);
    }

    // ===== ===== =====
    // 구현 메서드 =====
    // ===== ===== =====


    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        ArrayList<ReviewRecomAttrItem> children = items.get(groupPosition).getRecomAttrGrpList();
        // A group whose attribute list is null counts as having no children, so no child rows are
        // bound for it.
        return children == null ? 0 : children.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return TYPE_GROUP_STAT;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD_STAT;
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new GroupViewHolder(parent);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(parent);
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, int groupPosition, int viewType) {
        // The position is passed on so the first group can hide its expand-mode header.
        holder.bindGroup(items.get(groupPosition), groupPosition);
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int groupPosition, int childPosition, int viewType) {
        // Only reached for groups with a nonzero child count, so the list is non-null here.
        ArrayList<ReviewRecomAttrItem> children = items.get(groupPosition).getRecomAttrGrpList();
        holder.bindChild(children.get(childPosition), childPosition, children.size());
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(GroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // 확장 제어 없음
        return false;
    }

    // ===== ===== =====
    // ViewHolder =====
    // ===== ===== =====
    public class GroupViewHolder extends AbstractExpandableItemViewHolder {
        public TextView titleView;

        public TextView descView;
        public TextView percentView;
        public ProgressBar progressBar;
        public Group foldModeGroup;
        public Group expandModeGroup;

        public GroupViewHolder(ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            this((LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pd_view_review_statistic_group_item, parent, false)));
        }

        public GroupViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvAttrTitle);
            progressBar = itemView.findViewById(R.id.pbBar);
            descView = itemView.findViewById(R.id.tvAttrDesc);
            percentView = itemView.findViewById(R.id.tvAttrPercent);
            foldModeGroup = itemView.findViewById(R.id.gpFoldMode);
            expandModeGroup = itemView.findViewById(R.id.gpExpandMode);
        }

        public void bindGroup(ReviewRecomAttrGrpItem data, int groupPosition) {
            // In expand mode the fold layout hides, the expand header shows for every group but
            // the first, and the title turns bold; otherwise the fold layout shows and the title
            // has normal weight. Both branches set the same views, so a recycled holder never
            // keeps the other mode's state.
            if (isExpandActive(ReviewRecomStatAdapter.this)) {
                foldModeGroup.setVisibility(View.GONE);
                expandModeGroup.setVisibility(groupPosition != 0 ? View.VISIBLE : View.GONE);
                titleView.setTypeface(null, Typeface.BOLD);
            } else {
                foldModeGroup.setVisibility(View.VISIBLE);
                expandModeGroup.setVisibility(View.GONE);
                titleView.setTypeface(null, Typeface.NORMAL);
            }

            titleView.setText(data.getRecomAttrGrpNm());
            ArrayList<ReviewRecomAttrItem> recomAttrGrpList = data.getRecomAttrGrpList();
            // Only the first selected attribute is shown. If none is selected, the description,
            // percent and bar stay cleared.
            descView.setText("");
            percentView.setText("");
            progressBar.setProgress(0);
            if (recomAttrGrpList != null && recomAttrGrpList.size() > 0) {
                for (ReviewRecomAttrItem recomAttrItem : recomAttrGrpList) {
                    if (recomAttrItem.isSelected()) {
                        int percent = 0;
                        try {
                            // A null or non-numeric percent falls back to 0 instead of failing the
                            // bind.
                            percent = Integer.parseInt(recomAttrItem.getRecomAttrPer());
                        } catch (NumberFormatException e) {
                            // nothing to do
                        }
                        descView.setText(recomAttrItem.getRecomAttrNm());
                        // Percent 42 becomes the text "42%" before SpanTextHelper styles it; the
                        // fixed locale keeps the digit formatting independent of the device
                        // setting.
                        percentView.setText(SpanTextHelper.getAttrPercentage(String.format(Locale.KOREA, "%d%%", percent)));
                        progressBar.setProgress(percent);
                        break;
                    }
                }
            }
        }
    }

    public class ChildViewHolder extends AbstractExpandableItemViewHolder {
        public TextView titleView;
        public ProgressBar progressBar;
        public TextView percentView;
        public Space topSpace;
        public Space bottomSpace;

        public ChildViewHolder(ViewGroup parent) {
            this((LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pd_view_review_statistic_child_item, parent, false)));
        }

        public ChildViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvAttr);
            progressBar = itemView.findViewById(R.id.pbBar);
            percentView = itemView.findViewById(R.id.tvAttrPercent);
            topSpace = itemView.findViewById(R.id.sTop);
            bottomSpace = itemView.findViewById(R.id.sBottom);
        }

        /**
         * Parses the percent the same way as the group row, using 0 for a null or non-numeric
         * value, then styles the row by whether the attribute is selected.
         */
        public void bindChild(ReviewRecomAttrItem data, int childPosition, int totalSize) {
            int percent = 0;
            try {
                percent = Integer.parseInt(data.getRecomAttrPer());
            } catch (NumberFormatException e) {
                // nothing to do
            }
            titleView.setText(data.getRecomAttrNm());
            percentView.setText(SpanTextHelper.getAttrPercentage(String.format(Locale.KOREA, "%d%%", percent)));
            applyState(data.isSelected(), childPosition, totalSize);
            progressBar.setProgress(percent);
        }

        /**
         * A selected attribute gets the major bar drawable and the mall key color for its percent
         * text; any other gets the minor drawable and a fixed ARGB color. Spacer visibility is
         * refreshed on each call.
         */
        public final void applyState(boolean isMajor, int position, int itemCount) {
            if (isMajor) {
                progressBar.setProgressDrawable(SsgApplication.getContext().getResources().getDrawable(R.drawable.pd_shape_review_stat_child_progress_major));
                percentView.setTextColor(ContextCompat.getColor(percentView.getContext(), R.color.prod_mall_keycolor));
            } else {
                progressBar.setProgressDrawable(SsgApplication.getContext().getResources().getDrawable(R.drawable.pd_shape_review_stat_child_progress_minor));
                percentView.setTextColor(0xFF666666);
            }
            updateVisibility(position, itemCount);
        }

        public final void updateVisibility(int position, int itemCount) {
            // The top spacer shows only on the first child and the bottom spacer only on the last:
            // with three children, position 0 shows the top, 2 shows the bottom and 1 shows
            // neither, while a single child shows both.
            topSpace.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            bottomSpace.setVisibility(position == itemCount - 1 ? View.VISIBLE : View.GONE);
        }
    }

    // ===== ===== =====
    // 일반 메서드 =====
    // ===== ===== =====
    public void setData(ArrayList<ReviewRecomAttrGrpItem> items) {
        // Entries are copied into the existing list, so later structural changes to the caller's
        // list do not reach the adapter; notifyDataSetChanged then rebinds every row.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag, so visible rows switch mode when they are next bound.
     */
    public void isExpandMode(boolean isOn) {
        this.expandMode = isOn;
    }

    /**
     * Static accessor that GroupViewHolder uses to read the outer adapter's flag.
     */
    public static boolean isExpandActive(ReviewRecomStatAdapter adapter) {
        return adapter.expandMode;
    }

}
