/*
 * Tree-list adapter for category nodes that keeps one expanded node per level and one selected
 * node. Clicks go through onClick, which clears any selection, collapses a different branch's
 * deeper expansions via treeManager, records the clicked node in expandedPath and, for a leaf,
 * reports it to itemClickListener and selects it. Subclasses supply child layouts per level and
 * fill views in updateView.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.minolio.base.data.entity.specialstore.CtgTree;

import java.util.Set;

public abstract class CategoryTreeAdapter extends TreeAdapterBase<CtgTree> {
    /**
     * Expanded node per tree level, indexed by level; its length of 5 bounds the levels onClick
     * can record.
     */
    public CtgTree[] expandedPath = new CtgTree[5];
    public ItemClickListener itemClickListener;
    public final Set<Long> selectedIds;
    public CtgTree selectedNode;
    public Context context;

    /**
     * Reports the tagged node and marks it selected; with no listener set, the click does nothing,
     * not even selection.
     */
    public View.OnClickListener childClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            CtgTree ctgTree = (CtgTree) view.getTag();
            if (CategoryTreeAdapter.this.itemClickListener != null) {
                CategoryTreeAdapter.this.itemClickListener.OnItemClick(ctgTree);
                CategoryTreeAdapter.this.selectNode(ctgTree);
            }
        }
    };

    public abstract int getChildLayoutId(int level);

    public long getItemId(int position) {
        return 0;
    }

    public void handleItemClick(View view, Object obj) {
    }

    public View updateView(View view, TreeNodeInfo<CtgTree> treeNodeInfo, int level) {
        return null;
    }

    public CategoryTreeAdapter(FragmentActivity fragmentActivity, Set<Long> selectedIds, TreeNode<CtgTree> treeNode, int numberOfLevels) {
        super(fragmentActivity, treeNode, numberOfLevels);
        this.context = fragmentActivity;
        this.selectedIds = selectedIds;
    }

    public void selectNode(CtgTree ctgTree) {
        this.selectedNode = ctgTree;
        refresh();
    }

    public View getNewChildView(TreeNodeInfo<CtgTree> treeNodeInfo, int level) {
        LinearLayout linearLayout = (LinearLayout) getActivity().getLayoutInflater().inflate(getChildLayoutId(level), null);
        return updateView(linearLayout, treeNodeInfo, level);
    }

    public void onClick(View view) {
        super.onClick(view);
        CtgTree ctgTree = (CtgTree) ((TreeNodeInfo) view.getTag()).getId();
        TreeNodeInfo<CtgTree> nodeInfo = this.treeManager.getNodeInfo(ctgTree);
        int level = nodeInfo.getLevel();
        if (this.selectedNode != null) {
            this.selectedNode = null;
            refresh();
        }
        // When another node is already expanded at this level, collapses and clears that slot and
        // every deeper one. Example: path [A,B,C,null,null] and a click on D at level 1: B and C
        // collapse, slots 1 and 2 clear, then slot 1 holds D.
        if (!(this.expandedPath[level] == null || ctgTree == this.expandedPath[level])) {
            for (int i = 0; i < this.expandedPath.length - level; i++) {
                int depth = i + level;
                if (this.expandedPath[depth] != null) {
                    this.treeManager.collapseChildren(this.expandedPath[depth]);
                    this.expandedPath[depth] = null;
                }
            }
        }
        this.expandedPath[level] = ctgTree;
        if (this.itemClickListener != null && !nodeInfo.isWithChildren()) {
            this.itemClickListener.OnItemClick(ctgTree);
            selectNode(ctgTree);
        }
    }

    public void setSCategoryItemClickListener(ItemClickListener ctgTreeClickListener) {
        this.itemClickListener = ctgTreeClickListener;
    }
}
