/*
 * Declares the section operations only. A single section is named by an enum constant, and the
 * TreeMap form keys several sections at once, ordered by the enum's declaration order because
 * enums compare by ordinal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * The sectioned list that a product detail presenter fills: items are put, replaced and cleared
 * per section.
 */
public interface SectionRecyclerHost<SECTION extends Enum<?>> {
    void clearItems();

    void clearItems(SECTION sec);

    ArrayList<ListItem2> getItems(SECTION sec);

    void putItem(SECTION sec, ListItem2 newItem);

    void putItems(SECTION sec, ArrayList<ListItem2> items);

    void resetSectionItem(SECTION sec, ListItem2 newItem);

    void resetSectionItem(SECTION sec, ArrayList<ListItem2> items);

    void resetSectionItem(TreeMap<SECTION, ArrayList<ListItem2>> items);
}
