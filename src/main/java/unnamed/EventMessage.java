/*
 * Message holding a name, description, title, timestamp, flag, version and several lists, backed
 * by a shared default instance registered with BaseSubscriber when the class loads. dynamicMethod
 * answers numbered requests from the base class with schema info, a new instance, a builder or the
 * default. Lists start as shared empty lists and are copied only when setItem must write to one
 * that is not modifiable.
 */
package unnamed;

import java.util.List;

public final class EventMessage extends BaseSubscriber implements MetadataHolder2 {
    private boolean enabled_;
    private int bitField0;
    private long timestamp;
    private String name;
    private String description;
    private GrowableList extras;
    private GrowableList notes;
    private int version;
    private String title;
    private GrowableList entries;
    private GrowableList tags;
    private GrowableList items;

    private static final EventMessage DEFAULT_INSTANCE;

    /**
     * Strings start as empty and each list as BaseSubscriber's empty list; enabled_, timestamp,
     * version and bitField0 keep their Java defaults of false and zero.
     */
    public EventMessage() {
        this.name = "";
        this.tags = BaseSubscriber.emptyList();
        this.items = BaseSubscriber.emptyList();
        this.extras = BaseSubscriber.emptyList();
        this.title = "";
        this.entries = BaseSubscriber.emptyList();
        this.notes = BaseSubscriber.emptyList();
        this.description = "";
    }

    static {
        // The instance must exist before it is registered, and every method returning
        // DEFAULT_INSTANCE depends on this block having run.
        DEFAULT_INSTANCE = new EventMessage();
        BaseSubscriber.registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object object, Object object2) {
        // The request code is shifted down by one before matching, so code 1 yields the byte 1,
        // code 4 a fresh EventMessage, code 6 the shared default, and codes such as 2 fall through
        // to null.
        switch (i - 1) {
            case 2:
                Object[] objects = {"", "", "", "", "", TagMessage.class, "", CountedTextMessage.class, "",
                        ExtraMessage.class, "", "", "", EntryMessage.class, "", NoteMessage.class, ""};
                return BaseSubscriber.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new EventMessage();
            case 0:
                return (byte) 1;
            case 4:
                return new EventBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List getExtras() {
        return this.extras;
    }

    public final List getNotes() {
        return this.notes;
    }

    public final List getTags() {
        return this.tags;
    }

    public static void setItem(EventMessage message, int index, CountedTextMessage value) {
        // Calling getClass on a null value throws NullPointerException, rejecting null before the
        // list is touched.
        value.getClass();
        GrowableList productList = message.items;
        // Copy the list before writing if it is not modifiable
        if (!productList.isModifiable()) {
            message.items = BaseSubscriber.mutableCopy(productList);
        }
        message.items.set(index, value);
    }

    public static void clearExtras(EventMessage message) {
        // Reassigning the field, rather than clearing the list in place, leaves any list already
        // returned by getExtras unchanged.
        message.extras = BaseSubscriber.emptyList();
    }

    public static EventBuilder newBuilder() {
        return (EventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final List getEntries() {
        return this.entries;
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }
    public final boolean hasTimestamp() {
        // Bit value 2 of bitField0 records whether a timestamp is present; hasName uses bit value
        // 1.
        return (this.bitField0 & 2) != 0;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final CountedTextMessage getItem(int i) {
        return (CountedTextMessage) this.items.get(i);
    }


    public final long getTimestamp() {
        return this.timestamp;
    }

    public static EventMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasName() {
        return (this.bitField0 & 1) != 0;
    }

}
