package unnamed;

/**
 * View that shows a list split into sections identified by an enum.
 */
public interface SectionedListView<SECTION extends Enum<?>> {
    SectionItemManager<SECTION> createIAdapter();

    SectionItemManager<SECTION> getIAdapter();

    void notifyDataSetChanged();

    void scrollToPosition(int i);

    void scrollToPositionWithOffset(int i, int i2);
}
