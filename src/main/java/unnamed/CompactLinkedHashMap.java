/*
 * Orders array slots in a doubly linked list held in links, with -2 marking either end. The
 * overridden hooks keep that list in step: k appends a slot at the tail, l unlinks a slot and
 * hands it the last slot's place in the list, and b and o walk the list, reporting its end as -1.
 */
package unnamed;

import java.util.Arrays;

public class CompactLinkedHashMap<K> extends com.google.common.collect.h0<K> {

    /**
     * Index of the first entry in insertion order, or -2 if there are no entries.
     */
    public transient int head;

    /**
     * Index of the last entry in insertion order, or -2 if there are no entries.
     */
    public transient int tail;

    /**
     * Links of each entry: the lower 32 bits hold the index of the successor, the upper 32 bits
     * the index of the predecessor.
     */
    public transient long[] links;

    public CompactLinkedHashMap() {
        this(3);
    }

    public static <K> CompactLinkedHashMap<K> create() {
        return new CompactLinkedHashMap<K>();
    }

    public static <K> CompactLinkedHashMap<K> createWithExpectedSize(int expectedSize) {
        return new CompactLinkedHashMap<K>(expectedSize);
    }

    public CompactLinkedHashMap(int expectedSize) {
        this(expectedSize, 1.0f);
    }

    public CompactLinkedHashMap(int expectedSize, float loadFactor) {
        super(expectedSize, loadFactor);
    }

    public CompactLinkedHashMap(com.google.common.collect.h0<K> map) {
        // Sizes from map.w() with load factor 1.0, then copies entries in the order map.b() and
        // map.o() visit them, stopping at -1.
        j(map.w(), 1.0f);
        for (int i = map.b(); i != -1; i = map.o(i)) {
            put(map.e(i), map.g(i));
        }
    }

    public final int getPrev(int entry) {
        return (int) (links[entry] >>> 32);
    }

    public final int getNext(int entry) {
        return (int) links[entry];
    }

    /**
     * A -2 predecessor makes succ the head and a -2 successor makes pred the tail; otherwise the
     * matching link is written on each side.
     */
    public final void setSucceeds(int pred, int succ) {
        if (pred == -2) {
            head = succ;
        } else {
            setNext(pred, succ);
        }
        if (succ == -2) {
            tail = pred;
        } else {
            setPrev(succ, pred);
        }
    }

    public final void setPrev(int entry, int prev) {
        links[entry] = links[entry] & 0xFFFFFFFFL | (long) prev << 32;
    }

    public final void setNext(int entry, int next) {
        // Masking next keeps a negative index such as -2 from sign-extending into the predecessor
        // half, and getNext's int cast turns it back into -2.
        links[entry] = links[entry] & ~0xFFFFFFFFL | next & 0xFFFFFFFFL;
    }

    @Override
    public void clear() {
        super.clear();
        head = -2;
        tail = -2;
    }

    @Override
    public void k(int entry, K key, int newSize, int mask) {
        super.k(entry, key, newSize, mask);
        setSucceeds(tail, entry);
        setSucceeds(entry, -2);
    }

    @Override
    public void l(int entry) {
        // Example with list 0, 1, 2 and w() of 3: removing 0 sets head to 1, then links 1 to 0 and
        // makes 0 the tail, so slot 0 takes slot 2's place.
        int dstIndex = w() - 1;
        setSucceeds(getPrev(entry), getNext(entry));
        if (entry < dstIndex) {
            setSucceeds(getPrev(dstIndex), entry);
            setSucceeds(entry, getNext(dstIndex));
        }
        super.l(entry);
    }

    @Override
    public int b() {
        return head == -2 ? -1 : head;
    }

    @Override
    public int o(int entryIndex) {
        return getNext(entryIndex) == -2 ? -1 : getNext(entryIndex);
    }

    @Override
    public int p(int entryIndex, int indexRemoved) {
        return entryIndex == w() ? indexRemoved : entryIndex;
    }

    @Override
    public void j(int expectedSize, float loadFactor) {
        super.j(expectedSize, loadFactor);

        head = -2;
        tail = -2;
        links = new long[expectedSize];
        // -1 in both halves marks a slot that is not linked, distinct from the -2 end marker.
        Arrays.fill(links, -1L);
    }

    @Override
    public void s(int newCapacity) {
        super.s(newCapacity);
        int oldCapacity = links.length;
        links = Arrays.copyOf(links, newCapacity);
        // Slots added by growth start unlinked, as in j.
        Arrays.fill(links, oldCapacity, newCapacity, -1L);
    }
}
