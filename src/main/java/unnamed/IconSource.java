/*
 * Contract giving a count and an icon resource id for each int index.
 */
package unnamed;

public interface IconSource {
    int getIconResId(int i);

    int getCount();
}
