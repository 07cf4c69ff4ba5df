/*
 * Holds a message's fields together with a bit field that records which ones were set explicitly.
 * One default instance is created when the class loads and registered with BaseSubscriber under
 * this class; getDefaultInstance, newBuilder and dispatch all hand out or build on that shared
 * object.
 */
package unnamed;

public final class ProtoMessage6 extends BaseSubscriber implements MetadataHolder2 {
    private String name;
    private boolean visible;
    private int count;
    private SubMessage subMessage;
    private boolean enabled;
    private boolean locked;
    private int bitField0;

    public ProtoMessage6() {
        // A fresh instance returns an empty string from getName rather than null.
        name = "";
    }

    public static ProtoMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return name;
    }

    public static void setName(ProtoMessage6 message, String value) {
        // Setting the name also raises bit 0x2 of bitField0, marking the field as present;
        // hasBitField and hasFlag read bits 0x1 and 0x20 instead.
        message.bitField0 |= 2;
        message.name = value;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final int getCount() {
        return count;
    }

    public final SubMessage getSubMessage() {
        // A null subMessage means unset; the getter then substitutes SubMessage's default instance
        // so callers do not receive null.
        return subMessage == null ? SubMessage.getDefaultInstance() : subMessage;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isLocked() {
        return locked;
    }

    public final boolean hasBitField() {
        return (bitField0 & 0x1) != 0;
    }

    public final boolean hasFlag() {
        return (bitField0 & 0x20) != 0;
    }

    // Returns, by method id, the initialization marker, the message info, a new instance,
    // a new builder or the default instance.
    @Override
    public final Object dispatch(int methodToInvoke, Object arg0, Object arg1) {
        // Ids are shifted down by one before matching: id 1 returns the byte 1, 3 the message
        // info, 4 a new instance, 5 a new builder and 6 the default instance; id 2 and any other
        // id fall through to null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", ""};
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new ProtoMessage6();
            case 4:
                return new ProtoMessage6Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    private static final ProtoMessage6 DEFAULT_INSTANCE;

    public static ProtoMessage6Builder newBuilder() {
        return (ProtoMessage6Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        // Class initialization runs this block before any static method executes, so
        // getDefaultInstance and newBuilder always see the assigned instance.
        ProtoMessage6 defaultInstance = new ProtoMessage6();
        BaseSubscriber.registerDefaultInstance(ProtoMessage6.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
