/*
 * Exposes a single int through getNumber for any implementing type.
 */
package unnamed;

public interface NumberHolder {
    public int getNumber();
}
