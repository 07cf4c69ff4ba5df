/*
 * Factory contract that creates an item of a CountProvider2 subtype from an int id.
 */
package unnamed;

public interface ItemFactory4<T extends CountProvider2> {
     T createItem(int id);
}
