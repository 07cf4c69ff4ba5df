/*
 * Callback whose get yields an ItemHolder on demand.
 */
package unnamed;

public interface ItemSupplier {

    ItemHolder get();

}
