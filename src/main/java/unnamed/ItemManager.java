/*
 * Declares operations over ListItem2 entries for reading, adding, removing and clearing, plus
 * header, footer and impression checks. Positions come in two kinds, one taking list positions and
 * one taking data-area positions or numbers, and callers must pass the kind each method names.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemManager {
    // ─── 읽기 ────────────────────────────────────────────────
    int getCount();
    ArrayList<ListItem2> getItems();
    ListItem2 getItemAtDataArea(int position);
    /**
     * Returns Object looked up by a String valueName, so callers must cast the result to the type
     * they expect.
     */
    Object getItemAtDataArea(int dataAreaNumber, String valueName);
    int getItemLastPosition();
    int getItemPositionAtList(ListItem2 item);
    int getItemPositionAtDataArea(int position);
    /**
     * The varargs number parameter may be given zero values, in which case implementations receive
     * an empty array, not null.
     */
    int getPositionAfterNumber(int startNumber, int... number);
    ArrayList<Integer> getAllItemPositionsAtDataArea(int number);

    // ─── 추가 ────────────────────────────────────────────────
    void addItem(ListItem2 listItem);
    void addItems(ArrayList<ListItem2> items);
    /**
     * Overload of addItems that also takes a boolean isScroll flag.
     */
    void addItems(ArrayList<ListItem2> items, boolean isScroll);
    void addItemAtList(int atPosition, ListItem2 item);
    void addItemsAtList(int atPosition, ArrayList<ListItem2> items);
    void addItemAtDataArea(int dataAreaNumber, ListItem2 item);
    void addItemsAtDataArea(int atDataAreaNumber, ArrayList<ListItem2> items);

    // ─── 삭제 ────────────────────────────────────────────────
    void remove(ListItem2 item);
    void removeAtList(int atPosition);
    void removeAtDataArea(int index);
    void removeItemsAtDataArea(int index, int count);
    void clearItems();
    void clearAll();

    // ─── 상태 확인 ───────────────────────────────────────────
    boolean hasHeader();
    boolean hasFooter();

    // ─── 기타 ────────────────────────────────────────────────
    void initImpressionAllItems();
}
