/*
 * Two callbacks, head and tail, each taking a DocumentNode and its depth.
 */
package unnamed;

public interface TraversalListener {
    public void head(DocumentNode node, int depth);
    public void tail(DocumentNode node, int depth);
}
