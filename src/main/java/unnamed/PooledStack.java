/*
 * Stack that wraps each pushed value in a SoftRefHolder and unwraps it on pop. Emptied holders are
 * kept in recycledNodes, and later pushes reuse them instead of allocating new ones.
 */
package unnamed;

import java.util.LinkedList;

public class PooledStack<V> extends BaseStack<V> {

    // Released holders, reused by push() to avoid new allocations
    public LinkedList<SoftRefHolder<V>> recycledNodes = new LinkedList<SoftRefHolder<V>>();

    public PooledStack(int size, int size2, int maxSizeSnapshot) {
        super(size, size2, maxSizeSnapshot, false);
    }

    @Override
    public void push(V v) {
        SoftRefHolder<V> node = recycledNodes.poll();
        if (null == node) {
            node = new SoftRefHolder<V>();
        }
        node.set(v);
        items.add(node);
    }

    @Override
    public V pop() {
        SoftRefHolder<V> node = (SoftRefHolder) items.poll();
        ArgumentChecks.checkNotNull(node);
        V v = node.get();
        // Clearing before recycling means a pooled holder no longer references the popped value.
        node.clear();
        recycledNodes.add(node);
        return v;
    }
}
