/*
 * Contract for holding list items grouped under enum sections and exposing them through a
 * SectionedItemAdapter. Callers add, insert, remove, clear or reset items per section, or pass a
 * TreeMap of sections to reset. They can also look up a section's position or its items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.TreeMap;

public interface SectionItemManager<SECTION extends Enum<?>> {
    SectionedItemAdapter<SECTION> getAdapter();

    void clearItems();

    void clearItems(SECTION section);

    void putItem(SECTION section, ListItem2 listItem);

    void putItems(SECTION section, ArrayList<ListItem2> arrayList);

    void resetSectionItem(SECTION section, ListItem2 listItem);

    void resetSectionItem(SECTION section, ArrayList<ListItem2> arrayList);

    void resetSectionItem(TreeMap<SECTION, ArrayList<ListItem2>> treeMap);

    void insertItem(SECTION section, int sectionIndex, int itemIndex, ListItem2 listItem);

    void removeItem(SECTION section, int sectionIndex, int itemIndex);

    int getSectionPosition(SECTION section);

    ArrayList<ListItem2> getItems(SECTION section);
}
