/*
 * Keeps the view type and looks up, once per holder, only the views that the type's row layout
 * contains, so binders use just the fields for that type. For category sibling rows, the
 * constructor also installs click handlers that read ctgSiblingListener at click time. The
 * listener may therefore be set after construction, and a null one makes taps do nothing.
 * setCtgSibling resets the row and lays out up to three category levels, then after 100 ms fits
 * the parent name into the width the title row has left.
 */
package unnamed;

import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.base.presentation.productlist.specialstore.entity.SpecialCategoryHeaderData;

/**
 * The holder of SpecialStoreAdapter's own rows. One class serves several layouts, so only the
 * views of the row's layout are found; the others stay null:
 * gift, common and image/text banners (14, 20, 22): bannerimg, and for 22 the texts under it
 * (tvmainbanner, tvtitle, tvsubbanner inside layoutBottom);
 * category siblings (15): the current/parent/grandparent category rows;
 * category children (16): the grid of child categories, whose adapter the binder creates once.
 */
public class SpecialStoreViewHolder extends BaseAdViewHolder {
    public final int viewType;

    public SimpleDraweeView bannerimg;
    public TextView tvmainbanner;
    public TextView tvtitle;
    public TextView tvsubbanner;
    public View layoutBottom;

    public View categoryTitleDivider;
    public View layoutCategoryTitle;
    public View layoutCtgGrdParent;
    public View layoutCtgParent;
    public View layoutCtgCurrent;
    public TextView textCtgParent;
    public TextView textCtgCurrent;
    /**
     * Read inside the handlers rather than captured, so setCtgSiblingListener affects every later
     * tap.
     */
    private SpecialStoreAdapter.CategoryClickListener ctgSiblingListener;

    public RecyclerView mRootCategoryRecyclerView;
    public CategoryAdapter5 mRootCategoryAdapter;

    public SpecialStoreViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        // Only the two category types are matched by name; any other type, known or not, takes the
        // banner lookups in default.
        switch (viewType) {
            case SpecialStoreAdapter.TYPE_CTG_SIBLING:
                categoryTitleDivider = itemView.findViewById(R.id.categoryTitleDivider);
                layoutCategoryTitle = itemView.findViewById(R.id.layoutCategoryTitle);
                layoutCtgGrdParent = itemView.findViewById(R.id.layoutCtgGrdParent);
                layoutCtgParent = itemView.findViewById(R.id.layoutCtgParent);
                layoutCtgCurrent = itemView.findViewById(R.id.layoutCtgCurrent);
                textCtgParent = itemView.findViewById(R.id.textCtgParent);
                textCtgCurrent = itemView.findViewById(R.id.textCtgCurrent);
                layoutCtgCurrent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Repeat taps are ignored while the current title is selected; the adapter
                        // clears the selection through setCtgSiblingSelect.
                        if (ctgSiblingListener == null || textCtgCurrent.isSelected()) {
                            return;
                        }
                        textCtgCurrent.setSelected(true);
                        // Selected is set before the callback, so one tap reaches the listener and
                        // later taps stop at the check above until setCtgSibling clears the flag.
                        ctgSiblingListener.OnCategoryTitleClick(categoryTitleDivider, textCtgCurrent);
                    }
                });
                layoutCtgParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the current title, parent and grandparent taps are not guarded
                        // and reach the listener on every tap.
                        if (ctgSiblingListener != null) {
                            ctgSiblingListener.OnCategoryParentClick(v);
                        }
                    }
                });
                layoutCtgGrdParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ctgSiblingListener != null) {
                            ctgSiblingListener.OnCategoryGrandParentClick(v);
                        }
                    }
                });
                break;
            case SpecialStoreAdapter.TYPE_CTG_CHILD:
                mRootCategoryRecyclerView = itemView.findViewById(R.id.rv_category);
                break;
            default:
                bannerimg = itemView.findViewById(R.id.item_banner);
                tvmainbanner = itemView.findViewById(R.id.tv_main_title);
                tvtitle = itemView.findViewById(R.id.tv_title);
                tvsubbanner = itemView.findViewById(R.id.tv_sub_title);
                layoutBottom = itemView.findViewById(R.id.layout_bottom);
                break;
        }
    }

    public void setCtgSiblingListener(SpecialStoreAdapter.CategoryClickListener listener) {
        this.ctgSiblingListener = listener;
    }

    /**
     * Shows the category path for the header's level: level 1 or lower shows the title row only;
     * level 2 the current name; level 3 adds the parent; level 4 and above also the grandparent.
     * Every view is reset first, since a recycled holder keeps the previous row's state.
     */
    public void setCtgSibling(SpecialCategoryHeaderData header) {
        // Runs only for sibling rows; for other view types these fields are null and this throws.
        layoutCategoryTitle.setVisibility(View.VISIBLE);
        layoutCtgGrdParent.setVisibility(View.GONE);
        layoutCtgParent.setVisibility(View.GONE);
        textCtgParent.setText("");
        textCtgCurrent.setSelected(false);
        // Example: level 3 shows the parent row with a 13 dp start margin and the current name 6
        // dp after it; level 5 takes the same branch as level 4.
        int level = header.getDispCtgLvl();
        if (level <= 1) {
            return;
        }
        // Both texts need LinearLayout.LayoutParams or these casts throw; the margins are changed
        // on the existing params objects.
        LinearLayout.LayoutParams currentLp = (LinearLayout.LayoutParams) textCtgCurrent.getLayoutParams();
        LinearLayout.LayoutParams parentLp = (LinearLayout.LayoutParams) textCtgParent.getLayoutParams();
        if (level == 2) {
            currentLp.leftMargin = dpToPx(13);
        } else if (level == 3) {
            layoutCtgParent.setVisibility(View.VISIBLE);
            parentLp.leftMargin = dpToPx(13);
            currentLp.leftMargin = dpToPx(6);
        } else {
            layoutCtgGrdParent.setVisibility(View.VISIBLE);
            layoutCtgParent.setVisibility(View.VISIBLE);
            parentLp.leftMargin = dpToPx(6);
            currentLp.leftMargin = dpToPx(6);
        }
        textCtgCurrent.setText(header.getCategoryName());
        if (level >= 3) {
            // Captured now so the delayed task uses this header's parent name.
            final String parentName = header.getPrevCategoryName();
            // The room left for the parent name is known only after layout.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateParentTitleWidth(parentName);
                }
            }, 100L);
        }
    }

    /** Sets the parent name only when more than 28sp of the title row is left beside the current name. */
    private void updateParentTitleWidth(String parentName) {
        int[] location = new int[2];
        layoutCategoryTitle.getLocationInWindow(location);
        // Example: title right 1080, title window x 0 and current right 700 give a room of 380 px.
        int room = layoutCategoryTitle.getRight() - location[0] - layoutCtgCurrent.getRight();
        // 28sp converted with the display's scaled density; at a scaled density of 3 that is 84
        // px, so a room of 380 sets the name.
        int minWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28f, itemView.getResources().getDisplayMetrics());
        // When the room is too small, the parent text stays empty from the reset in setCtgSibling.
        if (room > minWidth) {
            textCtgParent.setMaxWidth(textCtgParent.getLayoutParams().width + room);
            textCtgParent.setText(parentName);
        }
    }

    /**
     * Shorthand over DisplayUtils.dpToPx using the row's own context.
     */
    private int dpToPx(int dp) {
        return DisplayUtils.dpToPx(itemView.getContext(), dp);
    }
}
