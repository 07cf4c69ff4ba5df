/*
 * Contract for a list divided into enum-typed sections, covering its item manager, refreshing and
 * scrolling.
 */
package unnamed;

public interface SectionedListView<SECTION extends Enum<?>> {
    SectionItemManager<SECTION> createIAdapter();

    SectionItemManager<SECTION> getIAdapter();

    void notifyDataSetChanged();

    void scrollToPosition(int position);

    void scrollToPositionWithOffset(int position, int offset);
}
