/*
 * Fills one tree row per updateView call from the node's CtgTree: its display name, a start
 * padding of INDENT_DP per level, and selected and activated states. Both states are set on every
 * bind, so recycled rows carry nothing over.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.minolio.base.data.entity.specialstore.CtgTree;

import java.util.Set;

/**
 * The special store's category tree (SpecialCategorySelectFragment): one row per visible node,
 * showing the category name indented by its depth. The row of the chosen leaf is drawn selected and
 * an open branch activated; taps are handled by CategoryTreeAdapter.onClick.
 */
public class SpecialCategoryTreeAdapter extends CategoryTreeAdapter {
    /** Indent per depth; the tree rows' dimensions are not in the code (inferred). */
    private static final int INDENT_DP = 15;

    public SpecialCategoryTreeAdapter(FragmentActivity activity, Set<Long> expandedIds, TreeNode<CtgTree> treeNode, int numberOfLevels) {
        super(activity, expandedIds, treeNode, numberOfLevels);
    }

    @Override
    public int getChildLayoutId(int level) {
        // The level is ignored: every depth shares one layout and differs only by padding.
        return R.layout.list_item_special_category_tree;
    }

    @Override
    public View updateView(View view, TreeNodeInfo<CtgTree> treeNodeInfo, int level) {
        CtgTree ctgTree = treeNodeInfo.getId();
        TextView textName = view.findViewById(R.id.textName);
        textName.setText(ctgTree.getDispCtgNm());
        // Only the start padding changes; for example, level 2 gives 30 dp in pixels and level 0
        // none.
        view.setPaddingRelative(DisplayUtils.dpToPx(context, INDENT_DP * level), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
        // Reference comparison: only the exact object in selectedNode counts, not an equal copy.
        view.setSelected(ctgTree == selectedNode);
        view.setActivated(treeNodeInfo.isExpanded());
        return view;
    }
}
