/*
 * Message with a label, subtitle, timestamp, score, weight and a list of nested messages of the
 * same type. A private bitField records which scalar fields are set: bit 1 label, 2 subtitle, 4
 * timestamp, 8 score, 16 weight. The static setters and clearers change a field and its bit
 * together, and the item list is copied to a mutable list only when an add needs it. One shared
 * default instance is built when the class loads and is registered with BaseSubscriber.
 */
package unnamed;

import java.util.List;

/**
 * 이벤트 메세지.
 */
public final class EventMessage2 extends BaseSubscriber
implements MetadataHolder2 {
    /**
     * Assigned in the static block; clearSubtitle reads its subtitle, which the constructor set to
     * an empty string.
     */
    private static final EventMessage2 DEFAULT_INSTANCE;

    public EventMessage2() {
        subtitle = "";
        label = "";
        items = emptyList();
    }
    /**
     * Presence flags read by the has methods; see the masks in the setters and clearers.
     */
    private int bitField;
    private String label;
    private String subtitle;
    private GrowableList items;
    private long timestamp;
    private float score;
    private double weight;

    /**
     * Copy-on-write: the list is replaced by mutableCopy only if isModifiable reports false, so an
     * already modifiable list is reused as is.
     */
    public final void ensureItemsMutable() {
        GrowableList list = this.items;
        if (!list.isModifiable()) {
            this.items = mutableCopy(list);
        }
    }

    public static void setLabel(EventMessage2 eventMessage, String str) {
        // Throws NullPointerException on a null label before any state changes, so bitField and
        // label stay in step.
        str.getClass();
        eventMessage.bitField |= 1;
        eventMessage.label = str;
    }

    public static void setSubtitle(EventMessage2 eventMessage, String str) {
        str.getClass();
        eventMessage.bitField |= 2;
        eventMessage.subtitle = str;
    }

    /**
     * Rejects a null item first, then makes the list mutable before adding to it.
     */
    public static void addItem(EventMessage2 eventMessage, EventMessage2 eventMessage2) {
        eventMessage2.getClass();
        eventMessage.ensureItemsMutable();
        eventMessage.items.add(eventMessage2);
    }

    public static void addAllItems(EventMessage2 eventMessage, Iterable iterable) {
        eventMessage.ensureItemsMutable();
        LiteMessageBase.addAll(iterable, eventMessage.items);
    }

    public static void clearItems(EventMessage2 eventMessage) {
        // Replaces the list rather than emptying it, so the next add goes through
        // ensureItemsMutable again.
        eventMessage.items = emptyList();
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public static void clearSubtitle(EventMessage2 eventMessage) {
        // -3 is every bit except 2; for example bitField 7 (label, subtitle, timestamp) becomes 5.
        eventMessage.bitField &= -3;
        eventMessage.subtitle = DEFAULT_INSTANCE.subtitle;
    }

    public static void setTimestamp(EventMessage2 eventMessage, long j) {
        eventMessage.bitField |= 4;
        eventMessage.timestamp = j;
    }

    public static void clearTimestamp(EventMessage2 eventMessage) {
        // -5 clears only bit 4; the value returns to 0.
        eventMessage.bitField &= -5;
        eventMessage.timestamp = 0L;
    }

    public static void setWeight(EventMessage2 eventMessage, double d) {
        eventMessage.bitField |= 16;
        eventMessage.weight = d;
    }

    public static void clearWeight(EventMessage2 eventMessage) {
        // -17 clears only bit 16, so hasWeight returns false afterwards.
        eventMessage.bitField &= -17;
        eventMessage.weight = 0.0;
    }

    public final double getWeight() {
        return this.weight;
    }

    public final float getScore() {
        return this.score;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final boolean hasWeight() {
        return (this.bitField & 16) != 0;
    }

    public final boolean hasScore() {
        // Bit 8 is the score flag; in this class it is only read.
        return (this.bitField & 8) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasSubtitle() {
        return (this.bitField & 2) != 0;
    }

    public static EventMessage2Builder newBuilder() {
        return (EventMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Cases are zero-based after the subtraction, so methodToInvoke 4 lands on case 3 and
        // returns a fresh instance; methodToInvoke 2 and any value outside 1 to 6 return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[8];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = EventMessage2.class;
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr
                );
            case 3:
                return new EventMessage2();
            case 4:
                return new EventMessage2Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Built and registered once when the class loads, so newBuilder and getDefaultInstance
        // always share this object.
        EventMessage2 eventMessage2 = new EventMessage2();
        DEFAULT_INSTANCE = eventMessage2;
        BaseSubscriber.registerDefaultInstance(EventMessage2.class, eventMessage2);
    }
}
