/*
 * Holds a message with a text string, two flags and a count, with presence bits kept in one int
 * mask. A static default instance is created and registered with BaseSubscriber when the class
 * loads. dispatch maps an integer operation code to that default instance, a new instance, a
 * builder, a message-info object or a marker byte. Only the text field has a setter, and it is a
 * static method that also sets the text's presence bit.
 */
package unnamed;

public final class CountedTextMessage extends BaseSubscriber implements MetadataHolder2 {
    private static final CountedTextMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 for text, 2 for enabled, 4 for visible, 8 for count.
     */
    private int bitField0;
    private boolean enabled;
    private int count;
    private String text;
    private boolean visible;

    public static void setText(CountedTextMessage countedTextMessage, String str) {
        // Throws NullPointerException on a null string before the bit or the field changes.
        str.getClass();
        countedTextMessage.bitField0 |= 1;
        countedTextMessage.text = str;
    }

    public CountedTextMessage() {
        // Text starts as an empty string, so getText does not return null on a new instance.
        this.text = "";
    }

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // Shifts the code down by one: i=1 returns byte 1, i=3 message info, i=4 a new instance,
        // i=5 a builder, i=6 the default instance, and i=2 or any other value returns null.
        int method = i - 1;
        if (method != 0) {
            if (method == 2) {
                return BaseSubscriber.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            }
            if (method != 3) {
                if (method == 4) {
                    return new MessageBuilder2(null);
                }
                if (method != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new CountedTextMessage();
        }
        return (byte) 1;
    }

    public static CountedTextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasVisible() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasCount() {
        return (this.bitField0 & 8) != 0;
    }

    static {
        CountedTextMessage countedTextMessage = new CountedTextMessage();
        DEFAULT_INSTANCE = countedTextMessage;
        BaseSubscriber.registerDefaultInstance(CountedTextMessage.class, countedTextMessage);
    }
}
