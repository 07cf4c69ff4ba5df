/*
 * Adapts a TreeNode for a list: counts and positions come from the tree's visible list, and each
 * depth is its own view type, so recycled views match their level. Observer registration is passed
 * on to the tree. Every tree change, including the expand or collapse that a row tap triggers,
 * therefore reaches the list directly.
 */
package unnamed;

import android.app.Activity;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * List adapter over the visible nodes of a TreeNode, one view type per depth. Each row's tag is its
 * TreeNodeInfo and a tap on a row expands or collapses that node (onClick); subclasses make the
 * row views per depth.
 */
public abstract class TreeAdapterBase<T> extends BaseAdapter implements View.OnClickListener {
    public final TreeNode<T> treeManager;
    private final int numberOfLevels;
    private final Activity activity;

    public TreeAdapterBase(Activity activity, TreeNode<T> treeManager, int numberOfLevels) {
        this.activity = activity;
        this.treeManager = treeManager;
        this.numberOfLevels = numberOfLevels;
    }

    public abstract View getNewChildView(TreeNodeInfo<T> treeNodeInfo, int level);

    public abstract View updateView(View view, TreeNodeInfo<T> treeNodeInfo, int level);

    public Activity getActivity() {
        return activity;
    }

    public void refresh() {
        treeManager.refresh();
    }

    /**
     * A leaf does nothing; otherwise the node's current expanded state picks collapse or expand,
     * so repeated taps alternate, and TreeRoot notifies its observers after each change.
     */
    protected void expandCollapse(T id) {
        TreeNodeInfo<T> info = treeManager.getNodeInfo(id);
        if (!info.isWithChildren()) {
            return;
        }
        if (info.isExpanded()) {
            treeManager.collapseChildren(id);
        } else {
            treeManager.expandDirectChildren(id);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        // The tag is the TreeNodeInfo set in getView, so a tap acts on the node currently bound to
        // the row.
        expandCollapse(((TreeNodeInfo<T>) view.getTag()).getId());
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        treeManager.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        treeManager.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        return treeManager.getVisibleCount();
    }

    @Override
    public Object getItem(int position) {
        return getTreeId(position);
    }

    public T getTreeId(int position) {
        // The visible list is rebuilt from the whole tree on every call; an index past its end
        // throws IndexOutOfBoundsException.
        return treeManager.getVisibleList().get(position);
    }

    public TreeNodeInfo<T> getTreeNodeInfo(int position) {
        return treeManager.getNodeInfo(getTreeId(position));
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        // The level must lie in 0..numberOfLevels-1 for the list's view recycling; depth 0 is type
        // 0.
        return getTreeNodeInfo(position).getLevel();
    }

    @Override
    public int getViewTypeCount() {
        return numberOfLevels;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TreeNodeInfo<T> nodeInfo = getTreeNodeInfo(position);
        int level = nodeInfo.getLevel();
        // A convertView has the same view type, and so the same level, which lets updateView reuse
        // it; tag and listener are then reset on either path.
        View view = convertView == null ? getNewChildView(nodeInfo, level) : updateView(convertView, nodeInfo, level);
        view.setTag(nodeInfo);
        view.setOnClickListener(this);
        return view;
    }
}
